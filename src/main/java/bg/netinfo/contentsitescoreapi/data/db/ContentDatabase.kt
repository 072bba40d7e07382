package bg.netinfo.contentsitescoreapi.data.db

import bg.netinfo.contentsitescoreapi.data.models.Items

/** Interface that deal with storing and fetching items from the database */
interface ContentDatabase {
    /** Get the stored items. Result will be null if the data was never cached */
    fun readItems(id: Int): Items?

    fun writeItems(id: Int, items: Items)

    fun clear()

    /**
     * Clears cached items for this id only; clear() drops every id.
     */
    fun clear(id: Int)
}
