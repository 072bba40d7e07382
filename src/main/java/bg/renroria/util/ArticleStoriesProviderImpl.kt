/*
 * Answers the ArticleStoriesProvider contract with false every time, so stories are reported as
 * absent.
 */
package bg.renroria.util

import bg.netinfo.interfaces.ArticleStoriesProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticleStoriesProviderImpl @Inject constructor() : ArticleStoriesProvider {
    override fun hasStories() = false
}
