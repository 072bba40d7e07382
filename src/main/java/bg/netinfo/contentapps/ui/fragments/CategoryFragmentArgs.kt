/*
 * Holds the category screen's arguments and converts them to and from a Bundle or a
 * SavedStateHandle, using the keys "categoryId", "siblings" and "filter". Both readers treat
 * categoryId and siblings as required: they throw IllegalArgumentException when a key is absent or
 * when siblings is null. A missing filter becomes null instead. siblings is written as a
 * parcelable array, and on reading each element is cast back to ExpandableMenuItemInterface.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import bg.netinfo.contentapps.navigationLib.navigation.ExpandableMenuItemInterface

/**
 * Because siblings is an array, the generated equals and hashCode compare it by reference, so two
 * instances holding equal items in different arrays are not equal.
 */
data class CategoryFragmentArgs(
  public val categoryId: Int,
  public val siblings: Array<ExpandableMenuItemInterface>,
  public val filter: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("categoryId", this.categoryId)
    result.putParcelableArray("siblings", this.siblings)
    result.putString("filter", this.filter)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("categoryId", this.categoryId)
    result.set("siblings", this.siblings)
    result.set("filter", this.filter)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CategoryFragmentArgs {
      // The bundle needs this class loader before it can unmarshal the parcelable siblings into
      // the app's own classes.
      bundle.setClassLoader(CategoryFragmentArgs::class.java.classLoader)
      val __categoryId : Int
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __siblings : Array<ExpandableMenuItemInterface>
      if (bundle.containsKey("siblings")) {
        // A stored value of another type gives null here and hits the null branch; an element that
        // is not an ExpandableMenuItemInterface instead fails the cast with ClassCastException.
        val __array = bundle.getParcelableArray("siblings")
        if (__array != null) {
          __siblings = Array<ExpandableMenuItemInterface>(__array.size) {
              __array[it] as ExpandableMenuItemInterface
          }
        } else {
          throw IllegalArgumentException("Argument \"siblings\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siblings\" is missing and does not have an android:defaultValue")
      }
      val __filter : String?
      if (bundle.containsKey("filter")) {
        // A key that is present but holds null also yields null, the same as an absent key.
        __filter = bundle.getString("filter")
      } else {
        __filter = null
      }
      return CategoryFragmentArgs(__categoryId, __siblings, __filter)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CategoryFragmentArgs {
      val __categoryId : Int?
      if (savedStateHandle.contains("categoryId")) {
        // The value is read as a nullable Int, so a stored null is rejected explicitly rather than
        // becoming 0.
        __categoryId = savedStateHandle["categoryId"]
        if (__categoryId == null) {
          throw IllegalArgumentException("Argument \"categoryId\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
      }
      val __siblings : Array<ExpandableMenuItemInterface>?
      if (savedStateHandle.contains("siblings")) {
        // The stored array is copied element by element into a new array of the interface type,
        // casting each element on the way.
        val __array = savedStateHandle.get<Array<Parcelable>>("siblings")
        if (__array != null) {
          __siblings = Array<ExpandableMenuItemInterface>(__array.size) {
              __array[it] as ExpandableMenuItemInterface
          }
        } else {
          throw IllegalArgumentException("Argument \"siblings\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"siblings\" is missing and does not have an android:defaultValue")
      }
      val __filter : String?
      if (savedStateHandle.contains("filter")) {
        __filter = savedStateHandle["filter"]
      } else {
        __filter = null
      }
      return CategoryFragmentArgs(__categoryId, __siblings, __filter)
    }
  }
}
