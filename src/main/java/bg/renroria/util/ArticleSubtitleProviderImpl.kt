/*
 * Answers the ArticleSubtitleProvider contract with false every time, so articles are reported as
 * having no subtitle.
 */
package bg.renroria.util

import bg.netinfo.interfaces.ArticleSubtitleProvider

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArticleSubtitleProviderImpl @Inject constructor() : ArticleSubtitleProvider {
    override fun hasSubtitle() = false
}
