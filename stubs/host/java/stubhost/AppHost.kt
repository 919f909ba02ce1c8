// Stands in for the Android host of the README's start command: starts the stub API server, launches the
// manifest's launcher activity under Robolectric, starts each activity the app asks for, lets it settle,
// prints which screen shows and saves a PNG of it as target/screen.png.
package stubhost

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppHost {
    @Test
    fun start() {
        val server = StubServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var activity: Activity? = null
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val cls = Class.forName(intent.component!!.className) as Class<Activity>
                // Each started activity is built fresh and resumed while the one before it stays
                // resumed, whereas on a device the earlier activity would be paused and stopped.
                activity = Robolectric.buildActivity(cls, intent).setup().get()
                val end = System.currentTimeMillis() + 3000
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                    Thread.sleep(10)
                }
                intent = shadowOf(app).nextStartedActivity
            }
            val root = activity!!.window.decorView
            val popups = popups(root).joinToString { it.javaClass.simpleName }
            println("Screen: ${activity.javaClass.simpleName}" + if (popups.isEmpty()) "" else " with $popups")
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/screen.png")
        } finally {
            server.stop()
        }
    }

    private fun popups(view: View): List<View> = when {
        view is BasePopupView && view.isShow -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { popups(view.getChildAt(it)) }
        else -> emptyList()
    }
}
