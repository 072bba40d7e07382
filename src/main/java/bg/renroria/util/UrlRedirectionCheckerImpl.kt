/*
 * Allows a redirect only for URLs that start with one of two fixed https prefixes, with or without
 * www, matched case-sensitively.
 */
package bg.renroria.util

import bg.netinfo.interfaces.UrlRedirectionChecker

import javax.inject.Inject

class UrlRedirectionCheckerImpl @Inject constructor() : UrlRedirectionChecker {
    override fun checkIfUrlValidForRedirect(url: String) = url.startsWith("https://www.news-site.example/") or
            url.startsWith("https://news-site.example/")
}
