package bg.netinfo.contentapps.util

/** Content of a LiveData that is to be handled once */
class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    /** The content, once: null after it has been handled */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /** The content, whether handled or not */
    fun peekContent(): T = content
}
