/*
 * Adds the given key as a key query parameter to every outgoing OkHttp request before passing it
 * down the chain.
 */
package bg.netinfo.contentsitescoreapi.data.utils

import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor(private val key: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Appends rather than replaces, so a key parameter already on the URL stays alongside this
        // one.
        val url = request.url.newBuilder()
            .addQueryParameter("key", key)
            .build()
        val newReq = request.newBuilder()
            .url(url)
            .build()
        return chain.proceed(newReq)
    }
}
