/*
 * Robolectric tests for the screens outside login: the update dialog and APK install, the web
 * pages that carry the session, the manual SDK start/stop screen, the questionnaire, and the
 * dashboard, billing and account pages of the user centre. Most tests first log in through the
 * main activity, so that MMKVUtils holds a session and init info. They then start or follow other
 * activities and compare view text with what the test server or the string resources supply. The
 * small helpers read TextView text from either an activity or a view, find the root view of an
 * attached fragment, and unwrap a list's adapter.
 */
package com.qd.castar

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.castarsdk.android.CastarSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvolix.castar.R
import com.qd.castar.activity.ForgetPwdActivity
import com.qd.castar.activity.OpenSdkActivity
import com.qd.castar.activity.QuestionContentActivity
import com.qd.castar.activity.QuestionSuccessActivity
import com.qd.castar.activity.QuestionnaireActivity
import com.qd.castar.activity.RafflePrizesActivity
import com.qd.castar.activity.UserCenterActivity
import com.qd.castar.activity.UserCenterV2Activity
import com.qd.castar.activity.WebviewActivity
import com.qd.castar.constant.MMKVCode
import com.qd.castar.fragment.AccountFragment
import com.qd.castar.fragment.BillingFragment
import com.qd.castar.fragment.DashboardFragment
import com.qd.castar.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Update check, web pages, the manual SDK screen and questionnaire, the user centre. */
class MiscTest : AppTest() {
    /**
     * Takes Any so that one helper serves both activities and plain views such as fragment roots
     * or list rows. Any other type fails the cast with a ClassCastException.
     */
    private fun text(root: Any, id: Int) = when (root) {
        is FragmentActivity -> root.findViewById<TextView>(id)
        else -> (root as View).findViewById<TextView>(id)
    }.text.toString()

    /**
     * Used for views the test already holds, which come from a fragment, a dialog or a list rather
     * than from an activity id. The check fails the test unless a click listener handled the
     * click, and the 100 ms settle lets posted work run.
     */
    private fun tap(v: View) {
        check(v.performClick())
        settle(100)
    }

    /**
     * single() fails unless exactly one fragment of type F is attached, and requireView throws if
     * that fragment has no view yet. Callers therefore open the page's tab first.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()

    /**
     * The cast holds only for lists backed by BaseQuickAdapter; the tests read that adapter's data
     * and hasEmptyView.
     */
    private fun rows(list: View) = (list as RecyclerView).adapter as BaseQuickAdapter<*, *>

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * Opens a fresh main screen, logs in as email through it and returns the screen.
     */
    private fun loggedIn(email: String) = openMain().also { login(it, email) }

    @Test
    fun newerVersionOffersDownloadAndInstall() {
        // Publishes version 1.1.4 (code 116) as an optional update, so the dialog should offer
        // Cancel.
        server.release(116, "1.1.4", false)
        val main = openMain()
        waitFor("update dialog") { main.findViewById<View>(R.id.tv_version) != null }
        assertEquals("1.1.4", text(main, R.id.tv_version))
        assertTrue(main.findViewById<View>(R.id.tv_cancel).isShown)
        click(main, R.id.tv_update)
        // The progress row appears as soon as Update is tapped. The install button shows only once
        // the download has finished at 100%.
        assertTrue(main.findViewById<View>(R.id.ll_progress).isShown)
        waitFor("download") { main.findViewById<View>(R.id.tv_install).isShown }
        assertEquals("100%", text(main, R.id.tv_update_progress))
        click(main, R.id.tv_install)
        // Drains every activity started on the application. single then keeps the one whose data
        // URI uses the file-provider authority, failing if there are none or two.
        val installs = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val intent = installs.single { it.data?.authority == "com.qd.castar.fileProvider" }
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/vnd.android.package-archive", intent.type)
        // The APK is saved as update.apk in the cache directory and handed over as a content URI
        // from that provider, not as a file path.
        val apk = File(main.cacheDir, "update.apk")
        assertEquals(FileProvider.getUriForFile(main, "com.qd.castar.fileProvider", apk), intent.data)
        // The downloaded file's text names the version, which shows its bytes came from this
        // release.
        assertTrue(apk.readText().contains("version 1.1.4"))
    }

