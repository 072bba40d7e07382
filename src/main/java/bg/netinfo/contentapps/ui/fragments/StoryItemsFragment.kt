/*
 * Shows one story as a sequence of image items with captions, timed by a StoriesProgressView whose
 * per-item timers come from each item's duration. The story is looked up by id in an
 * activity-scoped ContentViewModel. When it arrives, the progress bar is configured and the
 * current item is loaded. Touches go through a GestureDetector: a tap moves backward or forward,
 * and holding pauses. The progress view calls back onNext, onPrev and onComplete, which move
 * currImage within the item list or hand control to the parent StoriesFragment.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import android.text.Html
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.BaseFragment
import bg.netinfo.contentapps.ui.views.StoriesProgressView
import bg.netinfo.contentapps.viewmodel.ContentViewModel
import bg.netinfo.contentsitescoreapi.data.models.Story

import com.bumptech.glide.Glide

class StoryItemsFragment : BaseFragment(), StoriesProgressView.StoriesListener,
    GestureDetector.OnGestureListener, View.OnTouchListener {
    private val args: StoryItemsFragmentArgs by navArgs()
    private lateinit var contentViewModel: ContentViewModel
    private lateinit var img: ImageView
    private lateinit var title: TextView
    private lateinit var story: Story
    /**
     * Index into story.storyItems of the item on screen; onPrev and onNext keep it between 0 and
     * size minus 1.
     */
    private var currImage: Int = 0

    private var gDetector: GestureDetector? = null
    private lateinit var progressView: StoriesProgressView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (parentFragment as? StoriesFragment)?.let { parent ->
            parent.storyItemsFragment.add(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (parentFragment as? StoriesFragment)?.let { parent ->
            parent.storyItemsFragment.remove(this)
        }
    }

    override fun subscribeObservers() {
        contentViewModel.stories.observe(viewLifecycleOwner) {
            // Picks the story matching the navigation argument; if the list holds no such id,
            // nothing is set or loaded.
            it.data?.items?.find { story -> story.id == args.storyId }?.let { s ->
                story = s
                setupProgressbar(s)
                loadImage()
            }
        }
    }

    override fun initViewModels() {
        // Scoped to the activity and keyed by the article id, so every fragment of this activity
        // that asks with the same key gets the same instance.
        contentViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get("${args.articleId}", ContentViewModel::class.java)
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.story_content, container, false)
        img = view.findViewById(R.id.image)
        title = view.findViewById(R.id.title)
        gDetector = GestureDetector(context, this)
        progressView = view.findViewById(R.id.storiesProgressbar)
        // Every touch on the root view is routed to onTouch.
        view.setOnTouchListener(this)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Restarts the progress at currImage, so playback continues from the item shown before.
        setupProgressbar(story)
        progressView.startStories(currImage)
    }


    fun pauseStory() {
        progressView.pause()
    }

    fun resumeStory(id: Int) {
        // Only the page whose story has this id resumes; other pages stay paused.
        if (story.id == id) {
            progressView.resume()
        }
    }

    private fun loadImage() {
        Glide.with(this).load(story.storyItems[currImage].url).into(img)
        title.text = Html.fromHtml(story.storyItems[currImage].desc)
    }

    override fun onShowPress(e: MotionEvent) {
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // Resuming undoes the pause that onTouch applied on ACTION_DOWN. The left half goes back
        // and the right half goes forward: on a view 1080 px wide, x=300 reverses and x=700 skips.
        progressView.resume()
        if (e.x < view!!.width / 2) {
            progressView.reverse()
        } else {
            progressView.skip()
        }
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event != null && gDetector != null) {
            // For ACTION_DOWN the detector returns onDown's false, so the press falls through to
            // the when below and pauses. A completed tap returns true from onSingleTapUp and stops
            // here.
            if (gDetector!!.onTouchEvent(event)) {
                return true
            }
            when {
                event.action == MotionEvent.ACTION_DOWN -> progressView.pause()
                event.action == MotionEvent.ACTION_UP -> progressView.resume()
            }
        }
        // Every event is consumed, so no view behind this one receives touches.
        return true
    }

    private fun setupProgressbar(story: Story) {
        // Each duration is multiplied by 1000, so an item duration of 5 becomes 5000.
        val durations: List<Long> =
            story.storyItems.map { storyItem -> storyItem.duration * 1000L }

        progressView.setStoriesCountWithDurations(durations.toLongArray())
        progressView.setStoriesListener(this)
        progressView.bringToFront()
    }

    override fun onComplete() {
        (parentFragment as? StoriesFragment)?.nextStory()
    }

    override fun onPrev() {
        // At item 0 the decrement gives -1, so the index is reset to 0 and the parent switches to
        // the previous story.
        if (--currImage > -1) {
            loadImage()
        } else {
            currImage = 0
            (parentFragment as? StoriesFragment)?.previousStory()
        }
    }

    override fun onNext() {
        // At the last of 3 items, index 2 becomes 3, fails the check and is stepped back to 2, so
        // the image stays the same.
        if (++currImage < story.storyItems.size) {
            loadImage()
        } else {
            currImage--
        }
    }

}
