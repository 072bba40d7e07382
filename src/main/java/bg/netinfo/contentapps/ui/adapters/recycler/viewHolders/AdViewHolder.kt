/*
 * Holds one list row's ad container, looked up once at construction, plus a mutable isLoaded flag
 * that starts false.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.views.ads.AdViewContainer

class AdViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
	var isLoaded = false
	val adContainer: AdViewContainer = view.findViewById(R.id.ad_container)
}
