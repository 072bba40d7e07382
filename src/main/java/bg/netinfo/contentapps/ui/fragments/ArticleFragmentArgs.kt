/*
 * Holds the single navigation argument articleId and converts it to and from a Bundle or a
 * SavedStateHandle under the key "articleId". When the key is absent, fromBundle and
 * fromSavedStateHandle both fall back to 0, the same default as the constructor.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ArticleFragmentArgs(
  val articleId: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("articleId", this.articleId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("articleId", this.articleId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ArticleFragmentArgs {
      // Sets the class loader on the bundle before its values are read.
      bundle.classLoader = ArticleFragmentArgs::class.java.classLoader
      val __articleId : Int
      if (bundle.containsKey("articleId")) {
        __articleId = bundle.getInt("articleId")
      } else {
        __articleId = 0
      }
      return ArticleFragmentArgs(__articleId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ArticleFragmentArgs {
      val __articleId : Int?
      if (savedStateHandle.contains("articleId")) {
        __articleId = savedStateHandle["articleId"]
        // A key that is present but holds null is rejected, while a missing key still gives 0.
        if (__articleId == null) {
          throw IllegalArgumentException("Argument \"articleId\" of type integer does not support null values")
        }
      } else {
        __articleId = 0
      }
      return ArticleFragmentArgs(__articleId)
    }
  }
}
