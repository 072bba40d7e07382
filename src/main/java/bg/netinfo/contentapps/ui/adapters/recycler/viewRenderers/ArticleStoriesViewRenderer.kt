/*
 * Renders a strip of stories inside the article list by nesting a second
 * RendererRecyclerViewAdapter in the holder's RecyclerView. Each story of the bound item becomes a
 * StoryItem, and tapping one navigates to that story by id through navDispatcher. The nested
 * adapter and the last bound item are kept on the renderer, not the holder, so every holder this
 * renderer binds shares one adapter and shows the same stories.
 */
package bg.netinfo.contentapps.ui.adapters.recycler.viewRenderers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.RendererRecyclerViewAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.ViewRenderer
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleStoriesItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.StoryItem
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.ArticleStoriesViewHolder
import bg.netinfo.contentapps.util.gtm.TagManagerUtils
import bg.netinfo.interfaces.Injectable
import bg.netinfo.interfaces.NavDispatcher

class ArticleStoriesViewRenderer(
    val context: Context,
    type: Int,
    val tagManagerUtils: TagManagerUtils,
    val navDispatcher: NavDispatcher
) : ViewRenderer<ArticleStoriesItem, ArticleStoriesViewHolder>(type), Injectable {
    /**
     * Compared by reference in bindView, so an equal but newly built ArticleStoriesItem still
     * refills the strip.
     */
    private var boundItem: ArticleStoriesItem? = null
    private val storiesAdapter by lazy {
        RendererRecyclerViewAdapter().apply {
            registerRenderer(StoryViewRenderer(context, StoryItem.TYPE, object : ViewRenderer.OnItemClickListener<StoryItem> {
                override fun onItemClick(item: StoryItem) {
                    navDispatcher.navigateToStory(item.id)
                }
            }))
        }
    }

    override fun bindView(
        model: ArticleStoriesItem,
        holder: ArticleStoriesViewHolder,
        listener: OnItemClickListener<ArticleStoriesItem>?
    ) {
        // The stories strip is filled only once for the same stories, and each holder is given it
        if (boundItem === model && holder.storiesRecyclerView.adapter === storiesAdapter) {
            return
        }
        // Clearing first stops stories from piling up when a different item is bound.
        storiesAdapter.clear()
        storiesAdapter.addItems(
            model.stories.map {
                StoryItem(
                    it.id,
                    it.shortTitle,
                    it.storyItems.getOrNull(0)?.url ?: "",
                    it.storyItems.size
                )
            }
        )
        holder.storiesRecyclerView.adapter = storiesAdapter
        boundItem = model
    }

    override fun createViewHolder(parent: ViewGroup): ArticleStoriesViewHolder {
        return ArticleStoriesViewHolder(
            LayoutInflater.from(context).inflate(R.layout.stories_stub, parent, false)
        )
    }

}
