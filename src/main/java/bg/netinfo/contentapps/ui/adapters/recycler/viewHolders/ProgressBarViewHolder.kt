/*
 * Wraps a row view without caching any child views.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ProgressBarViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
}
