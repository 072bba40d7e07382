/*
 * Builds and holds the object graph for the app. A builder takes the Application and creates one
 * AppComponentImpl, which wires its long-lived providers once and then fills the injectable fields
 * of ContentApplication, the two activities and five fragment types. Injection is dispatched by
 * class: each DispatchingAndroidInjector built here maps MainActivity, LoadingActivity and the
 * five fragment classes to providers of subcomponent factories, and each subcomponent's inject
 * call copies values from the application component's providers into its target. Values wrapped
 * with DoubleCheck are created on first use and then shared by later injections through the same
 * AppComponentImpl, while ConnectionUtils, AdLoadingManager, UrlRedirectionCheckerImpl and
 * ContentViewModel are new on each request. MainActivity's subcomponent keeps its own fragment
 * factory providers, so fragments injected through its injector get a second family of fragment
 * subcomponents that inject the same set of values.
 */
package bg.renroria.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import bg.renroria.ContentApplication;
import bg.renroria.ContentApplication_MembersInjector;
import bg.renroria.data.db.ContentDatabaseImpl;
import bg.renroria.data.db.ContentDatabaseImpl_Factory;
import bg.renroria.data.repository.ContentRepository;
import bg.renroria.data.repository.ContentRepository_Factory;
import bg.renroria.util.AdSpecUtilImpl;
import bg.renroria.util.AdSpecUtilImpl_Factory;
import bg.renroria.util.ArticleCommentsProviderImpl;
import bg.renroria.util.ArticleCommentsProviderImpl_Factory;
import bg.renroria.util.ArticleStoriesProviderImpl;
import bg.renroria.util.ArticleStoriesProviderImpl_Factory;
import bg.renroria.util.ArticleSubtitleProviderImpl;
import bg.renroria.util.ArticleSubtitleProviderImpl_Factory;
import bg.renroria.util.ColorDispatcherImpl;
import bg.renroria.util.ColorDispatcherImpl_Factory;
import bg.renroria.util.UrlRedirectionCheckerImpl;
import bg.netinfo.contentapps.ui.BaseActivity_MembersInjector;
import bg.netinfo.contentapps.ui.BaseFragment_MembersInjector;
import bg.netinfo.contentapps.ui.LoadingActivity;
import bg.netinfo.contentapps.ui.LoadingActivity_MembersInjector;
import bg.netinfo.contentapps.ui.MainActivity;
import bg.netinfo.contentapps.ui.MainActivity_MembersInjector;
import bg.netinfo.contentapps.ui.fragments.AbstractContentFragment_MembersInjector;
import bg.netinfo.contentapps.ui.fragments.ArticleFragment;
import bg.netinfo.contentapps.ui.fragments.ArticleFragment_MembersInjector;
import bg.netinfo.contentapps.ui.fragments.CategoryFragment;
import bg.netinfo.contentapps.ui.fragments.ContentBannerFragment_MembersInjector;
import bg.netinfo.contentapps.ui.fragments.ContentFragment;
import bg.netinfo.contentapps.ui.fragments.HomeFragment;
import bg.netinfo.contentapps.ui.fragments.SearchFragment;
import bg.netinfo.contentapps.util.AdLoadingManager;
import bg.netinfo.contentapps.util.ConnectionUtils;
import bg.netinfo.contentapps.util.Updater;
import bg.netinfo.contentapps.util.Updater_Factory;
import bg.netinfo.contentapps.util.Utils;
import bg.netinfo.contentapps.util.Utils_Factory;
import bg.netinfo.contentapps.util.gtm.FireBaseAnalyticsUtils;
import bg.netinfo.contentapps.util.gtm.FireBaseAnalyticsUtils_Factory;
import bg.netinfo.contentapps.util.gtm.GemiusInitializer;
import bg.netinfo.contentapps.util.gtm.GemiusInitializer_Factory;
import bg.netinfo.contentapps.viewmodel.ContentApplicationViewModelFactory;
import bg.netinfo.contentapps.viewmodel.ContentApplicationViewModelFactory_Factory;
import bg.netinfo.contentapps.viewmodel.ContentViewModel;
import bg.netinfo.contentapps.viewmodel.ContentViewModel_Factory;
import bg.netinfo.contentsitescoreapi.data.service.CoreApiService;

