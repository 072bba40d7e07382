/*
 * Fills one gallery page from a ResultsArray: crossfades the loaded image in and shows the
 * description and source only when they are non-empty. Views are looked up again on every bind
 * call rather than cached.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewHolders

import android.os.Build
import android.text.Html
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.views.ExpandableTextView
import bg.netinfo.contentapps.ui.views.VerticalTextView
import bg.netinfo.contentsitescoreapi.data.models.ResultsArray
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class GalleryViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
	fun bind(resultsArray: ResultsArray) {
		val image = view.findViewById<ImageView>(R.id.image)
		val imageDescription = view.findViewById<ExpandableTextView>(R.id.imageDescription)
		val imageSource = view.findViewById<VerticalTextView>(R.id.imageSource)

		Glide.with(image).load(resultsArray.i).transition(DrawableTransitionOptions.withCrossFade())
				.into(image)

		// Throws if description is null; an empty string instead hides the text view.
		val description = resultsArray.description!!

		imageDescription.setInterpolator(OvershootInterpolator())
		imageDescription.setOnClickListener { imageDescription.toggle() }

		// Visibility is set in both branches because a recycled holder may still be GONE or
		// VISIBLE from an earlier item.
		if (description.isEmpty()) imageDescription.setVisibility(View.GONE)
		else {
			imageDescription.setVisibility(View.VISIBLE)
			// Html.fromHtml with a mode flag exists from API 24; older devices use the
			// one-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
				imageDescription.setText(Html.fromHtml(resultsArray.description, Html.FROM_HTML_MODE_COMPACT))
			else
				imageDescription.setText(Html.fromHtml(resultsArray.description))
		}

		// Like description, a null source throws; a non-empty source is trimmed and passed into
		// the image_source_template string.
		val source = resultsArray.source!!
		if (source.isEmpty()) imageSource.setVisibility(View.GONE)
		else {
			imageSource.setVisibility(View.VISIBLE)
			imageSource.setText(String.format(view.getContext()
					.getString(R.string.image_source_template), source.trim()))
		}
	}
}
