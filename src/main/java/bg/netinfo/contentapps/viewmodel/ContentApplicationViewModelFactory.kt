/*
 * Creates ViewModels from an injected map of class-to-provider entries: an exact key match comes
 * first, then a registered subclass of the requested class, otherwise create throws.
 */
package bg.netinfo.contentapps.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ContentApplicationViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (creators[modelClass]
            ?: creators.entries.find {
                // With several matching subclasses, map iteration order decides which one is used.
                modelClass.isAssignableFrom(it.key)
            }?.value
            ?: throw IllegalArgumentException("unknown model class $modelClass")).let {
            try {
                // The unchecked cast assumes each key maps to a provider of that class; exceptions
                // thrown while casting or providing are rethrown wrapped in RuntimeException.
                it.get() as T
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
