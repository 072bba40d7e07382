/*
 * Decides whether a given URL string may be followed as a redirect.
 */
package bg.netinfo.interfaces

interface UrlRedirectionChecker {
    fun checkIfUrlValidForRedirect(url:String):Boolean
}
