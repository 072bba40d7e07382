/*
 * Registers a Dagger subcomponent that injects CategoryFragment and places its factory in the
 * injector map keyed by the CategoryFragment class, for lookup when the fragment requests
 * injection.
 */
package bg.renroria.di;

import bg.netinfo.contentapps.ui.fragments.CategoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindCategoryFragment.CategoryFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindCategoryFragment {
  /**
   * The private constructor prevents instances, since only the annotations on this abstract module
   * matter.
   */
  private FragmentBuilderModule_BindCategoryFragment() {}

  /**
   * The subcomponent's factory becomes the map value, and a second binding for the same key would
   * be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
