/*
 * Pairs each article kind with the capitalized label string held in type.
 */
package bg.netinfo.contentapps.util.gtm.enums

enum class ArticleType(val type: String) {
    VIDEO("Video"),
    GALLERY("Gallery")
}
