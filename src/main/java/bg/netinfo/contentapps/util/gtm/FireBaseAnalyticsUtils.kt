/*
 * Reports screen opens through the inherited firebaseAnalyticsWrapper. Each open-screen method
 * first stores the screen in currentScreen. It then builds a Bundle holding the screen name plus
 * only the non-empty title, category, subcategory, article id or schedule fields. It logs that
 * Bundle as OPEN_SCREEN and then calls fireGemiusHit. Category values come from the inherited
 * currentParentCategory and currentCategory, so callers must set those before pushing. Menu,
 * share, slide and outbound-click methods are empty overrides, so those interactions send nothing
 * here.
 */
package bg.netinfo.contentapps.util.gtm

import android.content.Context
import android.os.Bundle

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.util.gtm.enums.ArticleType
import bg.netinfo.contentapps.util.gtm.enums.HamburgerMenuState
import bg.netinfo.contentapps.util.gtm.enums.RightMenuInteractionsInterface
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.contentapps.util.gtm.enums.ScreenInterface

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A single injected instance, so the navigation state it inherits is shared by every caller.
 */
@Singleton
class FireBaseAnalyticsUtils @Inject constructor(
        private val context: Context,
        private val gemiusInitializer: GemiusInitializer
) :
    TagManagerUtilsFa(context, gemiusInitializer) {

    companion object {
        /**
         * Bundle keys used only by schedule screen events.
         */
        private const val PROGRAM_NAME = "programName"
        private const val SCHEDULE_DATE = "scheduleDate"
    }

    override fun pushOpenScreen(context: Context, screen: ScreenInterface) {
        // Title and id are empty, so only the screen name and categories are sent; for example,
        // parent Sports and current Football give mainCategory Sports and subCategory Football.
        pushOpenScreenEvent(screen, "", "", currentParentCategory.name, subCategoryName)
    }

    override fun pushOpenScreenArticlesList(context: Context, screen: Screen) {
        pushOpenScreenEvent(screen, "", "", currentParentCategory.name, subCategoryName)
    }

    /**
     * Schedule events carry program fields instead of categories, so the category state is not
     * read here.
     */
    override fun pushOpenScreenSchedule(context: Context, screen: Screen, programName: String, programDate: String) {
        currentScreen = screen

        val params = Bundle()
        params.putString(SCREEN_NAME, currentScreen.screen)
        if (programName.isNotEmpty()) {
            params.putString(PROGRAM_NAME, programName)
        }
        if (programDate.isNotEmpty()) {
            params.putString(SCHEDULE_DATE, programDate)
        }

        firebaseAnalyticsWrapper.logEvent(OPEN_SCREEN, params)
        fireGemiusHit()
    }

    override fun pushOpenScreenArticle(
        context: Context,
        screen: Screen,
        articleTitle: String,
        articleId: String,
        type: ArticleType
    ) {
        // The article type is ignored; the title becomes screenTitle and the id becomes articleId.
        pushOpenScreenEvent(
            screen, articleTitle, articleId, currentParentCategory
                .name, subCategoryName
        )
    }

    private fun pushOpenScreenEvent(
        screen: ScreenInterface,
        title: String,
        id: String,
        category: String,
        subCategory: String
    ) {
        // Set before building the Bundle, because the screen name is read back from currentScreen.
        currentScreen = screen

        val params = Bundle()
        params.putString(SCREEN_NAME, currentScreen.screen)
        // Empty strings skip their key instead of logging a blank value; pushOpenScreen therefore
        // never sends screenTitle or articleId.
        if (title.isNotEmpty()) params.putString(SCREEN_TITLE, title)
        if (category.isNotEmpty()) params.putString(CATEGORY, category)
        if (subCategory.isNotEmpty()) params.putString(SUBCATEGORY, subCategory)
        if (id.isNotEmpty()) params.putString(ARTICLE_ID, id)

        firebaseAnalyticsWrapper.logEvent(OPEN_SCREEN, params)
        fireGemiusHit()
    }

    /**
     * Returns an empty string where the base returns "unknown", so pushOpenScreenEvent drops the
     * subCategory key; for example, parent News with current News yields "" and no key.
     */
    override val subCategoryName: String
        get() = if (currentCategory.name != context.getString(R.string.all) &&
            currentCategory.name != currentParentCategory.name) {
            currentCategory.name
        } else {
            ""
        }

    /**
     * Empty overrides: these interactions log no event and send no Gemius hit.
     */
    override fun pushArticleImageSlideEvent(context: Context, position: Int) {}
    override fun pushArticleOutboundClickEvent(context: Context, link: String) {}
    override fun pushHamburgerClickEvent(context: Context, state: HamburgerMenuState) {}
    override fun pushHamburgerItemClickEvent(context: Context, state: HamburgerMenuState, category: String) {}
    override fun pushRightMenuArticleClickEvent(context: Context, interaction: RightMenuInteractionsInterface) {}
    override fun pushRightMenuArticlesListClickEvent(context: Context, interaction: RightMenuInteractionsInterface) {}
    override fun pushShareArticleEvent(context: Context) {}

}
