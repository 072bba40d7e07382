/*
 * Registers a Dagger subcomponent that performs member injection on ArticleFragment and binds its
 * factory into the injector map under the ArticleFragment class key.
 */
package bg.renroria.di;

import bg.netinfo.contentapps.ui.fragments.ArticleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindArticleFragment.ArticleFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindArticleFragment {
  /**
   * The private constructor blocks instances, because the abstract class exists only to hold
   * binding declarations.
   */
  private FragmentBuilderModule_BindArticleFragment() {}

  /**
   * Two map entries under the same class key would make Dagger reject the graph as a duplicate
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(ArticleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ArticleFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ArticleFragment> {}
  }
}
