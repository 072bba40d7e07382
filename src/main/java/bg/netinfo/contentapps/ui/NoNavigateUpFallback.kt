/*
 * A function object for any () -> Boolean parameter that always returns false.
 */
package bg.netinfo.contentapps.ui

object NoNavigateUpFallback:()->Boolean{
    override fun invoke(): Boolean {
        return false
    }

}
