/*
 * Finds a story row's title, item count text and image once at construction, so binding code
 * reuses these references.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R

class StoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
	val title: TextView = view.findViewById(R.id.title)
	val itemsCount: TextView = view.findViewById(R.id.items_count)
	val image: ImageView = view.findViewById(R.id.image)
}
