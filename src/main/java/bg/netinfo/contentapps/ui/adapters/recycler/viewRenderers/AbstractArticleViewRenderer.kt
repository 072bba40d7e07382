/*
 * Binds article items to their holders for the article renderers: it renders the title from HTML,
 * passes row clicks to the listener given to bindView, and loads the image with Glide. One
 * spinning progress drawable, tinted with the app's accent color and built on first bind, is the
 * placeholder for every image this renderer loads. Subclasses only supply createViewHolder.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.os.Build
import android.text.Html
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.ArticleViewHolder
import bg.netinfo.contentapps.util.DrawableColorSetter
import bg.netinfo.interfaces.ColorDispatcher
import bg.netinfo.interfaces.ContentApplicationApp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

abstract class AbstractArticleViewRenderer<I : ArticleItem, VH : ArticleViewHolder>(
    context: Context,
    type: Int,
    listener: ViewRenderer.OnItemClickListener<I>
) : ViewRenderer<I, VH>(type, listener) {
    /**
     * Precondition: the Application must implement ContentApplicationApp, or construction throws
     * ClassCastException.
     */
    private val colorDispatcher: ColorDispatcher = (context.applicationContext as ContentApplicationApp).colorDispatcher

    /**
     * Started once at creation and shared, so several holders loading at the same moment show the
     * same animated instance.
     */
    private val circularProgressDrawable by lazy {
        CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            DrawableColorSetter.setColorFilter(
                this,
                ContextCompat.getColor(context, colorDispatcher.getColorAccent(context))
            )
            start()
        }
    }

    val context: Context = context

    override fun bindView(model: I, holder: VH, listener: OnItemClickListener<I>?) {
        // FROM_HTML_MODE_COMPACT exists only from API 24; older versions fall back to the
        // one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.title.text = Html.fromHtml(model.title, Html.FROM_HTML_MODE_COMPACT)
        } else {
            holder.title.text = Html.fromHtml(model.title)
        }

        holder.view.setOnClickListener { listener?.onItemClick(model) }

        Glide.with(holder.view)
            .load(if (model.isLeading && model.imageBig.isNotEmpty()) model.imageBig else model.image)
            .placeholder(circularProgressDrawable)
            .error(R.drawable.img_default_list)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.image)
    }
}
