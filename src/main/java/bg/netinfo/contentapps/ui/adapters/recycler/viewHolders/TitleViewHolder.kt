/*
 * Holds a row's single title TextView, found once when the holder is built.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R

class TitleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
	val title: TextView = view.findViewById(R.id.title)
}
