/*
 * Holds a row's nested RecyclerView, found once at construction under the stories id.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R

class ArticleStoriesViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
	val storiesRecyclerView = view.findViewById<RecyclerView>(R.id.stories)
}
