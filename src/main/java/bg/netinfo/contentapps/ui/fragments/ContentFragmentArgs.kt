/*
 * Holds the content screen's navigation arguments and converts them to and from Bundle and
 * SavedStateHandle under the keys "initialId", "categoryId" and "filter". Missing keys fall back
 * to 0, 0 and null, which are the same as the constructor defaults, so a round trip keeps the
 * values. Implementing NavArgs lets NavArgsLazy in ContentFragment build it from the fragment's
 * arguments.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContentFragmentArgs(
    val initialId: Int = 0,
    val categoryId: Int = 0,
    val filter: String? = null
) : NavArgs {
    /**
     * All three keys are always written, and a null filter is stored as a null string.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("initialId", this.initialId)
        result.putInt("categoryId", this.categoryId)
        result.putString("filter", this.filter)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("initialId", this.initialId)
        result.set("categoryId", this.categoryId)
        result.set("filter", this.filter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFragmentArgs {
            bundle.classLoader = ContentFragmentArgs::class.java.classLoader
            val __initialId : Int
            // An absent key gets the default value 0, the same as the constructor default.
            if (bundle.containsKey("initialId")) {
                __initialId = bundle.getInt("initialId")
            } else {
                __initialId = 0
            }
            val __categoryId : Int
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 0
            }
            val __filter : String?
            if (bundle.containsKey("filter")) {
                // A present key with a null value also gives null, so the filter stays nullable
                // either way.
                __filter = bundle.getString("filter")
            } else {
                __filter = null
            }
            return ContentFragmentArgs(__initialId, __categoryId, __filter)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContentFragmentArgs {
            val __initialId : Int?
            if (savedStateHandle.contains("initialId")) {
                // The handle is untyped, so a present key mapped to null is rejected with
                // IllegalArgumentException, while an absent key falls back to 0.
                __initialId = savedStateHandle["initialId"]
                if (__initialId == null) {
                    throw IllegalArgumentException("Argument \"initialId\" of type integer does not support null values")
                }
            } else {
                __initialId = 0
            }
            val __categoryId : Int?
            if (savedStateHandle.contains("categoryId")) {
                __categoryId = savedStateHandle["categoryId"]
                if (__categoryId == null) {
                    throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
                }
            } else {
                __categoryId = 0
            }
            val __filter : String?
            if (savedStateHandle.contains("filter")) {
                // Unlike the integer arguments, filter accepts null whether the key is present or
                // not.
                __filter = savedStateHandle["filter"]
            } else {
                __filter = null
            }
            return ContentFragmentArgs(__initialId, __categoryId, __filter)
        }
    }
}
