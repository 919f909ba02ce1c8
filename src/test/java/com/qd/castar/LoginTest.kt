/*
 * Robolectric tests that drive the login flows of the main screen from end to end against the test
 * server: email sign-up with a mailed code, Google and X sign-in through stub accounts set as
 * system properties, a password change, and a forced logout after the account is deleted remotely.
 * Each test opens the main screen, clicks views by id and polls with waitFor until a server round
 * trip has landed. server.lastCode reads the code the server mailed, so the test can type it.
 * Login state is checked both in MMKVUtils storage and in which Home and Account tab rows are
 * visible, and the shared assertions check the two together.
 */
package com.qd.castar

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.castarsdk.android.CastarSdk
import com.dalvolix.castar.R
import com.qd.castar.activity.BindEmailActivity
import com.qd.castar.activity.ForgetPwdActivity
import com.qd.castar.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Email, Google and X login, password reset, forced logout. */
class LoginTest : AppTest() {
    /**
     * System properties outlive a single test in the same JVM. Clearing the stub accounts after
     * every test stops a later test that taps a social login from picking up this test's account.
     */
    @After
    fun clearAccounts() {
        System.clearProperty("stub.google.account")
        System.clearProperty("stub.x.account")
    }

    /**
     * True only for VISIBLE, so INVISIBLE and GONE both count as hidden. An id absent from the
     * current hierarchy throws a NullPointerException here rather than giving false.
     */
    private fun visible(main: MainV3Activity, id: Int) = main.findViewById<View>(id).visibility == View.VISIBLE
    private fun text(main: MainV3Activity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /** Logged in as [email] on the Home and Account tabs. */
    private fun assertTabsLoggedIn(main: MainV3Activity, email: String) {
        // Both the top content and the logged-in row must show while the logged-out row is hidden,
        // so a screen that has only half switched fails.
        assertTrue(visible(main, R.id.ll_top_content))
        assertTrue(visible(main, R.id.ll_logined))
        assertFalse(visible(main, R.id.ll_un_login))
        assertEquals(email, text(main, R.id.tv_email))
    }

    /**
     * Checks storage first and the views after it. The email label must be emptied, not left
     * holding the previous account's address.
     */
    private fun assertTabsLoggedOut(main: MainV3Activity) {
        assertFalse(MMKVUtils.isLogin())
        assertFalse(visible(main, R.id.ll_top_content))
        assertTrue(visible(main, R.id.ll_un_login))
        assertEquals("", text(main, R.id.tv_email))
    }

    /** Opens the login dialog from the link-device row and submits a registered address. */
    private fun submit(main: MainV3Activity, email: String, password: String) {
        // The dialog may still be open, for instance after returning from the forgot-password
        // screen. The link-device row is therefore clicked only when no email field is in the
        // hierarchy.
        if (main.findViewById<View>(R.id.et_email) == null) click(main, R.id.ll_top_link_device)
        waitFor("login dialog") { main.findViewById<View>(R.id.et_email) != null }
        type(main, R.id.et_email, email)
        // The pause lets the dialog finish reacting to the typed address before the password goes
        // in; for an address with no account, that reaction is showing the code row.
        settle(300)
        type(main, R.id.et_pwd, password)
        click(main, R.id.tv_login)
    }

    /**
     * Registration needs a mailed code. A wrong code must be refused and the right one accepted,
     * after which the dialog closes.
     */
    @Test
    fun emailRegistrationLogsInFromTheHomeTab() {
        val main = openMain()
        val email = "ann@example.com"
        click(main, R.id.ll_top_link_device)
        waitFor("login dialog") { main.findViewById<View>(R.id.et_email) != null }
        type(main, R.id.et_email, email)
        // An address with no account makes the dialog show the verification-code row.
        waitFor("code row") { main.findViewById<View>(R.id.ll_code).isShown }
        click(main, R.id.tv_get_code)
        waitFor("mailed code") { server.lastCode(email) != null }
        // Once the code is sent, the countdown replaces the Get code button.
        waitFor("countdown") { main.findViewById<View>(R.id.tv_second).isShown }
        assertFalse(main.findViewById<View>(R.id.tv_get_code).isShown)
        settle(1200)
        // The countdown reads like "59s". After 1.2 s of looper time, the number left once the "s"
        // is stripped must be below 60, which shows it is ticking.
        assertTrue(text(main, R.id.tv_second).removeSuffix("s").toInt() < 60)
        val code = server.lastCode(email)!!
        type(main, R.id.et_pwd, "secret1")
        // Types a code one higher than the real one. For 123456 this is 123457, and 999999 wraps
        // to 000000 through the modulo; %06d keeps the leading zeros, so only the value differs
        // and not the length.
        type(main, R.id.et_code, "%06d".format((code.toInt() + 1) % 1_000_000))
        click(main, R.id.tv_login)
        waitFor("refusal") { lastToast() == "Wrong or expired verification code" }
        assertFalse(MMKVUtils.isLogin())
        type(main, R.id.et_code, code)
        click(main, R.id.tv_login)
        // The email field exists only inside the dialog, so its absence proves the dialog closed
        // once login succeeded.
        waitFor("login") { MMKVUtils.isLogin() && main.findViewById<View>(R.id.et_email) == null }
        assertEquals(email, MMKVUtils.getUserInfo()!!.email)
        // The device count fills in after login, so it is polled rather than read at once.
        waitFor("device list") { text(main, R.id.tv_device_count) == "1" }
        assertTabsLoggedIn(main, email)
    }

    @Test
    fun googleLoginThroughTheCredentialManager() {
        // An email:name pair, set before the main screen opens so the stubbed credential manager
        // finds the account when the button is tapped.
        System.setProperty("stub.google.account", "gina@example.com:Gina")
        val main = openMain()
        click(main, R.id.ll_top_link_device)
        waitFor("login dialog") { main.findViewById<View>(R.id.rl_google_login) != null }
        click(main, R.id.rl_google_login)
        waitFor("google login") { MMKVUtils.isLogin() && visible(main, R.id.ll_logined) }
        assertEquals("gina@example.com", MMKVUtils.getUserInfo()!!.email)
        assertTabsLoggedIn(main, "gina@example.com")
    }

    @Test
    fun xLoginWithoutEmailBindsOneWithACode() {
        // An id:name pair with no email, which makes the app ask the user to bind an email before
        // login completes.
        System.setProperty("stub.x.account", "7001:xavier")
        val main = openMain()
        click(main, R.id.ll_top_link_device)
        waitFor("login dialog") { main.findViewById<View>(R.id.rl_x_login) != null }
        click(main, R.id.rl_x_login)
        // The bind screen is started for a result. The shadow records the intent instead of
        // launching it, so the test starts BindEmailActivity itself with the same intent.
        waitFor("bind email screen") { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        assertEquals(1002, request.requestCode)
        val bind = start(BindEmailActivity::class.java, request.intent)
        type(bind, R.id.et_email, "xavier@example.com")
        click(bind, R.id.tv_get_code)
        waitFor("mailed code") { server.lastCode("xavier@example.com") != null }
        type(bind, R.id.et_code, server.lastCode("xavier@example.com")!!)
        settle(1000) // the bind button ignores taps within a second of the last one
        click(bind, R.id.tv_bind)
        assertTrue(bind.isFinishing)
        // Passes the bind screen's result code and intent back to the main activity, as the system
        // would, so the X login can finish.
        shadowOf(main).receiveResult(request.intent, shadowOf(bind).resultCode, shadowOf(bind).resultIntent)
        waitFor("x login") { MMKVUtils.isLogin() && visible(main, R.id.ll_logined) }
        // After the bind, the stored user info carries is_guid as the string "1".
        assertEquals("1", MMKVUtils.getUserInfo()!!.is_guid)
        assertTabsLoggedIn(main, "xavier@example.com")
    }

    @Test
    fun changedPasswordLogsInAndTheOldOneIsRefused() {
        val main = openMain()
        val email = "rita@example.com"
        login(main, email, "secret1")
        click(main, R.id.ll_account)
        click(main, R.id.tv_change_password)
        // The reset screen opens with the logged-in account's email already filled in.
        val reset = follow(ForgetPwdActivity::class.java)
        assertEquals(email, reset.findViewById<TextView>(R.id.et_email).text.toString())
        // Remembering the registration code lets the wait tell the new reset code apart from it; a
        // plain non-null check would pass at once on the old code.
        val regCode = server.lastCode(email)
        click(reset, R.id.tv_send_code)
        waitFor("mailed code") { server.lastCode(email) != regCode }
        type(reset, R.id.et_code, server.lastCode(email)!!)
        type(reset, R.id.et_new_pwd, "secret2")
        type(reset, R.id.et_confirm_pwd, "secret2")
        click(reset, R.id.tv_confirm)
        waitFor("reset") { reset.isFinishing }
        // A successful reset logs the user out, so the tabs switch to their logged-out rows.
        waitFor("logged out tabs") { visible(main, R.id.ll_un_login) }
        assertTabsLoggedOut(main)
        submit(main, email, "secret1")
        waitFor("refusal") { lastToast() == "Wrong password" }
        assertFalse(MMKVUtils.isLogin())
        // After the forgot-password screen returns, submit reuses the dialog if it is still open
        // and reopens it otherwise.
        click(main, R.id.tv_forget_pwd)
        follow(ForgetPwdActivity::class.java)
        submit(main, email, "secret2")
        waitFor("login") { MMKVUtils.isLogin() && visible(main, R.id.ll_logined) }
    }

    @Test
    fun accountDeletedElsewhereLogsOutOnTheNextRequest() {
        val main = openMain()
        login(main, "dora@example.com")
        waitFor("sdk start") { CastarSdk.isRunning }
        click(main, R.id.ll_account)
        // The deregister call goes to the server directly, so local storage still says logged in
        // until the app next talks to the server.
        assertEquals(0, api("api/user/deregister")["code"].asInt) // deleted from another client
        assertTrue(MMKVUtils.isLogin())
        // Sixty seconds of main-looper time lets that periodic request run, and its reply reports
        // the deletion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60)) // the next heartbeat
        waitFor("forced logout") { !MMKVUtils.isLogin() && visible(main, R.id.ll_un_login) }
        assertEquals("This account has been deleted", lastToast())
        assertTabsLoggedOut(main)
        assertFalse(CastarSdk.isRunning)
        // The forced logout also stops the SDK and sends the pager back to its first tab, index 0.
        assertEquals(0, main.findViewById<ViewPager2>(R.id.viewpager).currentItem)
    }
}
