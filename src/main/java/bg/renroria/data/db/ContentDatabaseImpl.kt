package bg.renroria.data.db

import bg.netinfo.contentsitescoreapi.data.db.ContentDatabase
import bg.netinfo.contentsitescoreapi.data.models.Items

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the loaded lists in memory, by the key that [bg.netinfo.contentsitescoreapi.data.repository.CoreRepository]
 * gives. A list is loaded from offset 0 (which clears its key) page by page, so each page is appended to the list
 * stored under its key, and the list always holds the items from the first one on.
 */
@Singleton
class ContentDatabaseImpl @Inject constructor() : ContentDatabase {
    private val lists = HashMap<Int, Items>()

    override fun readItems(id: Int): Items? = synchronized(lists) { lists[id] }

    override fun writeItems(id: Int, items: Items) {
        synchronized(lists) {
            val stored = lists[id]
            lists[id] = if (stored == null) items else Items(items.catTs, stored.items + items.items, items.itemsCount)
        }
    }

    override fun clear() {
        synchronized(lists) { lists.clear() }
    }

    override fun clear(id: Int) {
        synchronized(lists) { lists.remove(id) }
    }
}
