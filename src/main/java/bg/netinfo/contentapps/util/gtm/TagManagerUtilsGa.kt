/*
 * Sends the same navigation and interaction events into the Google Tag Manager data layer as maps
 * built with DataLayer.mapOf. initTagManager either marks the container ready when
 * ContainerHolderSingleton already holds one, or starts an asynchronous container load. That
 * load's callback stores the holder and calls initCompleted. Until loaded is true, pushEvent
 * queues each event with its map, and initCompleted sets the flag and replays the queue in order.
 * Screen-open methods set currentScreen before building the map and call fireGemiusHit afterwards,
 * while the screen-with-params and schedule overloads do nothing.
 */
package bg.netinfo.contentapps.util.gtm

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import bg.netinfo.contentapps.util.gtm.enums.ArticleType
import bg.netinfo.contentapps.util.gtm.enums.HamburgerMenuState
import bg.netinfo.contentapps.util.gtm.enums.RightMenuInteractionsInterface
import bg.netinfo.contentapps.util.gtm.enums.Screen
import bg.netinfo.contentapps.util.gtm.enums.ScreenInterface
import bg.netinfo.interfaces.RawSpecProvider
import bg.netinfo.interfaces.TagManagerContainerIdProvider

import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.tagmanager.ContainerHolder
import com.google.android.gms.tagmanager.DataLayer
import com.google.android.gms.tagmanager.TagManager

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

/**
 * Singleton scope keeps loaded and the pending queue shared by every caller that injects this
 * class.
 */
