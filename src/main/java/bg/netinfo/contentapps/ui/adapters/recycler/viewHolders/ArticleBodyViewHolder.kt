/*
 * Looks up the views of an article body row once, when the holder is built, so binding code reuses
 * the same references instead of searching the view tree again: text fields, a body WebView, a
 * nested RecyclerView with its pager indicator, and the root layout.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.views.overflowIndicator.OverflowPagerIndicator

class ArticleBodyViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
	val articleTitle = view.findViewById<TextView>(R.id.articleTitle)
	val articleSubtitle = view.findViewById<TextView>(R.id.articleSubtitle)
	val articlePostTime = view.findViewById<TextView>(R.id.articlePostTime)
	val articleCommentCount = view.findViewById<TextView>(R.id.articleCommentCount)
	val articleBodyWebView = view.findViewById<WebView>(R.id.articleBodyWebView)
	val recycler = view.findViewById<RecyclerView>(R.id.articleGalleryRecycler)
	val root = view.findViewById<ConstraintLayout>(R.id.articleBodyRoot)
	val overflowIndicator = view.findViewById<OverflowPagerIndicator>(R.id.viewPagerIndicator)
	/**
	 * Uses the same id as recycler, so both fields hold the same RecyclerView.
	 */
	val articleGalleryRecycler = view.findViewById<RecyclerView>(R.id.articleGalleryRecycler)
}
