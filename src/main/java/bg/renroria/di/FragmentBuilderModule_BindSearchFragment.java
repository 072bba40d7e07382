/*
 * Registers a Dagger subcomponent that performs member injection on SearchFragment and binds its
 * factory into the injector map under the SearchFragment class key.
 */
package bg.renroria.di;

import bg.netinfo.contentapps.ui.fragments.SearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSearchFragment.SearchFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSearchFragment {
  /**
   * The private constructor blocks instances, because the abstract class only holds binding
   * declarations.
   */
  private FragmentBuilderModule_BindSearchFragment() {}

  /**
   * Two map entries with the same class key would make Dagger reject the graph as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchFragmentSubcomponent extends AndroidInjector<SearchFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SearchFragment> {}
  }
}
