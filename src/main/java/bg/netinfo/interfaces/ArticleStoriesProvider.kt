/*
 * Lets an implementer report, as one boolean, whether stories are present.
 */
package bg.netinfo.interfaces

interface ArticleStoriesProvider {
    fun hasStories(): Boolean
}