    @Test
    fun upToDateShowsNothingAndAForcedUpdateCannotBeDismissed() {
        // With no newer release, 1.5 s is long enough for the check to finish, and no dialog
        // appears.
        val main = openMain()
        settle(1500)
        assertNull(main.findViewById<View>(R.id.tv_version))
        // A forced release (true) shown on a second main screen must come without Cancel.
        server.release(117, "1.2.0", true)
        val forced = openMain()
        waitFor("update dialog") { forced.findViewById<View>(R.id.tv_version) != null }
        assertFalse(forced.findViewById<View>(R.id.tv_cancel).isShown)
        // Back must leave the dialog in place. The Update button still showing proves the dialog
        // was not dismissed.
        forced.onBackPressed()
        settle()
        assertTrue(forced.findViewById<View>(R.id.tv_update).isShown)
    }

    @Test
    fun drawPageOpensInTheWebview() {
        val main = loggedIn("walt@example.com")
        click(main, R.id.ll_account)
        click(main, R.id.tv_raffle_prizes)
        val raffle = follow(RafflePrizesActivity::class.java)
        settle()
        click(raffle, R.id.tv_start)
        val web = follow(WebviewActivity::class.java)
        assertEquals("Draw Prize", text(web, R.id.tv_base_title))
        val url = shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        // The URL must start with activity_url from init info followed by platform=android and the
        // session as token. startsWith allows more parameters after those, and the URL itself is
        // the failure message.
        assertTrue(url, url.startsWith(MMKVUtils.getInitInfo()!!.activity_url + "?platform=android&token=" + MMKVUtils.getSession()))
    }

    @Test
    fun userCentrePageGetsTheSessionAndItsBridgeWorks() {
        loggedIn("uma@example.com")
        val center = start(UserCenterActivity::class.java)
        val web = shadowOf(center.findViewById<WebView>(R.id.webview))
        // An exact match: personal_center_url with the session as its only query parameter.
        assertEquals("${MMKVUtils.getInitInfo()!!.personal_center_url}?session=${MMKVUtils.getSession()}", web.lastLoadedUrl)
        // The page talks back through the object registered under the name "android". The test
        // calls that object's methods directly, as page script would.
        val page = web.getJavascriptInterface("android") as UserCenterActivity.WebAppInterface
        page.setTitle("My account")
        settle(100)
        assertEquals("My account", text(center, R.id.tv_base_title))
        page.showToast("Saved")
        assertEquals("Saved", lastToast())
        // logout clears the stored login. logoff is then called with the user already logged out,
        // and only its toast is checked.
        page.logout("")
        settle()
        assertEquals(string(R.string.account_has_been_logged_out), lastToast())
        assertFalse(MMKVUtils.isLogin())
        page.logoff("")
        assertEquals(string(R.string.account_has_been_logoff), lastToast())
    }

    @Test
    fun manualSdkScreenStartsReportsAndStops() {
        loggedIn("otto@example.com")
        val sdk = start(OpenSdkActivity::class.java)
        // Waits until the screen's isCn field reads 0 before the start button is touched.
        waitFor("region check") { sdk.isCn == 0 }
        click(sdk, R.id.rl_start_stop)
        // The state label reads Connecting right after the tap, before the SDK reports a
        // connection.
        assertEquals(string(R.string.connecting), text(sdk, R.id.tv_dot_state))
        waitFor("connected") { sdk.connected }
        assertEquals("Stop", text(sdk, R.id.tv_start))
        // Starting is also reported to the server as a Flow event with param start.
        assertEquals(mapOf("code" to "Flow", "param" to "start"), server.reports().last())
        click(sdk, R.id.rl_start_stop)
        // Stopping needs no wait: the SDK is off and the label is reset as soon as the click
        // returns.
        assertFalse(CastarSdk.isRunning)
        assertEquals(string(R.string.not_connected), text(sdk, R.id.tv_dot_state))
        // Tapping the content area starts the SDK again.
        click(sdk, R.id.rl_content)
        waitFor("restart") { CastarSdk.isRunning && sdk.connected }
    }

