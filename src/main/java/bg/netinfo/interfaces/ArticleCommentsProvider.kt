/*
 * Lets an implementer decide, as one boolean, whether comments are shown.
 */
package bg.netinfo.interfaces

interface ArticleCommentsProvider {
    fun showComments(): Boolean
}
