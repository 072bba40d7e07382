/*
 * Sets the injected fields of an AbstractContentFragment<T> for any T that extends Items: two
 * handled by BaseFragment_MembersInjector and four set by this class's own setters. The
 * constructor keeps one Provider per field, and injectMembers asks each provider for a value once,
 * in field order. ContentBannerFragment_MembersInjector and ArticleFragment_MembersInjector reuse
 * the generic static setters for utils and the three article providers, so those injectors set
 * these fields through the same code.
 */
package bg.netinfo.contentapps.ui.fragments;

import androidx.lifecycle.ViewModelProvider;

import bg.netinfo.contentapps.ui.BaseFragment_MembersInjector;
import bg.netinfo.contentapps.util.Utils;
import bg.netinfo.contentapps.util.gtm.TagManagerUtils;
import bg.netinfo.contentsitescoreapi.data.models.Items;
import bg.netinfo.interfaces.ArticleCommentsProvider;
import bg.netinfo.interfaces.ArticleStoriesProvider;
import bg.netinfo.interfaces.ArticleSubtitleProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * T only ties the injector to one fragment parameterization at compile time. Because of erasure,
 * the same code runs for every T.
 */
public final class AbstractContentFragment_MembersInjector<T extends Items> implements MembersInjector<AbstractContentFragment<T>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TagManagerUtils> tagManagerUtilsProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ArticleStoriesProvider> articleStoriesProvider;

  private final Provider<ArticleCommentsProvider> articleCommentsProvider;

  private final Provider<ArticleSubtitleProvider> articleSubtitleProvider;

  public AbstractContentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider, Provider<Utils> utilsProvider,
      Provider<ArticleStoriesProvider> articleStoriesProvider,
      Provider<ArticleCommentsProvider> articleCommentsProvider,
      Provider<ArticleSubtitleProvider> articleSubtitleProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.tagManagerUtilsProvider = tagManagerUtilsProvider;
    this.utilsProvider = utilsProvider;
    this.articleStoriesProvider = articleStoriesProvider;
    this.articleCommentsProvider = articleCommentsProvider;
    this.articleSubtitleProvider = articleSubtitleProvider;
  }

  /**
   * T is inferred from the call site, so one call shape serves every Items subtype. None of the
   * providers depends on T.
   */
  public static <T extends Items> MembersInjector<AbstractContentFragment<T>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TagManagerUtils> tagManagerUtilsProvider, Provider<Utils> utilsProvider,
      Provider<ArticleStoriesProvider> articleStoriesProvider,
      Provider<ArticleCommentsProvider> articleCommentsProvider,
      Provider<ArticleSubtitleProvider> articleSubtitleProvider) {
    return new AbstractContentFragment_MembersInjector<T>(viewModelFactoryProvider, tagManagerUtilsProvider, utilsProvider, articleStoriesProvider, articleCommentsProvider, articleSubtitleProvider);
  }

  @Override
  public void injectMembers(AbstractContentFragment<T> instance) {
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTagManagerUtils(instance, tagManagerUtilsProvider.get());
    injectUtils(instance, utilsProvider.get());
    injectArticleStoriesProvider(instance, articleStoriesProvider.get());
    injectArticleCommentsProvider(instance, articleCommentsProvider.get());
    injectArticleSubtitleProvider(instance, articleSubtitleProvider.get());
  }

  /**
   * Static and generic so subclass injectors can pass their own fragment types. For example, an
   * ArticleFragment reaches this method as an AbstractContentFragment<T>.
   */
  public static <T extends Items> void injectUtils(AbstractContentFragment<T> instance,
      Utils utils) {
    instance.utils = utils;
  }

  public static <T extends Items> void injectArticleStoriesProvider(
      AbstractContentFragment<T> instance, ArticleStoriesProvider articleStoriesProvider) {
    instance.articleStoriesProvider = articleStoriesProvider;
  }

  public static <T extends Items> void injectArticleCommentsProvider(
      AbstractContentFragment<T> instance, ArticleCommentsProvider articleCommentsProvider) {
    instance.articleCommentsProvider = articleCommentsProvider;
  }

  public static <T extends Items> void injectArticleSubtitleProvider(
      AbstractContentFragment<T> instance, ArticleSubtitleProvider articleSubtitleProvider) {
    instance.articleSubtitleProvider = articleSubtitleProvider;
  }
}