    @Test
    fun questionnaireNeedsEveryAnswerAndSubmitsThem() {
        loggedIn("quinn@example.com")
        val intro = start(QuestionnaireActivity::class.java)
        // Once loaded, the intro list holds a single row of survey details.
        waitFor("details") { intro.findViewById<RecyclerView>(R.id.lv_content).adapter?.itemCount == 1 }
        click(intro, R.id.tv_start)
        assertTrue(intro.isFinishing)
        val q = follow(QuestionContentActivity::class.java)
        waitFor("questions") { q.findViewById<View>(R.id.ll_content).isShown }
        // Position and count sit in separate views, so "1" and "/2" join to read 1/2 for a
        // two-question survey.
        assertEquals("1/2", text(q, R.id.tv_position) + text(q, R.id.tv_count))
        // Next with no answer chosen is refused with a toast and stays on question 1.
        click(q, R.id.tv_next)
        assertEquals(string(R.string.answer_question), lastToast())
        assertEquals("1", text(q, R.id.tv_position))
        click(q, R.id.ll_item2)
        click(q, R.id.tv_next)
        assertEquals("Which gift do you like best?", text(q, R.id.tv_ques_title))
        // Going back shows question 1 again, and Next then moves forward to the last question.
        click(q, R.id.tv_pre)
        assertEquals("1", text(q, R.id.tv_position))
        click(q, R.id.tv_next)
        click(q, R.id.ll_item4)
        // On the last question, once an answer is picked, Next turns into Submit.
        assertEquals(string(R.string.submit), text(q, R.id.tv_next))
        click(q, R.id.tv_next)
        waitFor("submitted") { q.isFinishing }
        click(follow(QuestionSuccessActivity::class.java), R.id.tv_ok)
        val uc = start(UserCenterV2Activity::class.java)
        click(uc, R.id.ll_billing)
        // The survey reward lands in the billing page's available balance. Using >= 100 keeps
        // other points on the account from failing the check.
        waitFor("reward") { text(uc.page<BillingFragment>(), R.id.tv_available).toInt() >= 100 }
    }

    @Test
    fun dashboardShowsDevicesAndPicksOne() {
        MMKV.defaultMMKV().encode(MMKVCode.IDEA_DATA, "1") // idle-data sharing off: no traffic yet
        loggedIn("dana@example.com")
        val uc = start(UserCenterV2Activity::class.java)
        val dash = uc.page<DashboardFragment>()
        // The earnings, data list, rank list and device list fill in independently, so all four
        // are polled together before anything is asserted.
        waitFor("dashboard") {
            text(dash, R.id.tv_earnings) == "$0.0" && rows(dash.findViewById(R.id.lv_data)).data.size == 1 &&
                dash.findViewById<RecyclerView>(R.id.lv_rank).getChildAt(0)?.findViewById<View>(R.id.tv_no) != null &&
                uc.supportFragmentManager.fragments.filterIsInstance<DashboardFragment>().single().deviceList.size > 1 // the picker shows the list as loaded
        }
        // With no traffic, usage reads 0.00M and the first rank row is labelled 1st.
        assertEquals("0.00M", text(dash, R.id.tv_usage))
        assertEquals("1st.", text(dash.findViewById<RecyclerView>(R.id.lv_rank).getChildAt(0), R.id.tv_no))
        tap(dash.findViewById(R.id.ll_device))
        waitFor("device picker") { uc.findViewById<RecyclerView>(R.id.recyclerView)?.getChildAt(1) != null }
        val picker = uc.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 0 of the picker is All devices. Row 1 is this device, whose name ends with the
        // build's brand and model.
        assertEquals(string(R.string.all_devices), text(picker.getChildAt(0), R.id.tv_content))
        val device = text(picker.getChildAt(1), R.id.tv_content)
        assertTrue(device, device.endsWith("-${Build.BRAND}-${Build.MODEL}"))
        // Picking a row copies its name to the dashboard and closes the picker, so the picker's
        // list leaves the hierarchy.
        tap(picker.getChildAt(1))
        assertEquals(device, text(dash, R.id.tv_device))
        assertNull(uc.findViewById<View>(R.id.recyclerView))
    }

