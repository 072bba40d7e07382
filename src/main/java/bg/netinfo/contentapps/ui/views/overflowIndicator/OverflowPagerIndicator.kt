/*
 * attachToRecyclerView hooks a scroll listener and an adapter data observer onto a list. Scrolling
 * and data changes both end in refresh, which clamps currentPage and rebuilds every dot from
 * scratch.
 */
package bg.netinfo.contentapps.ui.views.overflowIndicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bg.netinfo.contentapps.R

/**
 * Dots for the pages of a horizontal RecyclerView, the current one highlighted; with more pages than
 * [MAX_DOTS], the dots show a window of pages around the current one
 */
class OverflowPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Kept to read the live item count and to remove the scroll listener when another list is
     * attached.
     */
    private var recyclerView: RecyclerView? = null
    // the adapter the data observer is registered on: the RecyclerView may hold another one by the next attach
    private var adapter: RecyclerView.Adapter<*>? = null

    var currentPage = 0
        private set

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Only a fully visible item counts: mid-swipe there may be none, giving NO_POSITION,
            // so the page changes once an item settles. A layout manager other than
            // LinearLayoutManager never changes it.
            val position = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstCompletelyVisibleItemPosition() ?: RecyclerView.NO_POSITION
            if (position != RecyclerView.NO_POSITION && position != currentPage) onPageSelected(position)
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Call after the adapter is set, because the observer goes on the adapter held at this moment.
     * A new attach first unhooks the previous list and restarts at page 0.
     */
    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        adapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = recyclerView
        adapter = recyclerView.adapter
        recyclerView.addOnScrollListener(scrollListener)
        adapter?.registerAdapterDataObserver(dataObserver)
        currentPage = 0
        refresh()
    }

    fun onPageSelected(position: Int) {
        currentPage = position
        refresh()
    }

    private fun refresh() {
        val pageCount = recyclerView?.adapter?.itemCount ?: 0
        // Keeps the page within the current count: going from 5 pages to 3 turns page 4 into 2,
        // and no pages gives 0.
        currentPage = currentPage.coerceIn(0, maxOf(pageCount - 1, 0))
        removeAllViews()
        visibility = if (pageCount > 1) View.VISIBLE else View.GONE
        val dots = minOf(pageCount, MAX_DOTS)
        // Centres the window on the current page within bounds. With 20 pages, page 15 gives first
        // 11, page 2 gives 0 and page 18 gives 11, so its dots cover 11 to 19.
        val first = (currentPage - dots / 2).coerceIn(0, pageCount - dots)
        val size = (DOT_SIZE_DP * resources.displayMetrics.density).toInt()
        for (page in first until first + dots) {
            addView(View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
                alpha = if (page == currentPage) 1f else 0.3f
                // the edge dots shrink when pages lie beyond them
                val edge = (page == first && first > 0) || (page == first + dots - 1 && first + dots < pageCount)
                // In that window, page 11 has pages before it and shows at half size, while page
                // 19 is the last page and stays full size.
                val dotSize = if (edge) size / 2 else size
                layoutParams = LayoutParams(dotSize, dotSize).apply { setMargins(size / 2, 0, size / 2, 0) }
            })
        }
    }

    companion object {
        const val MAX_DOTS = 9
        private const val DOT_SIZE_DP = 6
    }
}
