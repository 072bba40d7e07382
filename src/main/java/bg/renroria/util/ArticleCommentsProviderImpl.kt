/*
 * Reports to the ArticleCommentsProvider contract that comments are never shown, as a singleton.
 */
package bg.renroria.util

import bg.netinfo.interfaces.ArticleCommentsProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticleCommentsProviderImpl @Inject constructor() : ArticleCommentsProvider {
    override fun showComments() = false
}
