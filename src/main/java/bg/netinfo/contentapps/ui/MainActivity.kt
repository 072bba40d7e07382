/*
 * Hosts the app's single navigation graph and ties together the toolbar, a search action view, an
 * N-level drawer menu and a connectivity banner. Drawer items are built from the view model's
 * category list, and system entries are appended to them. A drawer click updates the view model's
 * selected category and the stored siblings, then routes to home, a category, a legal URL or the
 * notification settings. Toolbar filter items are turned into an item-type string that is applied
 * differently on each destination. currentCategory, its siblings and the last search query are
 * shared state that later navigation reads back. Subclasses reshape behaviour through the many
 * open hooks.
 */
package bg.netinfo.contentapps.ui

import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.navigationLib.nLevelNavigation.MenuItemIconType
import bg.netinfo.contentapps.navigationLib.nLevelNavigation.NLevelExpandableView
import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.enums.ItemType
import bg.netinfo.contentapps.ui.adapters.recycler.enums.ItemTypeInterface
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.MenuItem as NavigationMenuItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers.ArticleViewRenderer
import bg.netinfo.contentapps.ui.fragments.CategoryFragmentDirections
import bg.netinfo.contentapps.ui.fragments.HomeFragmentDirections
import bg.netinfo.contentapps.ui.views.CustomDrawer
import bg.netinfo.contentapps.util.ConnectionUtils
import bg.netinfo.contentapps.util.Utils
import bg.netinfo.contentapps.util.events.ChangeFilterEvent
import bg.netinfo.contentapps.util.events.RefreshEvent
import bg.netinfo.contentapps.util.gtm.TagManagerUtils
import bg.netinfo.contentapps.util.gtm.enums.HamburgerMenuState
import bg.netinfo.contentapps.util.gtm.enums.RightMenuInteractions
import bg.netinfo.contentapps.util.gtm.enums.RightMenuInteractionsInterface
import bg.netinfo.contentapps.util.postEvent
import bg.netinfo.contentapps.viewmodel.ContentViewModel
import bg.netinfo.contentsitescoreapi.data.models.Category
import bg.netinfo.contentsitescoreapi.data.repository.Status
import bg.netinfo.interfaces.ContentApplicationApp
import bg.netinfo.interfaces.FullScreenWebviewProvider
import bg.netinfo.interfaces.SearchProvider
import bg.netinfo.interfaces.ToolbarProvider

import javax.inject.Inject

/**
 * Most members are open or protected so that subclasses can swap the graph, the menu contents, the
 * filter types and the search destination. The class also serves as the fullscreen web view,
 * toolbar and search provider for its fragments.
 */
open class MainActivity : BaseActivity(), FullScreenWebviewProvider, ToolbarProvider, SearchProvider {

    protected lateinit var appBarConfiguration: AppBarConfiguration

    protected lateinit var drawerLayout: CustomDrawer
    protected lateinit var navController: NavController
    protected lateinit var navView: NLevelExpandableView
    private lateinit var noConnectionTextView: TextView
    private var searchView: SearchView? = null
    private var searchMenuItem: MenuItem? = null
    private var titleTextView: TextView? = null
    private var titleImage: ImageView? = null

    /**
     * Seeded by resetCurrentCategory in onCreate and replaced whenever the view model publishes a
     * selection. The destination listener, search arguments and default filter handling all read
     * it, so it must be set before any of them run.
     */
    private lateinit var currentCategory: ExpandableMenuItemInterface
    /**
     * Siblings of the last clicked drawer item. They are passed as an array into category
     * navigation so the category screen receives the neighbouring items too.
     */
    private var currentCategorySiblings: List<ExpandableMenuItemInterface> = listOf()

    private lateinit var contentViewModel: ContentViewModel

    /**
     * Last submitted query. It is reused when a filter is picked while the search destination is
     * showing, and stays empty until the first submission.
     */
    private var searchQuery = ""

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var tagManagerUtils: TagManagerUtils

    @Inject
    lateinit var connectionUtils: ConnectionUtils

    /**
     * Read from the R.bool.isTablet resource. It is re-read on every configuration change, so the
     * value follows the current resource qualifiers.
     */
    private var isHugeTablet = false


