/*
 * Sends app navigation and interaction events to Firebase Analytics as named events with Bundle
 * parameters, reading the screen, category and article state kept by the TagManagerUtils base
 * class. Each screen-open method first stores the screen in currentScreen, logs its event and then
 * calls fireGemiusHit. The menu, share and slide methods only read currentScreen, the categories
 * and currentArticle, so they report whatever screen was opened last. All logging goes through the
 * nested FirebaseAnalyticsWrapper, which queues events until initTagManager supplies a
 * FirebaseAnalytics instance. If initTagManager reports no Google services, the wrapper drops
 * events from then on.
 */
package bg.netinfo.contentapps.util.gtm

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import bg.netinfo.contentapps.util.gtm.enums.ArticleType
import bg.netinfo.contentapps.util.gtm.enums.HamburgerMenuState
import bg.netinfo.contentapps.util.gtm.enums.RightMenuInteractionsInterface
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.contentapps.util.gtm.enums.ScreenInterface

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so the screen state it reads and writes is shared by every caller that
 * injects it.
 */
@Singleton
open class TagManagerUtilsFa @Inject constructor(
    context: Context,
    gemiusInitializer: GemiusInitializer
) : TagManagerUtils(context, gemiusInitializer) {

    /**
     * Created with the instance and never replaced; protected so subclasses log through the same
     * queue and initialization state.
     */
    protected val firebaseAnalyticsWrapper = FirebaseAnalyticsWrapper()

    /**
     * Events logged before this call wait in the wrapper's queue, so it can run after the first
     * screens are opened without losing them.
     */
    override fun initTagManager(activity: AppCompatActivity, hasGoogleServices: Boolean) {
        firebaseAnalyticsWrapper.initTagManager(activity, hasGoogleServices)
    }

    /**
     * currentScreen is set before the Bundle is built, so screenName and every later click event
     * report this screen.
     */
    override fun pushOpenScreen(context: Context, screen: ScreenInterface) {
        currentScreen = screen
        firebaseAnalyticsWrapper.logEvent("openScreen", Bundle().apply {
            putString("screenName", currentScreen.screen)
        })
        fireGemiusHit()
    }

    /**
     * Each param is put after screenName, so a param keyed "screenName" replaces it: passing
     * "screenName" to "x" logs screenName=x while currentScreen keeps the given screen.
     */
    override fun pushOpenScreen(screen: ScreenInterface, vararg params: Pair<String, String>) {
        currentScreen = screen
        firebaseAnalyticsWrapper.logEvent("openScreen", Bundle().apply {
            putString("screenName", currentScreen.screen)
            for ((key, value) in params) {
                putString(key, value)
            }
        })
        fireGemiusHit()
    }

    /**
     * Both category values are read from base class state at call time, so they must be updated
     * before this call to be reported for this list.
     */
    override fun pushOpenScreenArticlesList(context: Context, screen: Screen) {
        currentScreen = screen
        firebaseAnalyticsWrapper.logEvent("openScreenArticlesList", Bundle().apply {
            putString("screenName", currentScreen.screen)
            putString("mainCategory", currentParentCategory.name)
            putString("subCategory", subCategoryName)
        })
        fireGemiusHit()
    }

    /**
     * Title and id come from the arguments, not from currentArticle; articleKind is always the
     * literal "unknown kind".
     */
    override fun pushOpenScreenArticle(context: Context, screen: Screen, articleTitle: String, articleId: String, type: ArticleType) {
        currentScreen = screen
        firebaseAnalyticsWrapper.logEvent("openScreenArticle", Bundle().apply {
            putString("screenName", currentScreen.screen)
            putString("subCategory", subCategoryName)
            putString("mainCategory", currentParentCategory.name)
            putString("articleType", type.type)
            putString("articleKind", "unknown kind")
            putString("articleName", articleTitle)
            putString("articleId", articleId)
        })
        fireGemiusHit()
    }

    override fun pushOpenScreenSchedule(context: Context, screen: Screen, programName: String, programDate: String) {
        // Not tracked by this implementation
    }

    /**
     * Article fields come from currentArticle: when it is null, articleName is empty and articleId
     * is the text "null", because toString on a null receiver returns that.
     */
    override fun pushRightMenuArticleClickEvent(context: Context, interaction: RightMenuInteractionsInterface) {
        firebaseAnalyticsWrapper.logEvent("rightMenuArticle", Bundle().apply {
            putString("rightMenuInteractions", interaction.rightMenuInteraction)
            putString("screenName", currentScreen.screen)
            putString("subCategory", subCategoryName)
            putString("mainCategory", currentParentCategory.name)
            putString("articleName", currentArticle?.t ?: "")
            putString("articleId", currentArticle?.id.toString())
        })
    }

    /**
     * Carries the same screen and category fields as the article variant, but no article fields.
     */
    override fun pushRightMenuArticlesListClickEvent(context: Context, interaction: RightMenuInteractionsInterface) {
        firebaseAnalyticsWrapper.logEvent("rightMenuArticlesList", Bundle().apply {
            putString("rightMenuInteractions", interaction.rightMenuInteraction)
            putString("screenName", currentScreen.screen)
            putString("subCategory", subCategoryName)
            putString("mainCategory", currentParentCategory.name)
        })
    }

    /**
     * The tapped link is sent as outboundLinkClick next to the current article's fields.
     */
    override fun pushArticleOutboundClickEvent(context: Context, link: String) {
        firebaseAnalyticsWrapper.logEvent("article1", Bundle().apply {
            putString("screenName", currentScreen.screen)
            putString("subCategory", subCategoryName)
            putString("mainCategory", currentParentCategory.name)
            putString("articleName", currentArticle?.t ?: "")
            putString("articleId", currentArticle?.id.toString())
            putString("outboundLinkClick", link)
        })
    }

    override fun pushShareArticleEvent(context: Context) {
        firebaseAnalyticsWrapper.logEvent("article2", Bundle().apply {
            putString("screenName", currentScreen.screen)
            putString("subCategory", subCategoryName)
            putString("mainCategory", currentParentCategory.name)
            putString("articleName", currentArticle?.t ?: "")
            putString("articleId", currentArticle?.id.toString())
        })
    }

    /**
     * position is stored as an Int, while the other parameters are Strings.
     */
    override fun pushArticleImageSlideEvent(context: Context, position: Int) {
        firebaseAnalyticsWrapper.logEvent("article4", Bundle().apply {
            putString("screenName", currentScreen.screen)
            putString("subCategory", subCategoryName)
            putString("mainCategory", currentParentCategory.name)
            putString("articleName", currentArticle?.t ?: "")
            putString("articleId", currentArticle?.id.toString())
            putInt("position", position)
        })
    }

    /**
     * mainCategory here is the clicked category argument, not currentParentCategory.
     */
    override fun pushHamburgerItemClickEvent(context: Context, state: HamburgerMenuState, category: String) {
        firebaseAnalyticsWrapper.logEvent("hamburgerMenu1", Bundle().apply {
            putString("hamburgerMenuActionsList", state.state)
            putString("mainCategory", category)
            putString("screenName", currentScreen.screen)
        })
    }

    override fun pushHamburgerClickEvent(context: Context, state: HamburgerMenuState) {
        firebaseAnalyticsWrapper.logEvent("hamburgerMenu2", Bundle().apply {
            putString("hamburgerMenuStatus", state.state)
            putString("screenName", currentScreen.screen)
        })
    }

    /**
     * Queues events until FirebaseAnalytics is available; isGoogleService starts true, so events
     * logged before initTagManager are queued rather than dropped.
     */
    class FirebaseAnalyticsWrapper() {

        private var firebaseAnalytics: FirebaseAnalytics? = null
        // Events logged before initialization, replayed once analytics is ready
        private val pendingEvents: MutableList<Pair<String, Bundle>> = ArrayList()
        private var isGoogleService = true

        /**
         * The instance is assigned before the replay because pushPendingEvents calls logEvent,
         * which would otherwise append to the list being iterated.
         */
        fun initTagManager(activity: AppCompatActivity, hasGoogleServices: Boolean) {
            if (hasGoogleServices) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
                pushPendingEvents()
            } else {
                // Events already queued stay in pendingEvents and are never sent, since logEvent
                // now returns early for every call.
                isGoogleService = false
            }
        }

        /**
         * Has three outcomes: dropped after init reported no Google services, logged directly once
         * initialized, otherwise queued with its Bundle in call order.
         */
        fun logEvent(category: String, data: Bundle) {
            if (!isGoogleService) {
                return
            }
            if (firebaseAnalytics != null) {
                firebaseAnalytics!!.logEvent(category, data)
            } else {
                pendingEvents.add(category to data)
            }
        }

        /**
         * Replays in the original order and clears only afterwards; the loop never grows the list
         * because firebaseAnalytics is already set.
         */
        private fun pushPendingEvents() {
            for ((key, value) in pendingEvents) {
                logEvent(key, value)
            }
            pendingEvents.clear()
        }
    }
}
