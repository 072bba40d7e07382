/*
 * Sets the seven injected fields of a ContentBannerFragment<T>: six through its superclasses'
 * injectors, plus adLoadingManager, which this class assigns through its own setter. injectMembers
 * takes one value from each stored Provider and hands the base fields to
 * BaseFragment_MembersInjector and AbstractContentFragment_MembersInjector. As a result, the
 * fields are assigned in inheritance order: BaseFragment, then AbstractContentFragment, then
 * ContentBannerFragment. ArticleFragment_MembersInjector reuses injectAdLoadingManager to set the
 * same field on an ArticleFragment.
 */
package bg.netinfo.contentapps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import bg.netinfo.contentapps.ui.BaseFragment_MembersInjector;
import bg.netinfo.contentapps.util.AdLoadingManager;
import bg.netinfo.contentapps.util.Utils;
import bg.netinfo.contentapps.util.gtm.TagManagerUtils;
import bg.netinfo.contentsitescoreapi.data.models.Items;
import bg.netinfo.interfaces.ArticleCommentsProvider;
import bg.netinfo.interfaces.ArticleStoriesProvider;
import bg.netinfo.interfaces.ArticleSubtitleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T must extend Items so that a ContentBannerFragment<T> can be passed as the
 * AbstractContentFragment<T> the base setters accept.
 */
public final class ContentBannerFragment_MembersInjector<T extends Items> implements MembersInjector<ContentBannerFragment<T>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TagManagerUtils> tagManagerUtilsProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ArticleStoriesProvider> articleStoriesProvider;

  private final Provider<ArticleCommentsProvider> articleCommentsProvider;

  private final Provider<ArticleSubtitleProvider> articleSubtitleProvider;

  private final Provider<AdLoadingManager> adLoadingManagerProvider;

  public ContentBannerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider, Provider<Utils> utilsProvider,
      Provider<ArticleStoriesProvider> articleStoriesProvider,
      Provider<ArticleCommentsProvider> articleCommentsProvider,
      Provider<ArticleSubtitleProvider> articleSubtitleProvider,
      Provider<AdLoadingManager> adLoadingManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagManagerUtilsProvider = tagManagerUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.articleStoriesProvider = articleStoriesProvider;
    this.articleCommentsProvider = articleCommentsProvider;
    this.articleSubtitleProvider = articleSubtitleProvider;
    this.adLoadingManagerProvider = adLoadingManagerProvider;
  }

  /**
   * Parameter order follows the constructor's, with the base providers first and
   * adLoadingManagerProvider last. create only calls the constructor.
   */
  public static <T extends Items> MembersInjector<ContentBannerFragment<T>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider, Provider<Utils> utilsProvider,
      Provider<ArticleStoriesProvider> articleStoriesProvider,
      Provider<ArticleCommentsProvider> articleCommentsProvider,
      Provider<ArticleSubtitleProvider> articleSubtitleProvider,
      Provider<AdLoadingManager> adLoadingManagerProvider) {
    return new ContentBannerFragment_MembersInjector<T>(viewModelFactoryProvider, tagManagerUtilsProvider, utilsProvider, articleStoriesProvider, articleCommentsProvider, articleSubtitleProvider, adLoadingManagerProvider);
  }

  @Override
  public void injectMembers(ContentBannerFragment<T> instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTagManagerUtils(instance, tagManagerUtilsProvider.get());
    AbstractContentFragment_MembersInjector.injectUtils(instance, utilsProvider.get());
    AbstractContentFragment_MembersInjector.injectArticleStoriesProvider(instance, articleStoriesProvider.get());
    AbstractContentFragment_MembersInjector.injectArticleCommentsProvider(instance, articleCommentsProvider.get());
    AbstractContentFragment_MembersInjector.injectArticleSubtitleProvider(instance, articleSubtitleProvider.get());
    injectAdLoadingManager(instance, adLoadingManagerProvider.get());
  }

  /**
   * Accepts any ContentBannerFragment<T>, including subclasses such as ArticleFragment, and
   * assigns the value without a null check.
   */
  public static <T extends Items> void injectAdLoadingManager(
      ContentBannerFragment<T> instance, AdLoadingManager adLoadingManager) {
    instance.adLoadingManager = adLoadingManager;
  }
}