import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Has no state of its own and one public member, builder(); all wiring lives in the nested private
 * classes, which reach one another through the AppComponentImpl reference each of them holds. The
 * raw-type and unchecked warnings are suppressed because several providers are stored or passed as
 * raw Provider values, for example when they are put into the class-keyed injector maps.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Private, so the class is never instantiated; a graph is obtained only through builder(), then
  // appContext(...), then build().
  private DaggerAppComponent() {
  }

  // Returns a new, empty builder on each call, so two builds yield two independent components
  // whose DoubleCheck singletons are not shared between them.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // Collects the one required input, the Application, before any provider exists; build() may be
  // called more than once, and each call creates a separate AppComponentImpl with its own
  // AppModule.
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until appContext(...) is called; build() relies on that null to detect a missing
     * call.
     */
    private Application appContext;

    @Override
    public Builder appContext(Application application) {
      // Rejects a null Application at once with a NullPointerException, so a bad argument fails at
      // the call site and not later inside build(). A second call replaces the stored value, and
      // returning this allows chaining.
      this.appContext = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when appContext(...) was never called,
      // before any provider is created.
      Preconditions.checkBuilderRequirement(appContext, Application.class);
      // A fresh AppModule is made per build and passed into initialize, where it backs the
      // application context and API service providers.
      return new AppComponentImpl(new AppModule(), appContext);
    }
  }

  // Injects one LoadingActivity. It keeps no providers of its own and reads every value from the
  // application component, so the dispatching injector it hands to the activity is the
  // application-level one.
  private static final class LoadingActivitySubcomponentImpl implements ActivityModule_ContributeLoadingActivityInjector.LoadingActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final LoadingActivitySubcomponentImpl loadingActivitySubcomponentImpl = this;

    private LoadingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LoadingActivity loadingActivityArg) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(LoadingActivity activity) {
      injectLoadingActivity(activity);
    }

    /**
     * Fills fields in a fixed order: the base activity fields (injector, view model factory)
     * first, then the LoadingActivity fields. Returns the same instance; inject() ignores the
     * result.
     */
    private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
      // Builds a new dispatching injector on each call from the application-level map, so any
      // injection routed through this injector uses the fragment subcomponents that hold no
      // MainActivity subcomponent.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // The factory provider is a DoubleCheck, so every activity and fragment injected through
      // this component receives the same ContentApplicationViewModelFactory instance.
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      // ConnectionUtils has no provider here; each injection constructs a new one, so nothing is
      // shared between activity instances.
      LoadingActivity_MembersInjector.injectConnectionUtils(instance, new ConnectionUtils());
      // Updater is memoized, so a recreated LoadingActivity receives the same Updater as the one
      // before it.
      LoadingActivity_MembersInjector.injectUpdater(instance, appComponentImpl.updaterProvider.get());
      return instance;
    }
  }

  // Injects one MainActivity. Unlike the LoadingActivity subcomponent, it owns five fragment
  // factory providers, so fragments injected through MainActivity's injector are given
  // subcomponents that refer back to this subcomponent as well as to the application component.
  private static final class MainActivitySubcomponentImpl implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned in initialize(), which the constructor calls; null until then. The same holds for
     * the four fragment factory providers below.
     */
    private Provider<FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.Factory> contentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity mainActivityArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(mainActivityArg);

    }

    /**
     * Must run in the constructor before any inject call, because
     * mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() reads these five fields and Guava's map
     * builder throws on a null value. Each provider is unscoped: every get() returns a new factory
     * that captures this subcomponent through mainActivitySubcomponentImpl.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityArg) {
      this.contentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.Factory get(
            ) {
          // Uses the self-reference field rather than this, because inside the anonymous Provider
          // this would mean the provider object, not the subcomponent.
          return new FBM_BCF2_ContentFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory get(
            ) {
          return new FBM_BCF2_CategoryFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new FBM_BSF2_SearchFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.articleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory get(
            ) {
          return new FBM_BAF2_ArticleFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new FBM_BHF2_HomeFragmentSubcomponentFactory(appComponentImpl, mainActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Same base fields in the same order as for LoadingActivity, then MainActivity's own: a new
     * ConnectionUtils plus the shared FireBaseAnalyticsUtils and Utils singletons.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Calls this subcomponent's own dispatchingAndroidInjectorOfObject(), not the application
      // one; that is what routes fragments injected through MainActivity to the FBM_*2
      // subcomponents.
      BaseActivity_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectConnectionUtils(instance, new ConnectionUtils());
      // The tag manager field receives the FireBaseAnalyticsUtils singleton, which the application
      // component builds from the application context and the GemiusInitializer singleton.
      MainActivity_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      MainActivity_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      return instance;
    }

    /**
     * Maps each injectable class to a provider of its subcomponent factory. The two activity
     * entries reuse the application component's providers, while the five fragment entries use
     * this subcomponent's own.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // The expected size of 7 matches the seven put calls and only pre-sizes the builder. Guava's
      // build() throws IllegalArgumentException on a duplicate key, so a class added twice fails
      // when an injector is built. The raw Provider casts let the typed factory providers sit
      // under the wildcard value type.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7).put(MainActivity.class, (Provider) appComponentImpl.mainActivitySubcomponentFactoryProvider).put(LoadingActivity.class, (Provider) appComponentImpl.loadingActivitySubcomponentFactoryProvider).put(ContentFragment.class, (Provider) contentFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Returns a new DispatchingAndroidInjector on every call, built from a fresh class map and an
     * empty string-keyed map, so no factory is registered by class name.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }

  // Creates ContentFragment subcomponents for fragments injected through MainActivity, passing
  // both parent components into each subcomponent it creates.
  private static final class FBM_BCF2_ContentFragmentSubcomponentFactory implements FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_BCF2_ContentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent create(
        ContentFragment contentFragment) {
      // Throws NullPointerException for a null fragment before any subcomponent is built.
      Preconditions.checkNotNull(contentFragment);
      return new FBM_BCF2_ContentFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, contentFragment);
    }
  }

  // Same as the content fragment factory above, for CategoryFragment: a null fragment throws, and
  // each create() builds a new subcomponent.
  private static final class FBM_BCF2_CategoryFragmentSubcomponentFactory implements FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_BCF2_CategoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent create(
        CategoryFragment categoryFragment) {
      Preconditions.checkNotNull(categoryFragment);
      return new FBM_BCF2_CategoryFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, categoryFragment);
    }
  }

  // Same pattern for SearchFragment under MainActivity: null check first, then a new subcomponent
  // per call.
  private static final class FBM_BSF2_SearchFragmentSubcomponentFactory implements FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_BSF2_SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent create(
        SearchFragment searchFragment) {
      Preconditions.checkNotNull(searchFragment);
      return new FBM_BSF2_SearchFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, searchFragment);
    }
  }

  // Same pattern for ArticleFragment under MainActivity: null check first, then a new subcomponent
  // per call.
  private static final class FBM_BAF2_ArticleFragmentSubcomponentFactory implements FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_BAF2_ArticleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent create(
        ArticleFragment articleFragment) {
      Preconditions.checkNotNull(articleFragment);
      return new FBM_BAF2_ArticleFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, articleFragment);
    }
  }

  // Same pattern for HomeFragment under MainActivity: null check first, then a new subcomponent
  // per call.
  private static final class FBM_BHF2_HomeFragmentSubcomponentFactory implements FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private FBM_BHF2_HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment homeFragment) {
      Preconditions.checkNotNull(homeFragment);
      return new FBM_BHF2_HomeFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, homeFragment);
    }
  }

  // One subcomponent per ContentFragment injected through MainActivity; it keeps both parent
  // references and pulls every injected value from the application component.
  private static final class FBM_BCF2_ContentFragmentSubcomponentImpl implements FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_BCF2_ContentFragmentSubcomponentImpl fBM_BCF2_ContentFragmentSubcomponentImpl = this;

    private FBM_BCF2_ContentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ContentFragment contentFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(ContentFragment fragment) {
      injectContentFragment(fragment);
    }

    /**
     * Base fragment fields go first, then the shared content fields of the abstract content
     * fragment, then the banner field. Utils and the three article providers are memoized, so
     * every content-style fragment of this component shares them.
     */
    private ContentFragment injectContentFragment(ContentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      AbstractContentFragment_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, appComponentImpl.articleStoriesProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, appComponentImpl.articleCommentsProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, appComponentImpl.articleSubtitleProviderImplProvider.get());
      // AdLoadingManager is constructed per injection, so each fragment instance gets its own
      // manager and a recreated fragment does not reuse the old one.
      ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, new AdLoadingManager());
      return instance;
    }
  }

  private static final class FBM_BCF2_CategoryFragmentSubcomponentImpl implements FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_BCF2_CategoryFragmentSubcomponentImpl fBM_BCF2_CategoryFragmentSubcomponentImpl = this;

    private FBM_BCF2_CategoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        CategoryFragment categoryFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    /**
     * CategoryFragment receives only the two base fragment fields; none of the abstract content
     * fragment or banner fields are set here.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      return instance;
    }
  }

  private static final class FBM_BSF2_SearchFragmentSubcomponentImpl implements FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_BSF2_SearchFragmentSubcomponentImpl fBM_BSF2_SearchFragmentSubcomponentImpl = this;

    private FBM_BSF2_SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        SearchFragment searchFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Same seven fields in the same order as the content fragment injection.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      AbstractContentFragment_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, appComponentImpl.articleStoriesProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, appComponentImpl.articleCommentsProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, appComponentImpl.articleSubtitleProviderImplProvider.get());
      ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, new AdLoadingManager());
      return instance;
    }
  }

  private static final class FBM_BAF2_ArticleFragmentSubcomponentImpl implements FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_BAF2_ArticleFragmentSubcomponentImpl fBM_BAF2_ArticleFragmentSubcomponentImpl = this;

    private FBM_BAF2_ArticleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        ArticleFragment articleFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(ArticleFragment fragment) {
      injectArticleFragment(fragment);
    }

    /**
     * Same seven fields as the content and home fragment injections, plus one ArticleFragment-only
     * field set last.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      AbstractContentFragment_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, appComponentImpl.articleStoriesProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, appComponentImpl.articleCommentsProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, appComponentImpl.articleSubtitleProviderImplProvider.get());
      ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, new AdLoadingManager());
      // A new UrlRedirectionCheckerImpl per fragment instance; neither component has a provider
      // for it.
      ArticleFragment_MembersInjector.injectUrlRedirectionChecker(instance, new UrlRedirectionCheckerImpl());
      return instance;
    }
  }

  private static final class FBM_BHF2_HomeFragmentSubcomponentImpl implements FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final FBM_BHF2_HomeFragmentSubcomponentImpl fBM_BHF2_HomeFragmentSubcomponentImpl = this;

    private FBM_BHF2_HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivitySubcomponentImpl mainActivitySubcomponentImpl,
        HomeFragment homeFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;


    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Same set and order of fields as ContentFragment's injection; only the target type differs.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      AbstractContentFragment_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, appComponentImpl.articleStoriesProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, appComponentImpl.articleCommentsProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, appComponentImpl.articleSubtitleProviderImplProvider.get());
      ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, new AdLoadingManager());
      return instance;
    }
  }

  // Application-level factory for LoadingActivity subcomponents; each create() yields a new
  // subcomponent bound to this component.
  private static final class LoadingActivitySubcomponentFactory implements ActivityModule_ContributeLoadingActivityInjector.LoadingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoadingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeLoadingActivityInjector.LoadingActivitySubcomponent create(
        LoadingActivity loadingActivity) {
      // Null is rejected with NullPointerException here; the activity is then handed to the
      // subcomponent constructor.
      Preconditions.checkNotNull(loadingActivity);
      return new LoadingActivitySubcomponentImpl(appComponentImpl, loadingActivity);
    }
  }

  // Application-level factory for MainActivity subcomponents; the application injector map and
  // MainActivity's own map both reach it through the same provider field.
  private static final class MainActivitySubcomponentFactory implements ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent create(
        MainActivity mainActivity) {
      Preconditions.checkNotNull(mainActivity);
      // Each call builds a new MainActivitySubcomponentImpl, whose constructor runs initialize()
      // and so creates five fresh fragment factory providers for that activity.
      return new MainActivitySubcomponentImpl(appComponentImpl, mainActivity);
    }
  }

  // Application-level factory for ArticleFragment subcomponents, reached through the application
  // or LoadingActivity injector; unlike the MainActivity variant, it carries only the application
  // component.
  private static final class FBM_BAF_ArticleFragmentSubcomponentFactory implements FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FBM_BAF_ArticleFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent create(
        ArticleFragment articleFragment) {
      // Throws NullPointerException for a null fragment; otherwise each call builds a new
      // subcomponent.
      Preconditions.checkNotNull(articleFragment);
      return new FBM_BAF_ArticleFragmentSubcomponentImpl(appComponentImpl, articleFragment);
    }
  }

  // Application-level SearchFragment factory; same null check and one new subcomponent per
  // create() call.
  private static final class FBM_BSF_SearchFragmentSubcomponentFactory implements FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FBM_BSF_SearchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent create(
        SearchFragment searchFragment) {
      Preconditions.checkNotNull(searchFragment);
      return new FBM_BSF_SearchFragmentSubcomponentImpl(appComponentImpl, searchFragment);
    }
  }

  // Application-level CategoryFragment factory; same null check and one new subcomponent per
  // create() call.
  private static final class FBM_BCF_CategoryFragmentSubcomponentFactory implements FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FBM_BCF_CategoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent create(
        CategoryFragment categoryFragment) {
      Preconditions.checkNotNull(categoryFragment);
      return new FBM_BCF_CategoryFragmentSubcomponentImpl(appComponentImpl, categoryFragment);
    }
  }

  // Application-level ContentFragment factory; same null check and one new subcomponent per
  // create() call.
  private static final class FBM_BCF_ContentFragmentSubcomponentFactory implements FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FBM_BCF_ContentFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent create(
        ContentFragment contentFragment) {
      Preconditions.checkNotNull(contentFragment);
      return new FBM_BCF_ContentFragmentSubcomponentImpl(appComponentImpl, contentFragment);
    }
  }

  // Injects ArticleFragment from application-level providers; the values match those of the
  // MainActivity variant, so which injector handles a fragment does not change its field values.
  private static final class FBM_BAF_ArticleFragmentSubcomponentImpl implements FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FBM_BAF_ArticleFragmentSubcomponentImpl fBM_BAF_ArticleFragmentSubcomponentImpl = this;

    private FBM_BAF_ArticleFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ArticleFragment articleFragmentArg) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ArticleFragment fragment) {
      injectArticleFragment(fragment);
    }

    /**
     * Eight fields: the two base fragment fields, the four abstract content fragment fields, a new
     * AdLoadingManager and a new UrlRedirectionCheckerImpl.
     */
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      AbstractContentFragment_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, appComponentImpl.articleStoriesProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, appComponentImpl.articleCommentsProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, appComponentImpl.articleSubtitleProviderImplProvider.get());
      ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, new AdLoadingManager());
      ArticleFragment_MembersInjector.injectUrlRedirectionChecker(instance, new UrlRedirectionCheckerImpl());
      return instance;
    }
  }

  // Application-level SearchFragment subcomponent, holding only the application component.
  private static final class FBM_BSF_SearchFragmentSubcomponentImpl implements FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FBM_BSF_SearchFragmentSubcomponentImpl fBM_BSF_SearchFragmentSubcomponentImpl = this;

    private FBM_BSF_SearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SearchFragment searchFragmentArg) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Same fields and order as the search injection under MainActivity.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      AbstractContentFragment_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, appComponentImpl.articleStoriesProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, appComponentImpl.articleCommentsProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, appComponentImpl.articleSubtitleProviderImplProvider.get());
      ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, new AdLoadingManager());
      return instance;
    }
  }

  // Application-level CategoryFragment subcomponent, holding only the application component.
  private static final class FBM_BCF_CategoryFragmentSubcomponentImpl implements FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FBM_BCF_CategoryFragmentSubcomponentImpl fBM_BCF_CategoryFragmentSubcomponentImpl = this;

    private FBM_BCF_CategoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CategoryFragment categoryFragmentArg) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(CategoryFragment fragment) {
      injectCategoryFragment(fragment);
    }

    /**
     * Only the view model factory and tag manager fields, as in the MainActivity variant.
     */
    private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      return instance;
    }
  }

  // Application-level ContentFragment subcomponent, holding only the application component.
  private static final class FBM_BCF_ContentFragmentSubcomponentImpl implements FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FBM_BCF_ContentFragmentSubcomponentImpl fBM_BCF_ContentFragmentSubcomponentImpl = this;

    private FBM_BCF_ContentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContentFragment contentFragmentArg) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(ContentFragment fragment) {
      injectContentFragment(fragment);
    }

    /**
     * Seven fields; the memoized ones resolve to the same instances as in the MainActivity variant
     * because both read the one application component.
     */
    private ContentFragment injectContentFragment(ContentFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      AbstractContentFragment_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, appComponentImpl.articleStoriesProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, appComponentImpl.articleCommentsProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, appComponentImpl.articleSubtitleProviderImplProvider.get());
      ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, new AdLoadingManager());
      return instance;
    }
  }

  // Application-level HomeFragment factory; same null check and one new subcomponent per create()
  // call.
  private static final class FBM_BHF_HomeFragmentSubcomponentFactory implements FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FBM_BHF_HomeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent create(
        HomeFragment homeFragment) {
      Preconditions.checkNotNull(homeFragment);
      return new FBM_BHF_HomeFragmentSubcomponentImpl(appComponentImpl, homeFragment);
    }
  }

  // Application-level HomeFragment subcomponent, holding only the application component.
  private static final class FBM_BHF_HomeFragmentSubcomponentImpl implements FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FBM_BHF_HomeFragmentSubcomponentImpl fBM_BHF_HomeFragmentSubcomponentImpl = this;

    private FBM_BHF_HomeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomeFragment homeFragmentArg) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * Same seven fields and order as the HomeFragment injection under MainActivity.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.contentApplicationViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTagManagerUtils(instance, appComponentImpl.fireBaseAnalyticsUtilsProvider.get());
      AbstractContentFragment_MembersInjector.injectUtils(instance, appComponentImpl.utilsProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, appComponentImpl.articleStoriesProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, appComponentImpl.articleCommentsProviderImplProvider.get());
      AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, appComponentImpl.articleSubtitleProviderImplProvider.get());
      ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, new AdLoadingManager());
      return instance;
    }
  }

  // Root of the graph: holds every application-wide provider, created once in the constructor, and
  // injects ContentApplication. Every subcomponent holds a reference to one instance of this class
  // and calls get() on its fields directly.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Lets the anonymous providers in initialize() pass the component itself to the factories they
     * create, since this inside them refers to the provider.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Returns the Application given to the builder; its only reader is the application context
     * provider.
     */
    private Provider<Application> appContextProvider;

    private Provider<Context> provideAppContextProvider;

    /**
     * Memoized Utils shared by ContentApplication, MainActivity and every content-style fragment.
     */
    private Provider<Utils> utilsProvider;

    /**
     * Memoized; read only by ContentApplication's injection, as are the color dispatcher and
     * Gemius initializer below, though the Gemius one is also an input of FireBaseAnalyticsUtils.
     */
    private Provider<AdSpecUtilImpl> adSpecUtilImplProvider;

    private Provider<ColorDispatcherImpl> colorDispatcherImplProvider;

    private Provider<GemiusInitializer> gemiusInitializerProvider;

    /**
     * Memoized; built from the context and GemiusInitializer providers, so those two fields must
     * be assigned before it in initialize().
     */
    private Provider<FireBaseAnalyticsUtils> fireBaseAnalyticsUtilsProvider;

    /**
     * The three article provider fields are memoized and read only by fragment injections, never
     * by the activities or the application.
     */
    private Provider<ArticleStoriesProviderImpl> articleStoriesProviderImplProvider;

    private Provider<ArticleCommentsProviderImpl> articleCommentsProviderImplProvider;

    private Provider<ArticleSubtitleProviderImpl> articleSubtitleProviderImplProvider;

    /**
     * Memoized; only LoadingActivity's injection reads it.
     */
    private Provider<Updater> updaterProvider;

    /**
     * Unscoped: every get() makes a new subcomponent factory. MainActivitySubcomponentImpl puts
     * this same field into its own map.
     */
    private Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_ContributeLoadingActivityInjector.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.Factory> contentFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory> categoryFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory> articleFragmentSubcomponentFactoryProvider;

    private Provider<FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

    private Provider<CoreApiService> provideApiServiceProvider;

    private Provider<ContentDatabaseImpl> contentDatabaseImplProvider;

    private Provider<ContentRepository> contentRepositoryProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    /**
     * Raw type holding a provider of a class-keyed map with one entry, ContentViewModel; it is the
     * only input of the view model factory provider.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ContentApplicationViewModelFactory> contentApplicationViewModelFactoryProvider;

    /**
     * Every provider field is set by initialize() before the constructor returns, so a component
     * handed out by build() is fully wired.
     */
    private AppComponentImpl(AppModule appModuleArg, Application appContextParam) {

      initialize(appModuleArg, appContextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleArg, final Application appContextParam) {
      // InstanceFactory hands back this same Application object on every get(); no scoping wrapper
      // is needed because nothing is created.
      this.appContextProvider = InstanceFactory.create(appContextParam);
      // DoubleCheck makes the module's context method run at most once per component; later get()
      // calls return the cached Context, with locking so that concurrent first calls still see one
      // value.
      this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleArg, appContextProvider));
      // The DoubleCheck wrappers that follow work the same way: Utils, AdSpecUtilImpl,
      // ColorDispatcherImpl, GemiusInitializer and the rest are each created on first get() and
      // then reused.
      this.utilsProvider = DoubleCheck.provider(Utils_Factory.create());
      this.adSpecUtilImplProvider = DoubleCheck.provider(AdSpecUtilImpl_Factory.create());
      this.colorDispatcherImplProvider = DoubleCheck.provider(ColorDispatcherImpl_Factory.create());
      this.gemiusInitializerProvider = DoubleCheck.provider(GemiusInitializer_Factory.create());
      this.fireBaseAnalyticsUtilsProvider = DoubleCheck.provider(FireBaseAnalyticsUtils_Factory.create(provideAppContextProvider, gemiusInitializerProvider));
      this.articleStoriesProviderImplProvider = DoubleCheck.provider(ArticleStoriesProviderImpl_Factory.create());
      this.articleCommentsProviderImplProvider = DoubleCheck.provider(ArticleCommentsProviderImpl_Factory.create());
      this.articleSubtitleProviderImplProvider = DoubleCheck.provider(ArticleSubtitleProviderImpl_Factory.create());
      this.updaterProvider = DoubleCheck.provider(Updater_Factory.create());
      // Not memoized: each get() constructs a new factory object, which only stores the component
      // reference.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.loadingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeLoadingActivityInjector.LoadingActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeLoadingActivityInjector.LoadingActivitySubcomponent.Factory get() {
          return new LoadingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.contentFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.Factory get() {
          return new FBM_BCF_ContentFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.categoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.Factory get() {
          return new FBM_BCF_CategoryFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.searchFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.Factory get() {
          return new FBM_BSF_SearchFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.articleFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory get() {
          return new FBM_BAF_ArticleFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.homeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory>() {
        @Override
        public FragmentBuilderModule_BindHomeFragment.HomeFragmentSubcomponent.Factory get() {
          return new FBM_BHF_HomeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The API service comes from the AppModule created in build(); memoized so that every reader
      // sees one service.
      this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(appModuleArg));
      this.contentDatabaseImplProvider = DoubleCheck.provider(ContentDatabaseImpl_Factory.create());
      // The repository factory is given providers, not values, so the API service and database are
      // only created when the repository is first requested.
      this.contentRepositoryProvider = DoubleCheck.provider(ContentRepository_Factory.create(provideApiServiceProvider, (Provider) contentDatabaseImplProvider));
      // Left unwrapped: each get() on this provider yields a new ContentViewModel, all of them
      // sharing the single ContentRepository.
      this.contentViewModelProvider = ContentViewModel_Factory.create(contentRepositoryProvider);
      // builder(1) sizes the map for its single entry. For example, a lookup by
      // ContentViewModel.class yields contentViewModelProvider, and each get() on it builds a
      // fresh view model.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(1).put(ContentViewModel.class, (Provider) contentViewModelProvider).build();
      // The view model factory is a singleton and is assigned last because it needs the map
      // provider above; activities and fragments all read this field.
      this.contentApplicationViewModelFactoryProvider = DoubleCheck.provider(ContentApplicationViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    }

    @Override
    public void inject(ContentApplication application) {
      injectContentApplication(application);
    }

    /**
     * Sets the application's injector and four memoized helpers; injecting again would assign the
     * same helper instances but a new dispatching injector.
     */
    private ContentApplication injectContentApplication(ContentApplication instance) {
      // The application gets an injector built from this component's map, which hands out the
      // activity subcomponent factories and, for fragments not routed through MainActivity's
      // injector, the application-level fragment factories.
      ContentApplication_MembersInjector.injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      ContentApplication_MembersInjector.injectUtils(instance, utilsProvider.get());
      ContentApplication_MembersInjector.injectAdSpecUtil(instance, adSpecUtilImplProvider.get());
      ContentApplication_MembersInjector.injectColorDispatcher(instance, colorDispatcherImplProvider.get());
      ContentApplication_MembersInjector.injectGemiusInitializer(instance, gemiusInitializerProvider.get());
      return instance;
    }

    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      // Same seven keys as MainActivity's map, but every value is one of this component's own
      // providers; the expected size of 7 only pre-sizes the builder, and a duplicate key would
      // make build() throw.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(7).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoadingActivity.class, (Provider) loadingActivitySubcomponentFactoryProvider).put(ContentFragment.class, (Provider) contentFragmentSubcomponentFactoryProvider).put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactoryProvider).put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // The empty second map means no injector factory is registered under a string class name; a
      // new injector is built on each call and not cached.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }
  }
}
