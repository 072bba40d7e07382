package bg.renroria

import bg.netinfo.contentsitescoreapi.data.repository.CoreRepository
import bg.renroria.data.db.ContentDatabaseImpl
import bg.renroria.data.repository.ContentRepository
import bg.renroria.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list cache: [ContentRepository] with the app's [ContentDatabaseImpl] and API client, against the stub server */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {
    @get:Rule
    val api = StubApi()

    private val repository: CoreRepository by lazy { ContentRepository(AppModule().provideApiService(), ContentDatabaseImpl()) }

    /** The ids of the page, and whether it came from the server */
    private fun page(categoryId: Int, offset: Int, limit: Int, filter: String? = null): Pair<List<Int>, Boolean> {
        val before = api.server.requests.size
        val items = runBlocking { repository.getItems(categoryId, offset, limit, filter) }!!.data!!.items
        return items.map { it.id } to (api.server.requests.size > before)
    }

    @Test
    fun pagesAreAppendedToTheCacheWhichServesTheLaterPagesItHolds() {
        assertEquals((1078 downTo 1059).toList() to true, page(0, 0, 20))
        assertEquals((1068 downTo 1059).toList() to false, page(0, 10, 10))
        assertEquals((1058 downTo 1039).toList() to true, page(0, 20, 20))
        assertEquals((1048 downTo 1039).toList() to false, page(0, 30, 10))

        // offset 0 starts the list over: the later pages are fetched again
        assertEquals((1078 downTo 1059).toList() to true, page(0, 0, 20))
        assertEquals((1058 downTo 1049).toList() to true, page(0, 20, 10))
    }

    @Test
    fun aFilteredListIsFetchedEachTimeUnderItsOwnKey() {
        assertEquals(true, page(0, 0, 50).second)
        assertEquals(listOf(1072, 1056, 1052, 1050, 1044) to true, page(0, 0, 50, "video"))
        assertEquals(listOf(1052, 1050) to true, page(0, 2, 2, "video"))
        // the unfiltered list is still cached, and holds only its own items
        assertEquals((1068 downTo 1059).toList() to false, page(0, 10, 10))
        assertEquals((1028 downTo 1019).toList() to true, page(0, 50, 10))
    }
}
