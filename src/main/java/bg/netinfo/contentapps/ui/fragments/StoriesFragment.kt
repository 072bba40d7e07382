/*
 * Shows a full-screen, horizontally paged set of stories with a cube transition, opening at the
 * story whose id matches the navigation argument. Stories come from a ContentViewModel scoped to
 * the activity and keyed by the article id, and the pager adapter is rebuilt each time that data
 * is emitted. Page-scroll callbacks pause every entry in storyItemsFragment while the user drags
 * and resume the settled story afterwards. A drag that ends on the starting page closes the
 * fragment, and nextStory or previousStory also pop the back stack when stepping past either end.
 * The support action bar is hidden while resumed and shown again on stop.
 */
package bg.netinfo.contentapps.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.ui.BaseFragment
import bg.netinfo.contentapps.ui.adapters.viewpager.StoriesViewPagerAdapter
import bg.netinfo.contentapps.ui.adapters.viewpager.pageTransformers.CubeOutTransformer
import bg.netinfo.contentapps.viewmodel.ContentViewModel
import bg.netinfo.contentsitescoreapi.data.models.Stories

class StoriesFragment : BaseFragment() {

    /**
     * articleId keys the view model and goes to the adapter, while storyId only chooses the
     * starting page.
     */
    private val args: StoriesFragmentArgs by navArgs()
    private lateinit var viewPager: ViewPager2
    private lateinit var contentViewModel: ContentViewModel
    /**
     * -1 means no page has been recorded yet, and the IDLE check compares the current page against
     * it.
     */
    private var lastSelectedItemPosition:Int = -1
    /**
     * Cleared when the pager starts settling, so the IDLE that follows a settle counts as a page
     * change rather than a request to close.
     */
    private var canCloseFragment = true
    private var stories = Stories()
    /**
     * Each entry is paused on drag and resumed with the settled story's id, so only fragments
     * added to this list take part.
     */
    val storyItemsFragment = mutableListOf<StoryItemsFragment>()
    override fun subscribeObservers() {
        contentViewModel.stories.observe(viewLifecycleOwner){
            it.data?.apply {

                this@StoriesFragment.stories = this

                // indexOfFirst gives -1 when no story has the requested id.
                val activeStoryPosition = items.indexOfFirst { story -> story.id == args.storyId }

                viewPager.adapter = StoriesViewPagerAdapter(this@StoriesFragment,items,args.articleId)
                // Passing false jumps straight to the page without a smooth-scroll animation.
                viewPager.setCurrentItem(activeStoryPosition,false)

                lastSelectedItemPosition = activeStoryPosition
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    override fun onStop() {
        super.onStop()
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    override fun initViewModels() {
        // Using the article id as the key gives each article its own ContentViewModel in the
        // activity's store, shared by anything that asks with the same key.
        contentViewModel = ViewModelProvider(requireActivity(),viewModelFactory)[args.articleId.toString(),ContentViewModel::class.java]
    }

    override fun inflateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_stories,container,false)
        viewPager = view.findViewById(R.id.stories)
        viewPager.setPageTransformer(CubeOutTransformer())
        viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if(state == ViewPager2.SCROLL_STATE_DRAGGING){
                    storyItemsFragment.forEach {
                        it.pauseStory()
                    }
                }
                if(state == ViewPager2.SCROLL_STATE_SETTLING){
                    canCloseFragment = false
                }
                // For example, at page 2 a drag released without settling leaves currentItem 2,
                // equal to lastSelectedItemPosition, with the flag true, so the stack is popped; a
                // swipe that settles on page 3 takes the else branch, records 3 and resumes story
                // 3.
                if(state == ViewPager2.SCROLL_STATE_IDLE){
                    // A drag that ends on the same page without settling closes the stories
                    if(viewPager.currentItem == lastSelectedItemPosition && canCloseFragment){
                        findNavController().popBackStack()
                    }else{
                        lastSelectedItemPosition = viewPager.currentItem
                        canCloseFragment = true
                        // getOrNull avoids an index error while stories is still the empty
                        // default.
                        stories.items.getOrNull(viewPager.currentItem)?.apply {
                            storyItemsFragment.forEach { it.resumeStory(id = this.id) }
                        }

                    }

                }
            }
        })
        return view
    }

    fun nextStory(){

        // With 5 items at index 4, 4 + 1 > 4, so the back stack is popped.
        if(viewPager.currentItem +1 > stories.items.size - 1){
            findNavController().popBackStack()
        }
        viewPager.setCurrentItem(viewPager.currentItem+1)
    }

    fun previousStory(){

        if(viewPager.currentItem -1 < 0){
            findNavController().popBackStack()
        }
        viewPager.setCurrentItem(viewPager.currentItem- 1)
    }


}
