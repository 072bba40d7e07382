/*
 * Sets all eight injected fields of an ArticleFragment. The calls below show that it is a
 * ContentBannerFragment, and therefore an AbstractContentFragment and a BaseFragment.
 * injectMembers walks that chain from the top: BaseFragment's two fields, then
 * AbstractContentFragment's four, then ContentBannerFragment's adLoadingManager, and last
 * urlRedirectionChecker, the only field this class sets through its own setter. Each step calls
 * the static setter of the injector for the class that declares the field, so a change to how a
 * base field is assigned is made in one place and picked up here.
 */
package bg.netinfo.contentapps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import bg.netinfo.contentapps.ui.BaseFragment_MembersInjector;
import bg.netinfo.contentapps.util.AdLoadingManager;
import bg.netinfo.contentapps.util.Utils;
import bg.netinfo.contentapps.util.gtm.TagManagerUtils;
import bg.netinfo.interfaces.ArticleCommentsProvider;
import bg.netinfo.interfaces.ArticleStoriesProvider;
import bg.netinfo.interfaces.ArticleSubtitleProvider;
import bg.netinfo.interfaces.UrlRedirectionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TagManagerUtils> tagManagerUtilsProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ArticleStoriesProvider> articleStoriesProvider;

  private final Provider<ArticleCommentsProvider> articleCommentsProvider;

  private final Provider<ArticleSubtitleProvider> articleSubtitleProvider;

  /**
   * Feeds the adLoadingManager field through ContentBannerFragment_MembersInjector, not through a
   * setter of this class.
   */
  private final Provider<AdLoadingManager> adLoadingManagerProvider;

  /**
   * The only provider whose value is written through this class's own setter rather than a base
   * injector's.
   */
  private final Provider<UrlRedirectionChecker> urlRedirectionCheckerProvider;

  public ArticleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider, Provider<Utils> utilsProvider,
      Provider<ArticleStoriesProvider> articleStoriesProvider,
      Provider<ArticleCommentsProvider> articleCommentsProvider,
      Provider<ArticleSubtitleProvider> articleSubtitleProvider,
      Provider<AdLoadingManager> adLoadingManagerProvider,
      Provider<UrlRedirectionChecker> urlRedirectionCheckerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagManagerUtilsProvider = tagManagerUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.articleStoriesProvider = articleStoriesProvider;
    this.articleCommentsProvider = articleCommentsProvider;
    this.articleSubtitleProvider = articleSubtitleProvider;
    this.adLoadingManagerProvider = adLoadingManagerProvider;
    this.urlRedirectionCheckerProvider = urlRedirectionCheckerProvider;
  }

  /**
   * Arguments must be given in this order. Each parameter has a different Provider type, so the
   * compiler rejects two providers swapped by mistake.
   */
  public static MembersInjector<ArticleFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider, Provider<Utils> utilsProvider,
      Provider<ArticleStoriesProvider> articleStoriesProvider,
      Provider<ArticleCommentsProvider> articleCommentsProvider,
      Provider<ArticleSubtitleProvider> articleSubtitleProvider,
      Provider<AdLoadingManager> adLoadingManagerProvider,
      Provider<UrlRedirectionChecker> urlRedirectionCheckerProvider) {
    return new ArticleFragment_MembersInjector(viewModelFactoryProvider, tagManagerUtilsProvider, utilsProvider, articleStoriesProvider, articleCommentsProvider, articleSubtitleProvider, adLoadingManagerProvider, urlRedirectionCheckerProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTagManagerUtils(instance, tagManagerUtilsProvider.get());
    AbstractContentFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, articleStoriesProvider.get());
    AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, articleCommentsProvider.get());
    AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, articleSubtitleProvider.get());
    ContentBannerFragment_MembersInjector.injectAdLoadingManager(instance, adLoadingManagerProvider.get());
    injectUrlRedirectionChecker(instance, urlRedirectionCheckerProvider.get());
  }

  /**
   * Public and static so code holding an ArticleFragment can set this one field without running
   * the whole injection.
   */
  public static void injectUrlRedirectionChecker(ArticleFragment instance,
      UrlRedirectionChecker urlRedirectionChecker) {
    instance.urlRedirectionChecker = urlRedirectionChecker;
  }
}
