/*
 * Drives the whole app under Robolectric against a StubServer that each test starts fresh, as the
 * base for end-to-end scenarios. Activities are built through start or follow, which record their
 * controllers so that teardown can destroy the screens still alive before the server stops.
 * Progress comes from idling the main looper in short slices while real threads reach the server,
 * either until a condition holds (waitFor) or for a fixed time (settle). Helpers then act as a
 * user would, or talk to the server directly as another client.
 */
package com.qd.castar

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import androidx.core.view.children
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.dalvolix.castar.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView
import com.qd.castar.activity.SplashActivity
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.utils.PropertiesUtil
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/** Runs the app from its start against the stub server, as the Android host would join it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer
    /**
     * Holds every controller that start hands out, so stopServer can end the screens a test leaves
     * open.
     */
    private val activities = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun startServer() {
        // Each test is a fresh app process for the app; blankj's Utils keeps the first one otherwise.
        Utils.init(RuntimeEnvironment.getApplication())
        server = StubServer.start()
    }

    @After
    fun stopServer() {
        // The app's process ends with the test: its screens go, and with them their loops and observers.
        activities.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        server.stop()
    }

    /** Runs the main looper and lets the network answer until [done] or 10 s. */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time, so ten real seconds bound a wait
        // however much simulated time the idling advances.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each pass moves the main looper's clock 50 ms; the real sleep below then gives
            // network threads time to post their replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            // The condition is tested before the deadline, so one that turns true on the last pass
            // still returns instead of failing.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(10)
        }
    }

    /**
     * Uses the same slicing as waitFor with no condition, so pending UI work can run out, as in
     * the 100 ms settle after each click.
     */
    fun settle(ms: Long = 600) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).also { activities.add(it) }.setup().get()

    /** Starts the next activity the app asked for, as the host would. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(cls: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so each follow consumes one start
        // request and a second call sees the next one or none.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: error("no activity was started")
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}, not ${cls.name}" }
        return start(cls, intent)
    }

    fun launch(): SplashActivity = start(SplashActivity::class.java)

    /** A later launch: the splash goes straight to the main screen. */
    fun openMain(): MainV3Activity {
        // With this flag false the splash screen routes straight to the main screen; the wait then
        // holds until the app has stored its init info.
        MMKV.defaultMMKV().encode("first", false)
        launch()
        return follow(MainV3Activity::class.java).also { waitFor("init info") { MMKVUtils.getInitInfo() != null } }
    }

    /** Registers [email] (or logs it in when [registered]) through the login dialog, as a user would. */
    fun login(main: MainV3Activity, email: String, password: String = "secret1", registered: Boolean = false) {
        LiveEventBus.get<String>(EventCode.SHOW_LOGIN_DIALOG).post("")
        waitFor("login dialog") { main.findViewById<View>(R.id.et_email) != null }
        type(main, R.id.et_email, email)
        if (!registered) {
            // Only a new address gets the code row; a registered one settles briefly instead,
            // because no code is mailed.
            waitFor("code row") { main.findViewById<View>(R.id.ll_code).isShown }
            click(main, R.id.tv_get_code)
            waitFor("mailed code") { server.lastCode(email) != null }
            type(main, R.id.et_code, server.lastCode(email))
        } else settle(300)
        type(main, R.id.et_pwd, password)
        click(main, R.id.tv_login)
        // Done only when the app counts as logged in and the dialog's email field has left the
        // view tree.
        waitFor("login") { MMKVUtils.isLogin() && main.findViewById<View>(R.id.et_email) == null }
    }

    fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")
        // performClick returns false when the view has no click listener, so a dead button fails
        // the check.
        check(view.performClick()) { "${activity.resources.getResourceEntryName(id)} is not clickable" }
        settle(100)
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        settle(100)
    }

    /** The topmost popup over [activity]'s content, or null. */
    fun popup(activity: Activity) = (activity.window.decorView as ViewGroup).children.filterIsInstance<BasePopupView>().lastOrNull()

    /** Calls the stub server as another client of it would; answers the whole reply (code, msg, data). */
    fun api(path: String, vararg fields: Pair<String, Any?>): JsonObject {
        // The base URL is the app's own api_url property, so these calls reach the same server the
        // app uses.
        val c = URL(PropertiesUtil.getProperties(RuntimeEnvironment.getApplication(), "api_url") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Connection", "close") // a kept-alive connection waits on delayed ACKs here
        c.doOutput = true
        // Keys go in raw and values are URL-encoded from their string form, so a null value is
        // sent as the text null.
        c.outputStream.use { o -> o.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode("$v", "UTF-8") }.toByteArray()) }
        return Gson().fromJson(c.inputStream.reader().readText(), JsonObject::class.java)
    }

    /** Registers [email] from another client, which the server then serves; answers its invite code. */
    fun register(email: String): String {
        api("api/user/send_code", "email" to email, "action" to 1)
        // send_code with action 1 mails a code that lastCode reads back; login_email with reg 1
        // registers with it, and the reply's data.user.inviter_code is returned.
        return api("api/user/login_email", "email" to email, "password" to "secret1", "reg" to 1, "code" to server.lastCode(email))
            .getAsJsonObject("data").getAsJsonObject("user")["inviter_code"].asString
    }

    /** The latest toast's text; ToastUtils draws it in a view of its own. */
    fun lastToast(): String? = (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
        ?: ShadowToast.getTextOfLatestToast())?.toString()
}
