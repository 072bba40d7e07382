/*
 * Defines the analytics contract: abstract push methods for screen opens and for menu, article and
 * share interactions. It also holds mutable navigation state that callers update and subclasses
 * read when building events. Shared helpers derive the subcategory label and send a Gemius full
 * page-view hit. That hit uses the identifier stored by GemiusInitializer. The companion holds the
 * event-name and parameter-key constants.
 */
package bg.netinfo.contentapps.util.gtm

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface
import bg.netinfo.contentapps.ui.adapters.recycler.items.MenuItem
import bg.netinfo.contentapps.util.Logger
import bg.netinfo.contentapps.util.gtm.enums.ArticleType
import bg.netinfo.contentapps.util.gtm.enums.HamburgerMenuState
import bg.netinfo.contentapps.util.gtm.enums.RightMenuInteractionsInterface
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.contentapps.util.gtm.enums.ScreenInterface
import bg.netinfo.contentsitescoreapi.data.models.Item

import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent

abstract class TagManagerUtils(private val context: Context, private val gemiusInitializer: GemiusInitializer) {
    protected val TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS: Long = 2000
    /**
     * Defaults to the home screen until a push method replaces it.
     */
    protected var currentScreen: ScreenInterface = Screen.HOME_SCREEN
    /**
     * Parent and current category both start as the same start item, so subCategoryName first
     * yields its fallback because the names are equal.
     */
    var currentParentCategory: ExpandableMenuItemInterface =
        MenuItem(0, context.getString(R.string.start), emptyList())
    var currentCategory: ExpandableMenuItemInterface =
        MenuItem(0, context.getString(R.string.start), emptyList())
    var currentArticle: Item? = null

    abstract fun initTagManager(activity: AppCompatActivity, hasGoogleServices: Boolean)
    abstract fun pushOpenScreen(context: Context, screen: ScreenInterface)
    abstract fun pushOpenScreenArticlesList(context: Context, screen: Screen)
    abstract fun pushOpenScreenSchedule(context: Context, screen: Screen, programName: String, programDate: String)
    /**
     * Callers may omit the title and id; overriding methods inherit these defaults, since Kotlin
     * overrides cannot redeclare them.
     */
    abstract fun pushOpenScreenArticle(
        context: Context,
        screen: Screen,
        articleTitle: String = "",
        articleId: String = "",
        type: ArticleType
    )

    abstract fun pushRightMenuArticleClickEvent(context: Context, interaction: RightMenuInteractionsInterface)
    abstract fun pushRightMenuArticlesListClickEvent(context: Context, interaction: RightMenuInteractionsInterface)
    abstract fun pushHamburgerClickEvent(context: Context, state: HamburgerMenuState)
    abstract fun pushHamburgerItemClickEvent(context: Context, state: HamburgerMenuState, category: String)
    abstract fun pushArticleImageSlideEvent(context: Context, position: Int)
    abstract fun pushArticleOutboundClickEvent(context: Context, link: String)
    abstract fun pushShareArticleEvent(context: Context)
    abstract fun pushOpenScreen(screen: ScreenInterface, vararg params: Pair<String, String>)

    /**
     * Compares display names against the localized all string. For example, parent Sports with
     * current All gives unknown, and with current Football gives Football.
     */
    protected open val subCategoryName: String get() =
        if (currentCategory.name != context.getString(R.string.all) &&
            currentCategory.name != currentParentCategory.name) {
            currentCategory.name
        } else {
            "unknown"
        }

    /**
     * Builds a new AudienceEvent for each call, using the identifier stored by
     * GemiusInitializer.init.
     */
    protected fun fireGemiusHit() {
        // Any exception, including reading eventIdentifier before init, is caught here and not
        // passed to the caller.
        try {
            AudienceEvent(context).apply {
                scriptIdentifier = gemiusInitializer.eventIdentifier
                eventType = BaseEvent.EventType.FULL_PAGEVIEW
                sendEvent()
            }
        } catch (e: Exception) {
            // Logged under a fixed tag, whichever subclass made the call.
            Logger.logCaught("TagManagerUtilsFa", e)
        }
    }

    /**
     * The string values are what analytics receives, so renaming a value changes the reported
     * data.
     */
    companion object {
        // event types
        const val OPEN_SCREEN = "openScreen"
        const val OPEN_SCREEN_ARTICLE = "openScreenArticle"
        const val OPEN_SCREEN_ARTICLES_LIST = "openScreenArticlesList"
        const val RIGHT_MENU_ITEM_ARTICLE_CLICK = "rightMenuArticle"
        const val RIGHT_MENU_ITEM_ARTICLES_LIST_CLICK = "rightMenuArticlesList"
        const val RIGHT_MENU_INTERACTIONS = "rightMenuInteractions"
        const val HAMBURGER_MENU_STATUS = "hamburgerMenuStatus"
        const val HAMBURGER_ACTION = "hamburgerMenuActionsList"
        const val HAMBURGER_ITEM_CLICK = "hamburgerMenu1"
        const val HAMBURGER_ITEM_CLICK2 = "hamburgerMenu2"
        const val ARTICLE_IMAGE_SLIDE = "article4"
        const val ARTICLE_OUTBOUND = "article1"
        const val ARTICLE_SHARE = "article2"
        private const val ITEM_LOAD = "itemLoad"
        private const val SHARE_CLICK = "itemShare"

        // parameters
        const val SCREEN_TITLE = "screenTitle"
        /**
         * Implementations fill CATEGORY with the parent category name and SUBCATEGORY with
         * subCategoryName.
         */
        const val CATEGORY = "mainCategory"
        const val SUBCATEGORY = "subCategory"
        const val ARTICLE_ID = "articleId"
        const val SCREEN_NAME = "screenName"
        const val POSITION = "position"
        const val CHANNEL_ID = "channelId"
        const val ARTICLE_LINK = "outboundLinkClick"
        const val ARTICLE_TITLE = "articleName"
        const val ARTICLE_KIND = "articleKind"
        const val ARTICLE_TYPE = "articleType"
    }

}
