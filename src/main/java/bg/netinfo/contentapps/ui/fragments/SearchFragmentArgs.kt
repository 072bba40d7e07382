/*
 * Holds the search screen's navigation arguments: a required search string plus an optional filter
 * and category id. They go to and from a Bundle or a SavedStateHandle under keys matching the
 * property names. Reading insists that search is present and non-null, and lets the other two
 * default to null.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SearchFragmentArgs(
    val search: String,
    val filter: String? = null,
    val catId: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts null, so absent optional values are stored as null under their keys.
        result.putString("search", this.search)
        result.putString("filter", this.filter)
        result.putString("catId", this.catId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("search", this.search)
        result.set("filter", this.filter)
        result.set("catId", this.catId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFragmentArgs {
            // The loader is set before any value is read from the bundle.
            bundle.setClassLoader(SearchFragmentArgs::class.java.classLoader)
            val __search : String?
            if (bundle.containsKey("search")) {
                __search = bundle.getString("search")
                if (__search == null) {
                    throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue")
            }
            val __filter : String?
            if (bundle.containsKey("filter")) {
                __filter = bundle.getString("filter")
            } else {
                __filter = null
            }
            val __catId : String?
            if (bundle.containsKey("catId")) {
                __catId = bundle.getString("catId")
            } else {
                __catId = null
            }
            // search is smart-cast to non-null here, since every null path has already thrown.
            return SearchFragmentArgs(__search, __filter, __catId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SearchFragmentArgs {
            val __search : String?
            if (savedStateHandle.contains("search")) {
                __search = savedStateHandle["search"]
                if (__search == null) {
                    throw IllegalArgumentException("Argument \"search\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"search\" is missing and does not have an android:defaultValue")
            }
            val __filter : String?
            if (savedStateHandle.contains("filter")) {
                __filter = savedStateHandle["filter"]
            } else {
                __filter = null
            }
            val __catId : String?
            if (savedStateHandle.contains("catId")) {
                __catId = savedStateHandle["catId"]
            } else {
                __catId = null
            }
            return SearchFragmentArgs(__search, __filter, __catId)
        }
    }
}