    /**
     * Months are zero-based as in DatePicker, so (2020, 0, 31) means 31 January 2020. The dialog
     * confirmed is always the latest one, so the end-date dialog that opens after the start date
     * is the next one handled.
     */
    private fun pickDate(y: Int, m: Int, d: Int) {
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(y, m, d)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    @Test
    fun billingWithdrawsAndFiltersTheRecordsByDate() {
        val email = "bill@example.com"
        loggedIn(email)
        // Credits 5000 points so the $3 withdrawal below can go through.
        server.credit(email, 5000)
        val uc = start(UserCenterV2Activity::class.java)
        click(uc, R.id.ll_billing)
        assertEquals(string(R.string.billing), text(uc, R.id.tv_base_title))
        val billing = uc.page<BillingFragment>()
        waitFor("balance") { text(billing, R.id.tv_available).toInt() >= 5000 }
        val balance = text(billing, R.id.tv_available).toInt()
        tap(billing.findViewById(R.id.tv_apply))
        waitFor("withdraw dialog") { uc.findViewById<View>(R.id.et_amount) != null }
        type(uc, R.id.et_amount, "3")
        type(uc, R.id.et_payment_account, "bill@pay.example.com")
        // The previous code is remembered so the wait can spot the newly mailed one.
        val old = server.lastCode(email)
        click(uc, R.id.tv_send_code)
        waitFor("code") { server.lastCode(email) != old }
        type(uc, R.id.et_code, server.lastCode(email))
        click(uc, R.id.tv_submit)
        val records = rows(billing.findViewById(R.id.lv_withdraw))
        // A $3 withdrawal costs 3000 points, so a balance of 5000 must read 2000 once the record
        // appears.
        waitFor("record") { records.data.size == 1 && text(billing, R.id.tv_available) == "${balance - 3000}" }
        assertEquals(string(R.string.withdraw_apply_has_been_submitted), lastToast())
        assertEquals("$3", text(billing.findViewById<RecyclerView>(R.id.lv_withdraw).getChildAt(0), R.id.tv_amount))
        tap(billing.findViewById(R.id.ll_date))
        pickDate(2020, 0, 1)
        pickDate(2020, 0, 31)
        // The chosen dates are shown as day/month/year.
        assertEquals("01/01/2020 - 31/01/2020", text(billing, R.id.tv_start_date) + " - " + text(billing, R.id.tv_end_date))
        // No withdrawal falls in January 2020, so the adapter shows its empty view.
        waitFor("no records in range") { records.hasEmptyView() }
        // Clearing the dates reloads every record and empties both date labels.
        tap(billing.findViewById(R.id.tv_clear_date))
        waitFor("all records") { records.data.size == 1 }
        assertEquals("", text(billing, R.id.tv_start_date) + text(billing, R.id.tv_end_date))
    }

    @Test
    fun accountTabShowsTheProfileLogsOutAndClearsTheAccount() {
        val main = loggedIn("ada@example.com")
        val uc = start(UserCenterV2Activity::class.java)
        click(uc, R.id.ll_settings)
        val account = uc.page<AccountFragment>()
        assertEquals("ada@example.com", text(account, R.id.tv_email2))
        // The ID line is "ID:" followed by the stored username.
        assertEquals("ID:" + MMKVUtils.getUserInfo()!!.username, text(account, R.id.tv_id))
        tap(account.findViewById(R.id.ll_change_pwd))
        follow(ForgetPwdActivity::class.java)
        // Logout waits for tv_confirm in a confirmation dialog. Afterwards the page shows its
        // logged-out row with the email emptied.
        tap(account.findViewById(R.id.ll_logout))
        click(uc, R.id.tv_confirm)
        assertFalse(MMKVUtils.isLogin())
        assertTrue(account.findViewById<View>(R.id.ll_un_login).isShown)
        assertEquals("", text(account, R.id.tv_email2))
        // Logs in again with the existing account. The account page picks up the email without
        // being reopened.
        login(main, "ada@example.com", registered = true)
        assertEquals("ada@example.com", text(account, R.id.tv_email2))
        // Clearing the account also needs confirmation, and the logout that follows is polled
        // because it arrives later.
        tap(account.findViewById(R.id.ll_clear_account))
        click(uc, R.id.tv_confirm)
        waitFor("account cleared") { !MMKVUtils.isLogin() }
        assertTrue(account.findViewById<View>(R.id.ll_un_login).isShown)
    }
}
