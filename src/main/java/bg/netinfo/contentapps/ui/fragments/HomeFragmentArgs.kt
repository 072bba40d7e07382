/*
 * Holds the home screen's optional filter argument and moves it to and from a Bundle or a
 * SavedStateHandle under the key "filter". Both reading methods give null when the key is absent.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
    val filter: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("filter", this.filter)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("filter", this.filter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HomeFragmentArgs {
            bundle.setClassLoader(HomeFragmentArgs::class.java.classLoader)
            val __filter : String?
            if (bundle.containsKey("filter")) {
                __filter = bundle.getString("filter")
            } else {
                __filter = null
            }
            return HomeFragmentArgs(__filter)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HomeFragmentArgs {
            val __filter : String?
            if (savedStateHandle.contains("filter")) {
                __filter = savedStateHandle["filter"]
            } else {
                __filter = null
            }
            return HomeFragmentArgs(__filter)
        }
    }
}
