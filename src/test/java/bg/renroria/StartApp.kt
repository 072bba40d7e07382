/*
 * Follows the app's start path: LoadingActivity from the launcher intent, then MainActivity from
 * the intent it starts. It waits for the drawer and home list, prints them, and draws the window
 * into a PNG.
 */
package bg.renroria

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import bg.netinfo.contentapps.R
import bg.netinfo.contentapps.navigationLib.nLevelNavigation.NLevelExpandableView
import bg.netinfo.contentapps.ui.LoadingActivity
import bg.netinfo.contentapps.ui.MainActivity
import bg.netinfo.contentapps.ui.adapters.recycler.LoadingAdapter
import bg.netinfo.contentapps.ui.adapters.recycler.items.AdItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.ArticleItem
import bg.netinfo.contentapps.ui.adapters.recycler.items.TitleItem
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the app in Robolectric against the stub news API, as the launcher
 * starts it, prints what the home screen shows and writes a screenshot of it. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class StartApp {
    @get:Rule
    val api = StubApi()

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val loading = Robolectric.buildActivity(LoadingActivity::class.java, launch).setup().get()
        var next: Intent? = null
        // nextStartedActivity hands out each started intent only once, so the first non-null one
        // is kept in next.
        waitUntil { shadowOf(loading).nextStartedActivity?.also { next = it } != null }

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val drawer = main.findViewById<NLevelExpandableView>(R.id.nav_view)
        // Ready once the drawer has entries and the list holds more than one row.
        waitUntil { drawer.adapter.count > 0 && (main.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 1 }

        val title = main.findViewById<TextView>(R.id.title)
        // When the title is hidden, a placeholder naming the app is printed.
        println("Toolbar: " + if (title.visibility == View.VISIBLE) title.text else "[${main.getString(R.string.app_name)} logo]")
        // Entries with an empty name print as ---.
        println("Drawer: " + drawer.adapter.filtered.joinToString(" | ") { it.wrappedObject.name.ifEmpty { "---" } })
        println("Home list:")
        val list = main.findViewById<RecyclerView>(R.id.recycler_view).adapter as LoadingAdapter
        for (i in 0 until list.itemCount) {
            // Rows of other kinds, such as a loader, are not printed.
            when (val item = list.getItemOrNull(i)) {
                is TitleItem -> println("  == ${item.title} ==")
                is ArticleItem -> println("  ${if (item.isLeading) "[leading] " else ""}${item.title}")
                is AdItem -> println("  [ad ${item.adType}]")
            }
        }

        val screen = main.window.decorView
        // The bitmap takes the decor view's size, so drawing into it captures the whole window;
        // native graphics mode makes the drawing yield real pixels.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The path comes from the screenshot system property, or else target/start-screen.png
        // under the working directory; PNG is lossless, so quality 100 changes nothing.
        val file = File(System.getProperty("screenshot", "target/start-screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
