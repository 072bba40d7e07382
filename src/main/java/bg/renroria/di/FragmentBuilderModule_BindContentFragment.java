/*
 * Registers a Dagger subcomponent that performs member injection on ContentFragment and binds its
 * factory into the injector map under the ContentFragment class key.
 */
package bg.renroria.di;

import bg.netinfo.contentapps.ui.fragments.ContentFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindContentFragment.ContentFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindContentFragment {
  /**
   * The private constructor blocks instances, because the abstract class only holds binding
   * declarations.
   */
  private FragmentBuilderModule_BindContentFragment() {}

  /**
   * Two map entries with the same class key would make Dagger reject the graph as a duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(ContentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContentFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ContentFragmentSubcomponent extends AndroidInjector<ContentFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ContentFragment> {}
  }
}