@Singleton
open class TagManagerUtilsGa @Inject constructor(
    private val context: Context,
    private val rawSpecProvider: RawSpecProvider,
    private val containerIdProvider: TagManagerContainerIdProvider,
    gemiusInitializer: GemiusInitializer
) : TagManagerUtils(context, gemiusInitializer) {

    /**
     * Decides in pushEvent between pushing and queueing; it is set by initTagManager or
     * initCompleted and never reset to false.
     */
    private var loaded = false
    // Events pushed before the container is loaded, replayed in initCompleted()
    private val pendingEvents: MutableList<Pair<String, Map<String, Any?>>> = ArrayList()

    /**
     * hasGoogleServices is not consulted here; a holder from an earlier load marks this instance
     * ready at once, without waiting for a callback.
     */
    override fun initTagManager(activity: AppCompatActivity, hasGoogleServices: Boolean) {
        if (ContainerHolderSingleton.getContainerHolder() == null) {
            loadTagManagerContainer(activity)
        } else {
            loaded = true
        }
    }

    /**
     * Loads the container named by containerIdProvider, with the raw resource from rawSpecProvider
     * as the default container; the callback runs when the load finishes or after
     * TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS.
     */
    private fun loadTagManagerContainer(activity: AppCompatActivity) {
        val tagManager = TagManager.getInstance(activity.applicationContext)
        tagManager.setVerboseLoggingEnabled(true)
        val pending = tagManager.loadContainerPreferNonDefault(
            containerIdProvider.getTagManagerContainerId(), rawSpecProvider.getRawSpecId()
        )
        pending.setResultCallback(object : ResultCallback<ContainerHolder> {
            override fun onResult(containerHolder: ContainerHolder) {
                // The holder is stored before initCompleted, so a later initTagManager call finds
                // it and skips loading again.
                ContainerHolderSingleton.setContainerHolder(containerHolder)
                initCompleted()
            }
        }, TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS, TimeUnit.MILLISECONDS)
    }

    /**
     * currentScreen is set before the map is built, so screenName and later click events report
     * this screen.
     */
    override fun pushOpenScreen(context: Context, screen: ScreenInterface) {
        currentScreen = screen
        pushEvent(context, "openScreen", getDataLayerMap("screenName", currentScreen.screen))
        fireGemiusHit()
    }

    /**
     * Category values are read from base class state at call time, so they must be set before this
     * call.
     */
    override fun pushOpenScreenArticlesList(context: Context, screen: Screen) {
        currentScreen = screen
        pushEvent(context, "openScreenArticlesList", getDataLayerMap(
            "screenName", currentScreen.screen,
            "mainCategory", currentParentCategory.name,
            "subCategory", subCategoryName
        ))
        fireGemiusHit()
    }

    /**
     * Title and id come from the arguments, not from currentArticle; articleKind is always the
     * literal "unknown kind".
     */
    override fun pushOpenScreenArticle(context: Context, screen: Screen, articleTitle: String, articleId: String, type: ArticleType) {
        currentScreen = screen
        pushEvent(context, "openScreenArticle", getDataLayerMap(
            "screenName", currentScreen.screen,
            "subCategory", subCategoryName,
            "mainCategory", currentParentCategory.name,
            "articleType", type.type,
            "articleKind", "unknown kind",
            "articleName", articleTitle,
            "articleId", articleId
        ))
        fireGemiusHit()
    }

    /**
     * When currentArticle is null, articleName is empty and articleId is the text "null", because
     * toString on a null receiver returns that.
     */
    override fun pushRightMenuArticleClickEvent(context: Context, interaction: RightMenuInteractionsInterface) {
        pushEvent(context, "rightMenuArticle", getDataLayerMap(
            "rightMenuInteractions", interaction.rightMenuInteraction,
            "screenName", currentScreen.screen,
            "subCategory", subCategoryName,
            "mainCategory", currentParentCategory.name,
            "articleName", currentArticle?.t ?: "",
            "articleId", currentArticle?.id.toString()
        ))
    }

    override fun pushRightMenuArticlesListClickEvent(context: Context, interaction: RightMenuInteractionsInterface) {
        pushEvent(context, "rightMenuArticlesList", getDataLayerMap(
            "rightMenuInteractions", interaction.rightMenuInteraction,
            "screenName", currentScreen.screen,
            "subCategory", subCategoryName,
            "mainCategory", currentParentCategory.name
        ))
    }

    override fun pushArticleOutboundClickEvent(context: Context, link: String) {
        pushEvent(context, "article1", getDataLayerMap(
            "screenName", currentScreen.screen,
            "subCategory", subCategoryName,
            "mainCategory", currentParentCategory.name,
            "articleName", currentArticle?.t ?: "",
            "articleId", currentArticle?.id.toString(),
            "outboundLinkClick", link
        ))
    }

    override fun pushShareArticleEvent(context: Context) {
        pushEvent(context, "article2", getDataLayerMap(
            "screenName", currentScreen.screen,
            "subCategory", subCategoryName,
            "mainCategory", currentParentCategory.name,
            "articleName", currentArticle?.t ?: "",
            "articleId", currentArticle?.id.toString()
        ))
    }

    /**
     * position goes into the map as an Int, not as a String.
     */
    override fun pushArticleImageSlideEvent(context: Context, position: Int) {
        pushEvent(context, "article4", getDataLayerMap(
            "screenName", currentScreen.screen,
            "subCategory", subCategoryName,
            "mainCategory", currentParentCategory.name,
            "articleName", currentArticle?.t ?: "",
            "articleId", currentArticle?.id.toString(),
            "position", position
        ))
    }

    /**
     * mainCategory is the clicked category argument, not currentParentCategory.
     */
    override fun pushHamburgerItemClickEvent(context: Context, state: HamburgerMenuState, category: String) {
        pushEvent(context, "hamburgerMenu1", getDataLayerMap(
            "hamburgerMenuActionsList", state.state,
            "mainCategory", category,
            "screenName", currentScreen.screen
        ))
    }

    override fun pushHamburgerClickEvent(context: Context, state: HamburgerMenuState) {
        pushEvent(context, "hamburgerMenu2", getDataLayerMap(
            "hamburgerMenuStatus", state.state,
            "screenName", currentScreen.screen
        ))
    }

    /**
     * loaded is set before the replay, so each replayed pushEvent goes straight to the data layer
     * instead of being appended to pendingEvents during iteration; the replay uses the injected
     * context.
     */
    private fun initCompleted() {
        loaded = true
        for ((key, value) in pendingEvents) {
            pushEvent(context, key, value)
        }
        pendingEvents.clear()
    }

    /**
     * Looked up on every push rather than cached in a field.
     */
    private fun getDataLayer(context: Context): DataLayer {
        return TagManager.getInstance(context).dataLayer
    }

    /**
     * Arguments alternate key and value, keys first: ("screenName", "home", "position", 2) gives
     * {screenName=home, position=2}, so the count must be even and each key a String.
     */
    protected fun getDataLayerMap(vararg keyValuePairs: Any?): Map<String, Any?> {
        return DataLayer.mapOf(*keyValuePairs)
    }

    /**
     * While not loaded, the given DataLayer is unused; the queued map is pushed later to a data
     * layer looked up again during replay.
     */
    private fun pushEvent(dataLayer: DataLayer, category: String, args: Map<String, Any?>) {
        if (loaded) {
            dataLayer.pushEvent(category, args)
        } else {
            pendingEvents.add(category to args)
        }
    }

    /**
     * Used by every event method here and open to subclasses; it resolves the data layer from the
     * given context before the loaded check.
     */
    protected fun pushEvent(context: Context, category: String, args: Map<String, Any?>) {
        val dataLayer = getDataLayer(context)
        pushEvent(dataLayer, category, args)
    }

    /**
     * Unlike the Firebase variant, this overload neither updates currentScreen nor calls
     * fireGemiusHit, so later events keep reporting the previous screen.
     */
    override fun pushOpenScreen(screen: ScreenInterface, vararg params: Pair<String, String>) {
        // Not tracked by this implementation
    }

    override fun pushOpenScreenSchedule(context: Context, screen: Screen, programName: String, programDate: String) {
        // Not tracked by this implementation
    }
}
