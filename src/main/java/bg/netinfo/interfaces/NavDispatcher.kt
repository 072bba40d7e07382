/*
 * Lets implementers navigate to an article or to a story, each identified by an integer id.
 */
package bg.netinfo.interfaces

interface NavDispatcher {

    fun navigateToArticle(id: Int)

    fun navigateToStory(id: Int)
}
