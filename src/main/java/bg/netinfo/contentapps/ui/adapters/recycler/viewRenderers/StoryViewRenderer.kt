/*
 * Binds one story tile of the nested stories strip: title, item count and cover image, with clicks
 * passed to the listener given to bindView. Holders are inflated from the story layout, and the
 * count's background is made partly transparent once, at creation.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.StoryItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.StoryViewHolder
import com.bumptech.glide.Glide

class StoryViewRenderer(val context: Context, type: Int, listener: ViewRenderer.OnItemClickListener<StoryItem>) : ViewRenderer<StoryItem, StoryViewHolder>(type, listener) {
    override fun bindView(model: StoryItem, holder: StoryViewHolder, listener: OnItemClickListener<StoryItem>?) {
        holder.title.text = model.title
        holder.itemsCount.text = model.itemsCount.toString()

        holder.view.setOnClickListener { listener?.onItemClick(model) }

        // imgUrl can be an empty string when the story had no items; no placeholder or error
        // drawable is set here, unlike article images.
        Glide.with(holder.view).load(model.imgUrl).into(holder.image)
    }

    override fun createViewHolder(parent: ViewGroup): StoryViewHolder {
        return StoryViewHolder(
            LayoutInflater.from(context).inflate(R.layout.story_view_holder, parent, false)
        ).apply { itemsCount.background.alpha = 180 }
    }
}
