/*
 * Lets an implementer report, as one boolean, whether there is a subtitle.
 */
package bg.netinfo.interfaces

interface ArticleSubtitleProvider {
    fun hasSubtitle(): Boolean
}