    /**
     * Shows the logo instead of the text title only on home when the category id is zero or
     * negative. Negative ids are the system menu entries, for example TERMS_ID -18.
     */
    private val navControllerListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        if (destination.id == R.id.homeFragment && currentCategory.id <= 0) {
            getTitleTextView()?.visibility = View.GONE
            getTitleImage()?.visibility = View.VISIBLE
        }
    }

    private val connectivityChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null context is treated as connected, so the banner is hidden.
            if (context == null || connectionUtils.isInternetOn(context)) {
                noConnectionTextView.visibility = View.GONE
            } else {
                noConnectionTextView.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Must run after super.onCreate because it reads string resources. It must also run before
        // anything reads currentCategory.
        resetCurrentCategory()
        isHugeTablet = resources.getBoolean(R.bool.isTablet)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // The overflow icon is replaced and tinted before the toolbar becomes the action bar.
        toolbar.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_menu_moreoverflow_normal_holo_light)
        setFilterColor(toolbar.overflowIcon, R.color.toolbar_icon_color)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The application object must implement ContentApplicationApp; otherwise this cast throws.
        tagManagerUtils.initTagManager(this, (application as ContentApplicationApp).hasGoogleServices)

        this.drawerLayout = findViewById(R.id.drawer_layout)
        this.navView = findViewById(R.id.nav_view)
        this.noConnectionTextView = findViewById(R.id.no_connection)
        setTitleImage(findViewById(R.id.title_image))
        setTitleTextView(findViewById(R.id.title))
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        navController = navHostFragment.navController

        // Destinations in this set are treated as top level, so the toolbar shows the drawer
        // toggle on them instead of an up arrow.
        val topItems = getTopDestinationsSet()

        // The graph is assigned before the action bar and drawer are wired to the controller,
        // because those read the current destination.
        navController.graph = getNavGraph()

        // The third argument is the fallback listener consulted when up navigation cannot be
        // handled by the graph.
        appBarConfiguration = AppBarConfiguration(topItems, drawerLayout, NoNavigateUpFallback)

        // Only open and close are reported to tag manager; slide and state changes are ignored.
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                tagManagerUtils.pushHamburgerClickEvent(this@MainActivity, HamburgerMenuState.OPEN)
            }

            override fun onDrawerClosed(drawerView: View) {
                tagManagerUtils.pushHamburgerClickEvent(this@MainActivity, HamburgerMenuState.CLOSE)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        this.navView.onItemClickListeners.add(object : NLevelExpandableView.OnItemClickListener {
            override fun onClick(
                    item: ExpandableMenuItemInterface,
                    siblings: List<ExpandableMenuItemInterface>
            ) {
                // When the clicked item sits at the same level as the tracked parent, it becomes
                // the new parent. A click inside a nested list leaves the tracked parent
                // unchanged.
                if (siblings.any { it.name == tagManagerUtils.currentParentCategory.name }) {
                    tagManagerUtils.currentParentCategory = item
                }
                setCurrentCategoryValue(item)
                setCategorySiblings(item, siblings)
                // Branch order matters. The default id (0) is tested before the range, so 0 goes
                // home even though 0 falls in 0..MAX_VALUE. For example, id 42 opens category 42
                // and -18 opens the terms URL. MENU_DIVIDER_ID -99 matches no branch and only
                // closes the drawer.
                when (item.id) {
                    getDefaultCategoryId() -> {
                        val navigation = HomeFragmentDirections.actionGlobalHomeFragment()
                        findNavController(R.id.nav_host_fragment).navigate(navigation)
                    }
                    in 0..Int.MAX_VALUE -> navigateToCategory(item.id, currentCategorySiblings.toTypedArray())
                    TERMS_ID -> navigateToLegalInfo(getString(R.string.terms_url))
                    POLICY_ID -> navigateToLegalInfo(getString(R.string.gdpr_url))
                    NOTIFICATIONS_ID -> openNotificationSettings()
                }
                // The drawer is closed after every handled click, whichever branch ran.
                this@MainActivity.drawerLayout.closeDrawers()
            }
        })
        this.navView.onParentItemClickListeners.add(object : NLevelExpandableView.OnParentItemClickListener {
            override fun onParentClick(
                    item: ExpandableMenuItemInterface,
                    isExpanded: Boolean
            ) {
                // A parent expand or collapse is reported with the parent's name, and that parent
                // becomes the tracked parent category.
                tagManagerUtils.pushHamburgerItemClickEvent(
                        this@MainActivity,
                        if (isExpanded) HamburgerMenuState.EXPAND else HamburgerMenuState.COLLAPSE,
                        item.name
                )
                tagManagerUtils.currentParentCategory = item
            }
        })

        // Applies the lock mode for the current device class once the views are bound.
        manageDrawerOpenClosedLogic()
    }

    open fun getTopDestinationsSet() : Set<Int> {
        return setOf(R.id.homeFragment, R.id.categoryFragment)
    }

    /**
     * On tablets the drawer is locked open with no scrim, and the content is padded 320dp on the
     * left so the drawer does not cover it. Elsewhere the drawer is unlocked, the padding is
     * removed, and a scrim of 0x99 alpha black (about 60%) is restored.
     */
    private fun manageDrawerOpenClosedLogic() {
        isHugeTablet = resources.getBoolean(R.bool.isTablet)
        if (isTabletAndInLandscape()) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN)
            drawerLayout.setScrimColor(Color.TRANSPARENT)
            findViewById<LinearLayout>(R.id.navFragmentContainer)
                    .setPadding(utils.dpToPx(320, this).toInt(), 0, 0, 0)
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            findViewById<LinearLayout>(R.id.navFragmentContainer)
                    .setPadding(0, 0, 0, 0)
            // Posted so that closing and the scrim change happen after the pending layout pass
            // that follows a configuration change.
            drawerLayout.post {
                drawerLayout.closeDrawers()
                drawerLayout.setScrimColor(0x99000000.toInt())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause, so the listener only runs while the activity is in
        // the foreground.
        navController.addOnDestinationChangedListener(navControllerListener)

        // Registered in onResume and unregistered in onPause; these calls must stay paired.
        registerReceiver(connectivityChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // An article id passed in the launch intent opens that article; 0 means no id was passed.
        // The extra is removed afterwards so that a later resume does not open the article again.
        val articleId: Int = intent.getIntExtra("articleId", 0)
        if (articleId > 0) {
            navigateToArticle(articleId)
            intent.removeExtra("articleId")
        }
    }

    /**
     * Subclasses may return another graph. navController must already be assigned when this is
     * called.
     */
    open fun getNavGraph(): NavGraph {
        return navController.navInflater.inflate(R.navigation.nav_graph)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(navControllerListener)

        unregisterReceiver(connectivityChangeReceiver)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        // The search icon is tinted only when the inflated menu contains it and the item has an
        // icon.
        if (menu.findItem(R.id.search) != null && menu.findItem(R.id.search).icon != null) {
            setFilterColor(menu.findItem(R.id.search).icon, R.color.toolbar_icon_color)
        }
        setupSearchView(menu)
        return true
    }

    /**
     * The cast requires the search item to carry a SearchView action view. The searchable
     * configuration is taken from this activity's component.
     */
    private fun setupSearchView(menu: Menu) {
        setSearchMenuItem(menu.findItem(R.id.search))
        setSearchView(getSearchMenuItem()?.actionView as SearchView)
        getSearchView()?.let {
            val searchManager =
                    getSystemService(Context.SEARCH_SERVICE) as SearchManager
            it.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        }
        // Clears the plate's default background and adds 3dp of bottom padding, because the
        // bordered background below replaces it.
        getSearchView()?.findViewById<View>(androidx.appcompat.R.id.search_plate)?.setBackgroundColor(
                Color.TRANSPARENT
        )
        val searchPlate: View? =
                getSearchView()?.findViewById(androidx.appcompat.R.id.search_plate)
        searchPlate?.let {
            val paddingDimen: Int =
                    Utils().dpToPx(3, applicationContext).toInt()
            val paddingBottom = it.paddingBottom + paddingDimen
            it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, paddingBottom)
        }
        getSearchView()?.setBackgroundResource(R.drawable.search_view_border)
        getSearchView()?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Collapses the view, stores the query for later filter changes, and opens the search
            // destination. The query text is then restored without resubmitting it.
            override fun onQueryTextSubmit(query: String): Boolean {
                getSearchView()?.let {
                    if (!it.isIconified) {
                        it.isIconified = true
                    }
                    searchQuery = query
                    navigateToSearchFragment(query, getSearchItemType())
                    it.setQuery(query, false)
                }
                return true
            }

            // Returning false leaves text changes to the SearchView's own handling.
            override fun onQueryTextChange(newText: String): Boolean {
                return false
            }
        })
    }

    /**
     * Used both as the navigation target and as the popUpTo destination in
     * navigateToSearchFragment, so a new search replaces the previous search screen.
     */
    protected open fun getSearchDestinationId() = R.id.searchFragment

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-evaluates the drawer lock and padding for the new configuration.
        manageDrawerOpenClosedLogic()
    }

    /**
     * Only items that getType maps to a filter change content. Home is re-navigated with the type,
     * search reruns the stored query, the article screen receives filter and refresh events, and
     * every other destination goes to the overridable default. The analytics event is pushed
     * whether or not a filter was applied.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val navController = findNavController(R.id.nav_host_fragment)
        val currentDestination = navController.currentDestination
        val currentDestinationId = currentDestination?.id

        getType(item.itemId)?.itemType?.let { type ->
            when (currentDestinationId) {
                R.id.homeFragment -> {
                    val navigation = HomeFragmentDirections.actionGlobalHomeFragment(type)
                    navController.navigate(navigation)
                }
                getSearchDestinationId() -> {
                    navigateToSearchFragment(searchQuery, type)
                }
                R.id.articleFragment -> {
                    postEvent(ChangeFilterEvent(type))
                    postEvent(RefreshEvent())
                }
                else -> {
                    handleDefaultOptionsItemSelected(type, currentDestination)
                }
            }
        }

        getRightMenuInteractions(item.itemId)?.let {
            tagManagerUtils.pushRightMenuArticlesListClickEvent(this, it)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reloads the current category with its stored siblings and the chosen filter.
     */
    protected open fun handleDefaultOptionsItemSelected(itemsType: String, currentDestination: NavDestination?) {
        navigateToCategory(currentCategory.id, currentCategorySiblings.toTypedArray(), itemsType)
    }

    /**
     * Works on a copy of the categories. Subclass items are appended first and the system items
     * last.
     */
    protected open fun setMenuItems(categories: List<NavigationMenuItem>) {
        navView.setMenuItems(
                categories.toMutableList().also {
                    addMenuItems(it)
                    addSystemMenuItems(it)
                }
        )
    }

    protected open fun addMenuItems(menuItems: MutableList<NavigationMenuItem>) {}

    /**
     * Appends a divider, terms, policy and notifications, in that order. Their negative ids route
     * them away from category navigation in the drawer click handler.
     */
    protected open fun addSystemMenuItems(menuItems: MutableList<NavigationMenuItem>) {
        val menuItemsToAdd = listOfNotNull(
                NavigationMenuItem(MENU_DIVIDER_ID, "", isDivider = true, iconType = MenuItemIconType.NONE, showInViewPager = false),
                NavigationMenuItem(TERMS_ID, getString(R.string.terms), iconResId = R.drawable.ic_info_icon, iconType = MenuItemIconType.LEFT_ALIGN, showInViewPager = false),
                NavigationMenuItem(POLICY_ID, getString(R.string.policy), iconResId = R.drawable.ic_policy, iconType = MenuItemIconType.LEFT_ALIGN, showInViewPager = false),
                NavigationMenuItem(NOTIFICATIONS_ID, getString(R.string.notifications), iconResId = R.drawable.ic_notification, iconType = MenuItemIconType.LEFT_ALIGN, showInViewPager = false)
        )
        menuItems.addAll(menuItemsToAdd)
    }

    /**
     * Unlike setMenuItems, this skips addMenuItems, so only the system entries follow the given
     * categories.
     */
    protected open fun setMenuFooterItems(categories: List<NavigationMenuItem>) {
        navView.setMenuItems(categories.toMutableList().also {
            addSystemMenuItems(it)
        })
    }

    override fun subscribeObservers() {
        // Both success and error rebuild the menu. An error without data still yields the start
        // entry plus the system items. Any other status leaves the menu unchanged.
        contentViewModel.categories.observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS,
                Status.ERROR -> setMenuItems(parseMenuItems(resource.data?.categories ?: listOf()))
                else -> {

                }
            }
        })

        // Id 0 shows the logo, with the app name set as hidden text; any other id shows its name.
        // Unlike the destination listener, negative ids show the text title here.
        contentViewModel.currentSelectedCategory.observe(this, {
            currentCategory = it
            tagManagerUtils.currentCategory = it

            getTitleTextView()?.text = if (it.id != 0) {
                getTitleImage()?.visibility = View.GONE
                getTitleTextView()?.visibility = View.VISIBLE
                it.name
            } else {
                getTitleImage()?.visibility = View.VISIBLE
                getTitleTextView()?.visibility = View.GONE
                getString(R.string.app_name)
            }
        })
    }

    override fun initViewModels() {
        contentViewModel = ViewModelProvider(this, viewModelFactory).get(ContentViewModel::class.java)
    }

    /**
     * On tablets back always goes to the default handling. On other devices an open drawer is
     * closed first.
     */
    override fun onBackPressed() {
        if (isTabletAndInLandscape()) {
            super.onBackPressed()
        } else {
            when {
                drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Up first closes an open drawer on non-tablets. Otherwise the graph handles it using the app
     * bar configuration, and only if that fails does the default handling run.
     */
    override fun onSupportNavigateUp(): Boolean {
        val isTabletAndInLandscape = isTabletAndInLandscape()
        if (!isTabletAndInLandscape && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
            return true
        }

        return findNavController(R.id.nav_host_fragment).navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    protected fun getCurrentCategoryId() = currentCategory.id

    override fun getFullscreenWebViewLayout(): ViewGroup {
        return findViewById(R.id.webviewFullscreen)
    }

    protected open fun getDefaultCategoryId(): Int = DEFAULT_ID

    /**
     * A null filter opens the category unfiltered.
     */
    open fun navigateToCategory(categoryId: Int, siblings: Array<ExpandableMenuItemInterface>, filter: String? = null) {
        val navigation = CategoryFragmentDirections.actionGlobalCategoryFragment(categoryId, siblings, filter)
        findNavController(R.id.nav_host_fragment).navigate(navigation)
    }

    /**
     * Menu ids without a mapping return null, which makes onOptionsItemSelected skip filtering.
     */
    protected open fun getType(menuItemId: Int): ItemTypeInterface? = when (menuItemId) {
        R.id.video -> ItemType.VIDEO
        R.id.gallery -> ItemType.GALLERY
        else -> null
    }

    open fun getRightMenuInteractions(menuItemId: Int): RightMenuInteractionsInterface? = when (menuItemId) {
        R.id.video -> RightMenuInteractions.VIDEO
        R.id.gallery -> RightMenuInteractions.GALLERY
        else -> null
    }

    /**
     * Gallery comes before video; either entry is null when the menu lacks that item.
     */
    open fun getFilterMenuItems(menu: Menu): List<MenuItem?> {
        return listOf(
                menu.findItem(R.id.gallery),
                menu.findItem(R.id.video)
        )
    }

    /**
     * Builds the drawer tree recursively, each level receiving its parent's id as rootCategoryId.
     * The top level starts with a start entry for the default id. A nested level with children
     * gets an all entry for the parent unless its first child already has the parent's id. For
     * example, category 5 with children 7 and 8 yields All(5), 7, 8. A category with no
     * subcategories gets an empty child list.
     */
    protected open fun parseMenuItems(categories: List<Category>, rootCategoryId: Int = getDefaultCategoryId()): List<NavigationMenuItem> {
        val menuItems = mutableListOf<NavigationMenuItem>()
        if (rootCategoryId == getDefaultCategoryId()) {
            menuItems.add(NavigationMenuItem(rootCategoryId, getString(R.string.start), iconType = getMenuItemIconType()))
        } else if (categories.isNotEmpty()) {
            categories.getOrNull(0)?.takeIf { it.id == rootCategoryId } ?: run {
                menuItems.add(NavigationMenuItem(rootCategoryId, getString(R.string.all), iconType = getMenuItemIconType()))
            }
        }
        categories.forEach { category ->
            menuItems.add(NavigationMenuItem(category.id, category.title, parseMenuItems(category.subCategories, category.id), iconType = getMenuItemIconType()))
        }
        return menuItems
    }

    /**
     * The base version aligns menu icons to the right; subclasses may choose another alignment.
     */
    protected open fun getMenuItemIconType(): MenuItemIconType {
        return MenuItemIconType.RIGHT_ALIGN
    }

    open fun getArticleViewRenderer(type: Int, articleListener: ViewRenderer.OnItemClickListener<ArticleItem>): ArticleViewRenderer {
        return ArticleViewRenderer(applicationContext, type, articleListener)
    }

    open fun showBigLeadingArticle(): Boolean {
        return true
    }

    open fun showSearchResultsLabel(): Boolean = true

    /**
     * Returns the resource flag alone; the orientation is not checked here.
     */
    private fun isTabletAndInLandscape() = isHugeTablet

    /**
     * A placeholder with the default id and no children, used until the view model publishes a
     * selection.
     */
    fun resetCurrentCategory() {
        currentCategory = NavigationMenuItem(getDefaultCategoryId(), getString(R.string.allWithO), listOf())
    }

    /**
     * The currentCategory field changes only when the view model's observer fires, not directly
     * here.
     */
    protected fun setCurrentCategoryValue(item: ExpandableMenuItemInterface) {
        contentViewModel.setCurrentCategory(item)
    }

    /**
     * The base version stores only the siblings; the category argument is left for overrides.
     */
    open fun setCategorySiblings(category: ExpandableMenuItemInterface, siblings: List<ExpandableMenuItemInterface>) {
        currentCategorySiblings = siblings
    }

    /**
     * The category argument is added only for positive ids. The filter may be null. popUpTo with
     * inclusive true removes any existing search screen first.
     */
    private fun navigateToSearchFragment(searchQuery: String, itemsType: String? = null) {
        findNavController(R.id.nav_host_fragment)
                .navigate(getSearchDestinationId(), Bundle().apply {
                    putString(SEARCH_FRAGMENT_SEARCH_ARGS, searchQuery)
                    putString(SEARCH_FRAGMENT_FILTER_ARGS, itemsType)
                    if (currentCategory.id > 0) {
                        putString(SEARCH_FRAGMENT_CATEGORY_ARGS, currentCategory.id.toString())
                    }
                }, NavOptions.Builder().setPopUpTo(getSearchDestinationId(), true).build())
    }

    /**
     * -1 is the value returned when no orientation is set; subclasses may return another.
     */
    open fun getOrientation(): Int = -1

    open fun getSearchItemType(): String? = null

    /**
     * The bundle key matches the launch-intent extra read in onResume.
     */
    protected fun navigateToArticle(articleId: Int) {
        val extras = Bundle().apply {
            putInt("articleId", articleId)
        }
        findNavController(R.id.nav_host_fragment)
                .navigate(R.id.articleFragment, extras)
    }

    /**
     * From Android Q onward a PorterDuffColorFilter with SRC_ATOP is set; older versions use the
     * deprecated setColorFilter with SRC_IN. A null drawable is left untouched.
     */
    private fun setFilterColor(drawable: Drawable?, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable?.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
        } else {
            drawable?.setColorFilter(resources.getColor(color), PorterDuff.Mode.SRC_IN)
        }
    }

    override fun getSearchMenuItem(): MenuItem? {
        return this.searchMenuItem
    }

    open fun setSearchMenuItem(menu: MenuItem?) {
        this.searchMenuItem = menu
    }

    override fun getSearchView(): SearchView? {
        return this.searchView
    }

    open fun setSearchView(searchView: SearchView?) {
        this.searchView = searchView
    }

    open override fun getTitleTextView(): TextView? {
        return this.titleTextView
    }

    override fun setTitleTextView(titleTextView: TextView?) {
        this.titleTextView = titleTextView
    }

    open override fun getTitleImage(): ImageView? {
        return this.titleImage
    }

    override fun setTitleImage(titleImage: ImageView?) {
        this.titleImage = titleImage
    }

    /**
     * Opens the URL in whatever activity handles ACTION_VIEW for it.
     */
    protected open fun navigateToLegalInfo(urlOrSegment: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlOrSegment)))
    }

    /**
     * Both branches use the same settings action. On Android O and later the package is passed
     * through the standard extra; on older versions it is passed as app_package and app_uid
     * extras.
     */
    protected open fun openNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // for Android 8 and above
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else { // for lower versions
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }
        startActivity(intent)
    }

    companion object {
        const val SEARCH_FRAGMENT_SEARCH_ARGS = "search"
        const val SEARCH_FRAGMENT_FILTER_ARGS = "filter"
        const val SEARCH_FRAGMENT_CATEGORY_ARGS = "catId"
        /**
         * The system entries use negative ids, so they fall outside the 0..MAX_VALUE category
         * branch of the drawer click handler.
         */
        const val MENU_DIVIDER_ID = -99
        const val TERMS_ID = -18
        const val POLICY_ID = -16
        const val NOTIFICATIONS_ID = -17
        /**
         * Id of the home/start entry; it is what getDefaultCategoryId returns unless a subclass
         * overrides it.
         */
        const val DEFAULT_ID = 0
    }
}
