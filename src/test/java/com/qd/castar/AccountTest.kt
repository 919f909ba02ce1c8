/*
 * Drives the Account and Setting tabs end to end under Robolectric, against the in-process server
 * that the tests also query directly. Each test checks both what the screens show and the stored
 * or server-side state. The helpers read views by id, act on the current popup and pause briefly
 * after clicks. Each test starts from openMain and usually logs in through account. The tests
 * cover logged-out guards, logout and account removal, raffle tickets earned through invites,
 * profile names, data settings and their SDK switch, the language round trip with relaunch, and
 * feedback.
 */
package com.qd.castar

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import com.castarsdk.android.CastarSdk
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalvolix.castar.R
import com.qd.castar.activity.FeedbackActivity
import com.qd.castar.activity.ForgetPwdActivity
import com.qd.castar.activity.LanguageActivity
import com.qd.castar.activity.ModificationInformationActivity
import com.qd.castar.activity.RafflePrizesActivity
import com.qd.castar.activity.SettingActivity
import com.qd.castar.activity.SplashActivity
import com.qd.castar.activity.WebviewActivity
import com.qd.castar.utils.MMKVUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Account tab (raffle, name, password, data settings, language, feedback, clear account, logout), Setting tab. */
class AccountTest : AppTest() {
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Null-safe: a view that is missing counts as not shown rather than failing.
     */
    private fun shown(a: Activity, id: Int) = a.findViewById<View>(id)?.isShown == true
    private fun str(id: Int) = RuntimeEnvironment.getApplication().getString(id)
    /**
     * popup(a)!! fails at once when no popup is open.
     */
    private fun popText(a: Activity, id: Int) = popup(a)!!.findViewById<TextView>(id).text.toString()
    /**
     * check fails the test when the clicked view has no listener, and the short settle lets the
     * popup react.
     */
    private fun popClick(a: Activity, id: Int) = check(popup(a)!!.findViewById<View>(id).performClick()).also { settle(100) }
    private fun toggle(a: Activity, id: Int) = a.findViewById<CompoundButton>(id).performClick().also { settle(100) }
    private fun checked(a: Activity, id: Int) = a.findViewById<CompoundButton>(id).isChecked

    /** Logged in on the Account tab. */
    private fun account() = openMain().also {
        login(it, "ann@example.com")
        click(it, R.id.ll_account)
    }

    private fun openRow(main: MainV3Activity, row: Int, cls: Class<out Activity>): Activity {
        click(main, row)
        return follow(cls)
    }

    private fun back(a: MainV3Activity) {
        a.onBackPressedDispatcher.onBackPressed()
        // Waits for the email field to vanish, which is how the tests tell that the login dialog
        // has closed.
        waitFor("dialog closed") { a.findViewById<View>(R.id.et_email) == null }
    }

    private fun items(a: Activity) = a.findViewById<RecyclerView>(R.id.rv_list)
    /**
     * The raffle list's adapter data, where each entry is one unused ticket.
     */
    private fun tickets(a: Activity) = (items(a).adapter as BaseQuickAdapter<*, *>).data

