package bg.netinfo.contentapps.ui.adapters.recycler.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener : RecyclerView.OnScrollListener() {
	// The total number of items in the dataset after the last load
	private var totalItemsCount: Int = 0

	private var lastVisibleItemPosition: Int = 0

	// True if we are still waiting for the last set of data to load.
	var isLoading: Boolean = false

	var itemsLimit: Int = DEFAULT_ITEMS_LIMIT_COUNT
	var fetchOffset: Int = DEFAULT_FETCH_OFFSET

	// After what amount of items away form the end to fetch the next items chunk
	var threshold: Int = DEFAULT_THRESHOLD_COUNT

	// Whether there is no items at all
	var noItems: Boolean = false

	// True is there is no more items to fetch
	var noMoreItems: Boolean = false

	companion object {
		@JvmField
		val DEFAULT_ITEMS_LIMIT_COUNT = 50
		@JvmField
		val DEFAULT_THRESHOLD_COUNT = 20
		@JvmField
		val DEFAULT_FETCH_OFFSET = 0
	}

	/**
	 * Runs on every scroll event. isLoading stays true until it is cleared or reset() runs, so
	 * each chunk is requested only once.
	 */
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)

		totalItemsCount = recyclerView.layoutManager!!.itemCount
		// This cast only works with a LinearLayoutManager or a subclass of it. Any other layout
		// manager throws ClassCastException.
		lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

		// Check if we are at the end of the list
		if (totalItemsCount > 0 && totalItemsCount <= lastVisibleItemPosition + threshold && !isLoading && !noItems && !noMoreItems) {
			isLoading = true
			// The offset is advanced before the call. With the defaults the first request is (50,
			// 50), and it fires once the last visible position reaches 30 (50 <= 30 + 20).
			fetchOffset += itemsLimit
			onLoadMore(itemsLimit, fetchOffset)
		}
	}

	/**
	 * Callback method to be invoked when the list reaches the end.
	 *
	 * @param limit   The current query limit.
	 * @param offset  The fetch offset of the next chunk.
	 */
	abstract fun onLoadMore(limit: Int, offset: Int)

	/**
	 * Resets the list to its initial state.
	 */
	fun reset() {
		isLoading = false
		noItems = false
		noMoreItems = false
	}
}
