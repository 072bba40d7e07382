/*
 * Finds an article row's title, auto-sizing image and play icon once at construction; the class is
 * open, so other holders can extend it with more views.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.views.AutoSizeHeightImageView

open class ArticleViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
	val title: TextView = view.findViewById(R.id.title)
	val image: AutoSizeHeightImageView = view.findViewById(R.id.image)
	val imagePlay = view.findViewById<ImageView>(R.id.image_play)
}
