/*
 * Holds the two integer navigation arguments of StoriesFragment and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "articleId" and "storyId". Either reader falls back
 * to 0 for a missing key, while a SavedStateHandle that holds the key with a null value makes
 * fromSavedStateHandle throw IllegalArgumentException.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StoriesFragmentArgs(
  val articleId: Int = 0,
  val storyId: Int = 0
) : NavArgs {
  /**
   * Both values are always written, so passing the result to fromBundle yields an equal instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("articleId", this.articleId)
    result.putInt("storyId", this.storyId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("articleId", this.articleId)
    result.set("storyId", this.storyId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoriesFragmentArgs {
      bundle.setClassLoader(StoriesFragmentArgs::class.java.classLoader)
      val __articleId : Int
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getInt("articleId")
      } else {
        __articleId = 0
      }
      val __storyId : Int
      if (bundle.containsKey("storyId")) {
        __storyId = bundle.getInt("storyId")
      } else {
        __storyId = 0
      }
      return StoriesFragmentArgs(__articleId, __storyId)
    }

  @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoriesFragmentArgs {
      val __articleId : Int?
      if (savedStateHandle.contains("articleId")) {
        __articleId = savedStateHandle["articleId"]
        // A key that is present but null is rejected, unlike an absent key, which defaults to 0.
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
        }
      } else {
        __articleId = 0
      }
      val __storyId : Int?
      if (savedStateHandle.contains("storyId")) {
        __storyId = savedStateHandle["storyId"]
        if (__storyId == null) {
          throw IllegalArgumentException("Argument \"storyId\" of type integer does not support null values")
        }
      } else {
        __storyId = 0
      }
      return StoriesFragmentArgs(__articleId, __storyId)
    }
  }
}