    @Test
    fun accountHeaderAndLogout() {
        val main = openMain()
        click(main, R.id.ll_account)
        assertTrue(shown(main, R.id.ll_un_login))
        // While logged out, the raffle row opens the login dialog and starts no activity.
        click(main, R.id.tv_raffle_prizes)
        waitFor("login dialog") { main.findViewById<View>(R.id.et_email) != null }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        back(main)
        login(main, "ann@example.com")
        assertTrue(shown(main, R.id.ll_logined))
        // The header letter here is the email's first letter, upper-cased.
        assertEquals("A", text(main, R.id.tv_header))
        assertEquals("ann@example.com", text(main, R.id.tv_email))
        assertEquals("ID:" + MMKVUtils.getUserInfo()!!.username, text(main, R.id.tv_id))
        openRow(main, R.id.tv_change_password, ForgetPwdActivity::class.java)
        click(main, R.id.tv_log_out)
        waitFor("confirm") { popup(main) != null }
        assertEquals(str(R.string.sure_to_log_out), popText(main, R.id.tv_content))
        popClick(main, R.id.tv_confirm)
        waitFor("logged out") { shown(main, R.id.ll_un_login) }
        assertFalse(MMKVUtils.isLogin())
        assertEquals("", text(main, R.id.tv_email))
        // Logging out also returns the pager to its first page.
        assertEquals(0, main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager).currentItem)
    }

    @Test
    fun raffleTicketFromAnInviteIsUsedThenTheDrawPageOpens() {
        val main = account()
        val raffle = openRow(main, R.id.tv_raffle_prizes, RafflePrizesActivity::class.java)
        // A fresh account starts with no tickets, so the button shows the draw label.
        waitFor("no ticket") { text(raffle, R.id.tv_start) == str(R.string.draw_now) }
        val code = MMKVUtils.getUserInfo()!!.inviter_code
        // Two new accounts bind the invite code, and each bind is expected to earn the inviter one
        // ticket.
        for (friend in listOf("bob@example.com", "cy@example.com")) {
            register(friend)
            assertEquals(0, api("api/invite_bind", "invite_code" to code)["code"].asInt)
        }
        login(main, "ann@example.com", registered = true) // the stub serves the last login
        raffle.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh() // pull to refresh
        waitFor("tickets") { tickets(raffle).size == 2 && text(raffle, R.id.tv_start) == str(R.string.get_started) }
        click(raffle, R.id.tv_start) // nothing picked yet
        assertNotEquals(str(R.string.success), lastToast())
        // The loop runs with left = 1 and then 0. Each pass picks the first ticket, uses it and
        // expects one fewer; the first pass also checks that a second tap without a new pick sends
        // nothing.
        for (left in 1 downTo 0) {
            settle(1000)
            assertTrue(items(raffle).findViewHolderForAdapterPosition(0)!!.itemView.performClick())
            assertTrue(raffle.findViewById<View>(R.id.tv_start).isSelected)
            click(raffle, R.id.tv_start)
            waitFor("used") { lastToast() == str(R.string.success) && tickets(raffle).size == left }
            if (left == 0) break
            ShadowToast.reset()
            settle(1000)
            click(raffle, R.id.tv_start) // the used pick is not carried over to the next ticket
            settle(1000)
            assertEquals(left, tickets(raffle).size)
            assertNull(lastToast())
        }
        // With no tickets left, the button returns to the draw label, and the used tickets are
        // expected to have turned on today's double income.
        settle(300)
        assertEquals(str(R.string.draw_now), text(raffle, R.id.tv_start))
        waitFor("double income") { MMKVUtils.getUserInfo()!!.today_double }
        click(raffle, R.id.tv_start)
        // The draw now opens the web page built from the init info's activity URL with the
        // platform query.
        val web = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.startsWith(MMKVUtils.getInitInfo()!!.activity_url + "?platform=android"))
    }

    @Test
    fun nameIsSavedAndAnEmptyNameClearsIt() {
        val main = account()
        var info = openRow(main, R.id.tv_modification_information, ModificationInformationActivity::class.java)
        assertEquals("ann@example.com", text(info, R.id.tv_email))
        type(info, R.id.et_first_name, "Ann")
        type(info, R.id.et_last_name, "Lee")
        settle(1000)
        click(info, R.id.tv_change)
        waitFor("saved") { info.isFinishing && MMKVUtils.getUserInfo()!!.first_name == "Ann" }
        assertEquals(str(R.string.success), lastToast())
        info = openRow(main, R.id.tv_modification_information, ModificationInformationActivity::class.java)
        assertEquals("Lee", text(info, R.id.et_last_name))
        // An empty first name must be sent and stored as empty rather than ignored, while the last
        // name is kept.
        type(info, R.id.et_first_name, "")
        settle(1000)
        click(info, R.id.tv_change)
        waitFor("cleared") { info.isFinishing && MMKVUtils.getUserInfo()!!.first_name == "" }
        info = openRow(main, R.id.tv_modification_information, ModificationInformationActivity::class.java)
        assertEquals("", text(info, R.id.et_first_name))
        assertEquals("Lee", text(info, R.id.et_last_name))
    }

    @Test
    fun dataSettingsIdleSwitchMobileDataAndLimit() {
        val main = account()
        // Logging in is expected to start the SDK before settings opens.
        waitFor("sdk started") { CastarSdk.isRunning }
        val set = openRow(main, R.id.tv_data_settings, SettingActivity::class.java)
        // Mobile data starts on and save starts unselected, since nothing has changed yet.
        assertTrue(checked(set, R.id.my_switch))
        assertFalse(set.findViewById<View>(R.id.tv_save).isSelected)
        val allow = set.findViewById<View>(R.id.my_switch_allow)
        // The test drives the idle switch with a bare ACTION_UP event instead of a click.
        allow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitFor("idle data dialog") { shown(set, R.id.tv_confirm) }
        assertEquals(str(R.string.btn_yes), text(set, R.id.tv_confirm))
        // Confirming that the idle switch goes off stops the SDK; switching it back on needs no
        // confirmation and restarts it.
        click(set, R.id.tv_confirm)
        waitFor("sdk stopped") { !CastarSdk.isRunning }
        assertFalse(checked(set, R.id.my_switch_allow))
        allow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitFor("sdk started again") { CastarSdk.isRunning }
        assertTrue(checked(set, R.id.my_switch_allow))
        toggle(set, R.id.my_switch)
        type(set, R.id.et_limit, "5")
        assertTrue(set.findViewById<View>(R.id.tv_save).isSelected)
        click(set, R.id.tv_save)
        waitFor("limit dialog") { shown(set, R.id.tv_setting) }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) // no relaunch
        assertEquals(str(R.string.limit_is_set_to) + "5GB!", text(set, R.id.tv_title))
        click(set, R.id.tv_confirm)
        assertTrue(set.isFinishing)
        // The new limit and switch state must reach the stored user info and reload when the
        // screen reopens.
        waitFor("user info") { MMKVUtils.getUserInfo()!!.max_flow == 5 }
        val again = openRow(main, R.id.tv_data_settings, SettingActivity::class.java)
        assertFalse(checked(again, R.id.my_switch))
        assertEquals("5", text(again, R.id.et_limit))
    }

    @Test
    fun languageRoundTripRelaunchesTheApp() {
        val main = account()
        val set = openRow(main, R.id.tv_data_settings, SettingActivity::class.java)
        assertEquals(str(R.string.language_en), text(set, R.id.tv_language))
        click(set, R.id.ll_language)
        var lang = follow(LanguageActivity::class.java)
        assertTrue(lang.findViewById<View>(R.id.ll_en).isSelected)
        click(lang, R.id.ll_en) // the same language changes nothing
        // Robolectric does not route results between activities, so the result the language screen
        // set is handed to the settings screen by hand.
        shadowOf(set).receiveResult(shadowOf(set).nextStartedActivityForResult.intent, shadowOf(lang).resultCode, shadowOf(lang).resultIntent)
        assertFalse(set.findViewById<View>(R.id.tv_save).isSelected)
        click(set, R.id.ll_language)
        lang = follow(LanguageActivity::class.java)
        click(lang, R.id.ll_ja)
        // Picking a different language closes the language screen at once.
        assertTrue(lang.isFinishing)
        shadowOf(set).receiveResult(shadowOf(set).nextStartedActivityForResult.intent, shadowOf(lang).resultCode, shadowOf(lang).resultIntent)
        assertEquals(str(R.string.language_ja), text(set, R.id.tv_language))
        assertTrue(set.findViewById<View>(R.id.tv_save).isSelected)
        click(set, R.id.tv_save)
        // Saving writes the pick into the app locales.
        assertEquals("ja", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The Android host applies the app's locales to the configuration; Robolectric does not.
        val picked = AppCompatDelegate.getApplicationLocales()[0]!!
        // Builds a qualifier such as +ja or +zh-rTW from the first app locale.
        RuntimeEnvironment.setQualifiers("+" + picked.language + if (picked.country.isEmpty()) "" else "-r" + picked.country)
        // Saving a different language is expected to relaunch through the splash screen into a new
        // main screen.
        follow(SplashActivity::class.java)
        val relaunched = follow(MainV3Activity::class.java)
        assertEquals(listOf("ホーム", "ギフト", "アカウント", "設定"),
            listOf(R.id.tv_home, R.id.tv_gift, R.id.tv_account, R.id.tv_setting).map { text(relaunched, it) })
        click(relaunched, R.id.ll_account)
        val after = openRow(relaunched, R.id.tv_data_settings, SettingActivity::class.java)
        assertEquals("日本語", text(after, R.id.tv_language))
        click(after, R.id.ll_language)
        lang = follow(LanguageActivity::class.java)
        assertTrue(lang.findViewById<View>(R.id.ll_ja).isSelected)
        click(lang, R.id.ll_zh)
        shadowOf(after).receiveResult(shadowOf(after).nextStartedActivityForResult.intent, shadowOf(lang).resultCode, shadowOf(lang).resultIntent)
        click(after, R.id.tv_save)
        // The Chinese option is stored as the Taiwan locale tag.
        assertEquals("zh-TW", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun feedbackIsSentOnlyWithAType() {
        val main = account()
        val fb = openRow(main, R.id.tv_feedback, FeedbackActivity::class.java)
        assertEquals("ann@example.com", text(fb, R.id.tv_email))
        type(fb, R.id.et_desc, "Points missing")
        type(fb, R.id.et_whats, "+100200300")
        // Submit stays unselected until a type is chosen, even with the text filled in.
        assertFalse(fb.findViewById<View>(R.id.tv_submit).isSelected)
        settle(1000)
        click(fb, R.id.tv_submit) // no type yet: nothing is sent
        assertNotEquals(str(R.string.success), lastToast())
        assertTrue(feedbacks().isEmpty())
        click(fb, R.id.tv_type)
        // The type picker is expected to list three entries, and the test picks the second one.
        waitFor("types") { items(fb)?.adapter?.itemCount == 3 }
        val rv = items(fb)
        waitFor("rows") { rv.findViewHolderForAdapterPosition(1) != null }
        assertTrue(rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick())
        settle(100)
        assertEquals("Points and gifts", text(fb, R.id.tv_type))
        assertTrue(fb.findViewById<View>(R.id.tv_submit).isSelected)
        settle(1000)
        click(fb, R.id.tv_submit)
        waitFor("sent") { fb.isFinishing }
        assertEquals(str(R.string.success), lastToast())
        // The server must hold exactly one feedback, with the picked type's label sent as the
        // title.
        assertEquals(mapOf("email" to "ann@example.com", "title" to "Points and gifts", "content" to "Points missing", "whats_app" to "+100200300"), feedbacks().single())
    }

    @Suppress("UNCHECKED_CAST")
    private fun feedbacks() = server.javaClass.getDeclaredField("feedbacks").apply { isAccessible = true }.get(server) as List<Map<String, String>>

    @Test
    fun clearAccountDeletesItOnTheServer() {
        val main = account()
        click(main, R.id.tv_clear_account)
        waitFor("confirm") { popup(main) != null }
        assertEquals(str(R.string.sure_to_cancel_account), popText(main, R.id.tv_content))
        popClick(main, R.id.tv_confirm)
        // Removal also logs out and returns the tab to its logged-out view.
        waitFor("logged out") { !MMKVUtils.isLogin() && shown(main, R.id.ll_un_login) }
        // After removal, logging in with the old email is expected to fail with a not-registered
        // message.
        assertTrue(api("api/user/login_email", "email" to "ann@example.com", "password" to "secret1")["msg"].asString.contains("not registered"))
    }

    @Test
    fun settingTabSavesMobileDataAndLimit() {
        val main = openMain()
        click(main, R.id.ll_setting)
        login(main, "ann@example.com")
        val save = main.findViewById<View>(R.id.tv_save)
        assertTrue(checked(main, R.id.my_switch))
        assertFalse(save.isSelected)
        // Turning mobile data off is enough to select save.
        toggle(main, R.id.my_switch)
        assertTrue(save.isSelected)
        type(main, R.id.et_limit, "7")
        click(main, R.id.tv_save)
        waitFor("limit dialog") { popup(main) != null }
        assertEquals(str(R.string.limit_is_set_to) + "7GB!", popText(main, R.id.tv_title))
        popClick(main, R.id.tv_confirm)
        // Both the limit and the switch, now off, are checked in the stored user info.
        waitFor("user info") { MMKVUtils.getUserInfo()!!.max_flow == 7 && !MMKVUtils.getUserInfo()!!.mobile_data }
    }

    @Test
    fun settingTabEmptyLimitSavesZeroAndLoggedOutSaveAsksToLogIn() {
        val main = openMain()
        click(main, R.id.ll_setting)
        // While logged out, saving opens the login dialog instead of saving.
        toggle(main, R.id.my_switch)
        click(main, R.id.tv_save)
        waitFor("login dialog") { main.findViewById<View>(R.id.et_email) != null }
        back(main)
        login(main, "ann@example.com")
        type(main, R.id.et_limit, "3")
        click(main, R.id.tv_save)
        waitFor("limit dialog") { popup(main) != null }
        // Choosing tv_setting in the limit dialog also saves the limit.
        popClick(main, R.id.tv_setting)
        waitFor("limit 3") { MMKVUtils.getUserInfo()!!.max_flow == 3 }
        // An empty limit is saved as 0 and, unlike a set limit, shows only a success toast with no
        // dialog.
        type(main, R.id.et_limit, "")
        click(main, R.id.tv_save)
        waitFor("saved") { lastToast() == str(R.string.success) && MMKVUtils.getUserInfo()!!.max_flow == 0 }
        assertNull(popup(main))
    }
}
