/*
 * Lets dagger-android inject these five fragments, reached through AndroidSupportInjection in
 * ContentApplication. Each method has Dagger generate a subcomponent for its type. A fragment type
 * not listed here has no injector, so injecting it fails.
 */
package bg.renroria.di

import bg.netinfo.contentapps.ui.fragments.ArticleFragment
import bg.netinfo.contentapps.ui.fragments.CategoryFragment
import bg.netinfo.contentapps.ui.fragments.ContentFragment
import bg.netinfo.contentapps.ui.fragments.HomeFragment
import bg.netinfo.contentapps.ui.fragments.SearchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilderModule {
    @ContributesAndroidInjector
    abstract fun bindContentFragment(): ContentFragment

    @ContributesAndroidInjector
    abstract fun bindCategoryFragment(): CategoryFragment

    @ContributesAndroidInjector
    abstract fun bindSearchFragment(): SearchFragment

    @ContributesAndroidInjector
    abstract fun bindArticleFragment(): ArticleFragment

    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragment
}
