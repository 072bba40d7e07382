/*
 * Feeds a RecyclerView gallery from a mixed list in which ResultsArray entries are pictures or
 * embeds and a plain String is a video URL. getItemViewType picks the type from each entry's
 * runtime class and its embed flag. onCreateViewHolder maps the video and embed types to one video
 * layout and every other type to the picture layout, and onBindViewHolder casts the entry to
 * match. Each bind also reports its position to tagManagerUtils.
 */
package bg.netinfo.contentapps.ui.adapters.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.adapters.recycler.enums.GalleryItemType
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.GalleryViewHolder
import bg.netinfo.contentapps.ui.adapters.recycler.viewHolders.VideoViewHolder
import bg.netinfo.contentapps.util.gtm.TagManagerUtils
import bg.netinfo.contentsitescoreapi.data.models.ResultsArray

class GalleryAdapter(items: List<ResultsArray>, val tagManagerUtils: TagManagerUtils, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The video item is bound only once so playback is not restarted on rebind
    private var isVideoPrepared = false
    /**
     * Holds ResultsArray and String entries side by side, so every read checks the runtime type
     * before casting.
     */
    private val data: MutableList<Any> = mutableListOf()

    init {
        data.addAll(items)
    }

    override fun getItemCount() = data.size

    fun addItems(items: List<ResultsArray>) {
        data.addAll(items)
        notifyDataSetChanged()
    }

    fun addVideoItem(url: String) {
        // The video URL goes to index 0, ahead of all pictures, and the full refresh covers every
        // later position shifting down by one.
        data.add(0, url)
        notifyDataSetChanged()
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == GalleryItemType.VIDEO.type || viewType == GalleryItemType.EMBED.type) {
            val view = inflater.inflate(R.layout.video_item, parent, false)
            VideoViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.gallery_item, parent, false)
            GalleryViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int =
        when {
            // Only addVideoItem puts a String here, so a String entry always means a video.
            data[position] is String -> GalleryItemType.VIDEO.type

            data[position] is ResultsArray -> {
                if((data[position] as ResultsArray).embed) {
                    GalleryItemType.EMBED.type
                } else {
                    GalleryItemType.PICTURE.type
                }
            }
            else -> GalleryItemType.PICTURE.type
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)
        if (viewType == GalleryItemType.VIDEO.type) {
            if (!isVideoPrepared) {
                (holder as VideoViewHolder).bind(data[position] as String, GalleryItemType.VIDEO.type)
                isVideoPrepared = true
            }
        } else if(viewType == GalleryItemType.EMBED.type) {
            (holder as VideoViewHolder).bind((data[position] as ResultsArray).description!!, GalleryItemType.EMBED.type)
        } else {
            (holder as GalleryViewHolder).bind(data[position] as ResultsArray)
        }

        // Runs on every bind, including scroll-back rebinds and the skipped video bind, so the
        // same position can be reported more than once.
        tagManagerUtils.pushArticleImageSlideEvent(context, position)
    }
}
