package bg.netinfo.contentapps.navigationLib.nLevelNavigation

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flattens the item tree in list into the rows currently visible; list keeps each parent before
 * its children.
 */
class NLevelAdapter<T>(val list: MutableList<NLevelItem<T>> = mutableListOf()) : BaseAdapter() {

    /**
     * Computed once at construction; afterwards replaced only by filter(), so changes to list or
     * expansion appear only after filter() is called.
     */
    var filtered: List<NLevelListItem<T>> = filterItems()
        private set
    private var filterJob: Job? = null

    override fun getCount(): Int {
        return filtered.size
    }

    override fun getItem(position: Int): NLevelListItem<T> {
        return filtered[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        return item.getView()
    }

    fun filter() {
        // move filterItems call to the background thread so that
        // the UI is not blocked by filtering of large list

        // a newer filtering replaces an older one that has not finished
        filterJob?.cancel()
        filterJob = CoroutineScope(Dispatchers.Main).launch {
            val weakThis = WeakReference(this@NLevelAdapter)
            val filteredList = internalFilter()

            weakThis.get()?.apply {
                filtered = filteredList
                notifyDataSetChanged()
            }
        }
    }

    private suspend fun internalFilter(): List<NLevelListItem<T>> {
        val items = list.toList() // copied on the main thread, which alone changes the list
        return withContext(Dispatchers.IO) { // execute on background thread
            filterItems(items)
        }
    }

    private fun filterItems(items: List<NLevelItem<T>> = list): List<NLevelListItem<T>> {
        val filtered: MutableList<NLevelListItem<T>> = mutableListOf()

        items.forEach {
            // Top-level items are always visible.
            if (it.parent == null) {
                filtered.add(it)
            } else {
                var item: NLevelListItem<T>? = it.parent

                // An item is shown only if every ancestor up to the root is expanded.
                while (item != null) {
                    if (item.isExpanded) {
                        item = item.parent
                    } else {
                        return@forEach // don't add the item
                    }
                }

                filtered.add(it)
            }
        }
        return filtered
    }

    /**
     * Position indexes the visible rows, not list; the change shows only after filter() runs.
     */
    fun toggle(position: Int) {
        val item = filtered[position]
        item.toggle()
    }
}
