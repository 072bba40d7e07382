/*
 * Names app screens with readable labels that can differ from the constant names, such as
 * HOME_SCREEN.
 */
package bg.netinfo.contentapps.util.gtm.enums

enum class Screen(val screenName: String) : ScreenInterface {
    HOME_SCREEN("Main Menu - Home Page"),
    ARTICLES_LIST("Articles List"),
    ARTICLE("Article"),
    MY_ARTICLES_LIST("My Articles List"),
    MY_ARTICLE("My Article"),
    MORE_ARTICLES_LIST("More Articles List"),
    SEARCH_RESULTS_LIST("Search Results List"),
    LIVE("Live"),
    LIVE_NOVANEWS("Live NovaNews"),
    SCHEDULE("Schedule"),
    TERMS("Terms"),
    GDPR("Gdpr");

    /**
     * Returns screenName unchanged, so ScreenInterface users get the same label, e.g. LIVE gives
     * "Live".
     */
    override val screen: String
        get() = screenName
}
