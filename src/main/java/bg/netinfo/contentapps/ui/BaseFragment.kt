/*
 * Base for injected fragments that creates view models once in onCreate, then on every
 * onCreateView subscribes observers and returns either a new layout or, when retain is on, the
 * layout kept from an earlier view. It also switches a progress bar and an optional content view
 * from a LiveData of Resource events, showing the bar only while the status is LOADING.
 */
package bg.netinfo.contentapps.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import bg.netinfo.contentapps.util.Event
import bg.netinfo.contentapps.util.gtm.TagManagerUtils
import bg.netinfo.contentsitescoreapi.data.repository.Resource
import bg.netinfo.contentsitescoreapi.data.repository.Status
import bg.netinfo.interfaces.Injectable

import javax.inject.Inject

abstract class BaseFragment : Fragment(), Injectable {

    /**
     * Holds the last inflated view so it can be returned again when retain is true.
     */
    protected   lateinit var layout: View

    @Inject
    protected   lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tagManagerUtils: TagManagerUtils

    protected   var retain: Boolean = false

    private     var viewToHideWhileLoading: View? = null
    private     var progressBar: View?  = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModels()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, unlike initViewModels, which runs once per fragment
        // instance.
        subscribeObservers()
        return if (retain && ::layout.isInitialized) {
            (layout.parent as ViewGroup?)?.endViewTransition(layout)
            layout
        } else {
            layout = inflateView(inflater, container, savedInstanceState)
            layout
        }
    }

    abstract fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):View

    fun <T> enableProgressBar(progressBar:View, liveData: LiveData<Event<Resource<T>>>, viewToHideWhileLoading:View? = null){
        this.progressBar = progressBar
        this.viewToHideWhileLoading = viewToHideWhileLoading

        // Bound to viewLifecycleOwner, so the observer goes away with the view.
        liveData.observe(viewLifecycleOwner, Observer {
            handleLoading(it.peekContent())
        })
    }

    fun loading(){
        this.viewToHideWhileLoading?.visibility = View.GONE
        this.progressBar?.visibility = View.VISIBLE
    }
    fun loaded(){
        this.viewToHideWhileLoading?.visibility = View.VISIBLE
        this.progressBar?.visibility = View.GONE
    }
    fun <T> handleLoading(resource: Resource<T>){
        // Any status other than LOADING counts as loaded and restores the content view.
        when(resource.status){
            Status.LOADING -> loading()
            else -> loaded()
        }
    }

    /**
     * Takes effect only for calls to onCreateView made after it is set.
     */
    fun enableRetain(retain:Boolean){
        this.retain = retain
    }

    /** Abstract Methods */

    abstract fun initViewModels()

    abstract fun subscribeObservers()

}
