/*
 * Supplies a ViewPager2 with one StoryItemsFragment per story, passing the shared articleId and
 * that story's id as fragment arguments.
 */
package bg.netinfo.contentapps.ui.adapters.viewpager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import bg.netinfo.contentapps.ui.fragments.StoryItemsFragment
import bg.netinfo.contentsitescoreapi.data.models.Story

class StoriesViewPagerAdapter(fragment:Fragment,val stories:List<Story>, val articleId:Int): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = stories.size

    override fun createFragment(position: Int): Fragment {
        return StoryItemsFragment::class.java.newInstance().apply {
            // Position runs from 0 to stories.size - 1, matching getItemCount, so
            // stories[position] stays in bounds.
            arguments = bundleOf("articleId" to articleId,"storyId" to stories[position].id)
        }
    }
}
