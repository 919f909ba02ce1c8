/*
 * Robolectric tests for the earning features of the Gift tab: the points record, daily check-in,
 * the task lists, the traffic task and the invite screen. Setup often goes straight to the server
 * through api, registering friends, binding invite codes or sending heartbeats. Only then does
 * giftTab log in through the app, so the screens load that prepared state. ViewPager2 pages are
 * found by the fragment tags f0, f1 and f2, and list rows are matched by their tv_title text. The
 * point values checked are 500 per invitation, 10 for a first check-in and 3000 for a $3
 * withdrawal.
 */
package com.qd.castar

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.DeviceUtils
import com.dalvolix.castar.R
import com.facebook.FacebookActivity
import com.google.android.material.tabs.TabLayout
import com.qd.castar.activity.ExchangeRecordActivity
import com.qd.castar.activity.InviteActivity
import com.qd.castar.activity.SignDetailActivity
import com.qd.castar.activity.TaskActivity
import com.qd.castar.activity.TrafficTaskDetailActivity
import com.qd.castar.activity.WebviewActivity
import com.qd.castar.adapter.ExchangeRecordAdapter
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.utils.PropertiesUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** Points record, daily check-in, tasks and the traffic task, invite. */
class TasksTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Signs in on the server side only, so the api calls that follow run as this account while the
     * app itself stays logged out.
     */
    private fun signIn(email: String) = api("api/user/login_email", "email" to email, "password" to "secret1")

    /** Logs [email] in through the app and opens the Gift tab. */
    private fun giftTab(email: String, registered: Boolean = false) = openMain().also {
        // registered = true is passed when the account was already created through api.
        login(it, email, registered = registered)
        click(it, R.id.ll_gift)
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Only rows that are laid out are children, so an off-screen row is missing from the result.
     * Rows without a tv_title are skipped.
     */
    private fun titles(rv: RecyclerView) = rv.children.mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }.toList()

    /**
     * Waits until the row is laid out, then clicks the first child with that title. performClick
     * must report that a listener handled the click.
     */
    private fun clickRow(rv: RecyclerView, title: String) {
        waitFor("row $title") { title in titles(rv) }
        assertTrue(rv.children.first { text(it, R.id.tv_title) == title }.performClick())
        settle(100)
    }

    private fun openTask(main: MainV3Activity, title: String) = clickRow(main.findViewById(R.id.rv_task), title)
    /**
     * ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which here is the
     * position. The view is awaited because pages are created lazily.
     */
    private fun page(a: FragmentActivity, i: Int): View {
        waitFor("page $i") { a.supportFragmentManager.findFragmentByTag("f$i")?.view != null }
        return a.supportFragmentManager.findFragmentByTag("f$i")!!.requireView()
    }

    /**
     * Null when the clipboard holds nothing.
     */
    private fun clip() = app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()

    @Test
    fun pointsRecordListsEarnedAndSpentPointsPageByPage() {
        val code = register("pia@example.com")
        for (i in 1..21) { // 21 invitation rewards and a withdrawal: more than a page of 20
            register("friend$i@example.com"); api("api/invite_bind", "invite_code" to code)
        }
        signIn("pia@example.com")
        api("api/user/send_code", "email" to "pia@example.com", "action" to "4")
        api("api/user/withdrawal", "email" to "pia@example.com", "money" to "3", "wallet" to "pia@pay.example", "cate" to "PayPal",
            "code" to server.lastCode("pia@example.com"))
        val main = giftTab("pia@example.com", registered = true)
        click(main, R.id.iv_score_record)
        val record = follow(ExchangeRecordActivity::class.java)
        val tabs = record.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("All", "Earn", "Spend"), (0..2).map { tabs.getTabAt(it)!!.text })
        // On All and Earn, the first page holds exactly 20 rows, and autoLoadMore fetches the next
        // page. Spend has only the one withdrawal, so it just waits for any data.
        val rows = (0..2).map { i ->
            tabs.getTabAt(i)!!.select()
            val list = page(record, i).findViewById<RecyclerView>(R.id.rv_list)
            val data = (list.adapter as ExchangeRecordAdapter).data
            if (i < 2) {
                waitFor("first page of tab $i") { data.size == 20 }
                page(record, i).findViewById<SmartRefreshLayout>(R.id.refresh).autoLoadMore()
                waitFor("next page of tab $i") { data.size > 20 }
            } else waitFor("spend tab") { data.isNotEmpty() }
            settle(300)
            // Each row becomes name, sign and amount, with type 1 counted as earned: "Invitation
            // reward +500" or "Withdrawal -3000".
            data.map { it.name + " " + (if (it.type == 1) "+" else "-") + it.income }
        }
        assertEquals(21, rows[0].count { it == "Invitation reward +500" })
        assertTrue("Withdrawal -3000" in rows[0])
        assertEquals(21, rows[1].count { it == "Invitation reward +500" })
        // The Earn tab must hold only positive rows.
        assertTrue(rows[1].all { " +" in it })
        assertEquals(listOf("Withdrawal -3000"), rows[2])
        val row = page(record, 2).findViewById<RecyclerView>(R.id.rv_list).getChildAt(0)
        assertEquals("-3000", text(row, R.id.tv_count))
        assertEquals("$3 to PayPal pia@pay.example", text(row, R.id.tv_content))
        // The pattern formats today as month/day/four-digit year, matching the row's date.
        assertEquals(String.format("%1\$tm/%1\$td/%1\$tY", LocalDate.now()), text(row, R.id.tv_date))
    }

    @Test
    fun dailyCheckInShowsTheDaysRewardsAndRulesAndCreditsThePoints() {
        val main = giftTab("sue@example.com")
        openTask(main, "Daily check-in")
        val sign = follow(SignDetailActivity::class.java)
        val button = sign.findViewById<TextView>(R.id.tv_sign)
        // The button is enabled only once the check-in details have loaded.
        waitFor("sign detail") { button.isEnabled }
        settle(300)
        val days = sign.findViewById<RecyclerView>(R.id.rv_sign_day)
        // There are seven day slots, the first worth +10. The extra rewards are +20 at 3 days and
        // +50 at 7 days.
        assertEquals(7, days.adapter!!.itemCount)
        assertEquals("+10", text(days.getChildAt(0), R.id.tv_count))
        assertEquals(listOf("3 +20", "7 +50"), sign.findViewById<RecyclerView>(R.id.rv_sign_extra).children
            .map { text(it, R.id.tv_days) + " " + text(it, R.id.tv_score) }.toList())
        assertEquals(listOf("Check-in"), titles(sign.findViewById(R.id.rv_rules)))
        click(sign, R.id.tv_sign)
        waitFor("success dialog") { sign.findViewById<View>(R.id.tv_confirm) != null }
        waitFor("credited points") { text(sign, R.id.tv_sign_score) == "10" }
        assertEquals("1 Days", text(sign, R.id.tv_sign_days))
        assertFalse(button.isEnabled)
        assertEquals("Checked in", button.text.toString())
        // Slots run Monday to Sunday. DayOfWeek.value is 1 for Monday, so subtracting 1 gives
        // today's adapter position.
        val today = days.findViewHolderForAdapterPosition(LocalDate.now().dayOfWeek.value - 1)!!.itemView
        assertEquals(R.mipmap.ic_sign_checked, shadowOf(today.findViewById<ImageView>(R.id.iv_check).drawable).createdFromResId)
        click(sign, R.id.tv_confirm)
        assertNull(sign.findViewById<View>(R.id.tv_confirm))
    }

    @Test
    fun aSecondCheckInTheSameDayIsRefused() {
        val main = giftTab("sam@example.com")
        openTask(main, "Daily check-in")
        openTask(main, "Daily check-in") // a double tap opens two screens
        val first = follow(SignDetailActivity::class.java)
        val second = follow(SignDetailActivity::class.java)
        // Both screens must have loaded before either checks in, so both buttons start enabled.
        waitFor("both screens") { first.findViewById<View>(R.id.tv_sign).isEnabled && second.findViewById<View>(R.id.tv_sign).isEnabled }
        click(first, R.id.tv_sign)
        waitFor("first check-in") { text(first, R.id.tv_sign_score) == "10" }
        // The second screen's button is still enabled, so only the server's refusal stops this
        // check-in, and no success dialog opens.
        click(second, R.id.tv_sign)
        waitFor("refusal") { lastToast() == "You have already checked in today" }
        assertNull(second.findViewById<View>(R.id.tv_confirm))
        click(first, R.id.tv_confirm)
        // A freshly opened screen reloads the credited 10 points and keeps its button disabled.
        openTask(main, "Daily check-in")
        val again = follow(SignDetailActivity::class.java)
        waitFor("reloaded") { text(again, R.id.tv_sign_score) == "10" }
        assertFalse(again.findViewById<View>(R.id.tv_sign).isEnabled)
    }

    @Test
    fun taskListsSplitUnfinishedFromCompletedAndOpenEachTasksScreen() {
        val main = giftTab("tom@example.com")
        api("api/user/sign_in") // checked in on another device
        click(main, R.id.rl_task)
        val tasks = follow(TaskActivity::class.java)
        val tabs = tasks.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("Unfinished", "Completed"), (0..1).map { tabs.getTabAt(it)!!.text })
        val open = page(tasks, 0).findViewById<RecyclerView>(R.id.recyclerView)
        // The server check-in moved that task to Completed, leaving these three unfinished in this
        // order.
        waitFor("unfinished") { titles(open) == listOf("Share idle traffic", "Invite friends", "Answer the questionnaire") }
        clickRow(open, "Share idle traffic")
        follow(TrafficTaskDetailActivity::class.java)
        clickRow(open, "Invite friends")
        follow(InviteActivity::class.java)
        // The Completed page is created when its tab is selected.
        tabs.getTabAt(1)!!.select()
        val done = page(tasks, 1).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("completed") { titles(done) == listOf("Daily check-in") }
        clickRow(done, "Daily check-in")
        follow(SignDetailActivity::class.java)
    }

    @Test
    fun trafficTaskShowsTheScoreTheRulesAndTheDoubleIncomeBanner() {
        val code = register("tia@example.com")
        register("fay@example.com")
        api("api/invite_bind", "invite_code" to code) // a draw ticket for tia
        signIn("tia@example.com")
        // The ticket from that invite is first in the list, and using it turns on double income.
        val ticket = api("api/user/lottery_list", "page" to "1", "size" to "10").getAsJsonObject("data").getAsJsonArray("list")[0]
        api("api/user/lottery_use", "lottery_id" to ticket.asJsonObject.get("id").asString) // doubles today's traffic income
        api("api/device_info", "device_model" to "tablet", "type" to "1")
        repeat(3) { api("api/heart") } // shared on tia's tablet: 3 x 2 points, doubled
        val main = giftTab("tia@example.com", registered = true)
        // 512 is the 500 invitation reward plus the 12 traffic points.
        waitFor("balance") { text(main, R.id.tv_left_score) == "512" }
        openTask(main, "Share idle traffic")
        val detail = follow(TrafficTaskDetailActivity::class.java)
        assertEquals("12", text(detail, R.id.tv_traffic_score))
        // Double income is active, so its banner shows.
        assertTrue(detail.findViewById<View>(R.id.rl_double).isShown)
        waitFor("rules") { titles(detail.findViewById(R.id.rv_rules)) == listOf("How traffic pays", "Mobile data") }
    }

    @Test
    fun inviteScreenShowsTheCodeCountsAndRulesAndSharesTheInvitation() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET) // as at install; the share package checks it
        app.contentResolver.acquireContentProviderClient(app.packageName + ".FacebookInitProvider")!!.close() // created at process start on a device
        val code = register("ida@example.com")
        register("ned@example.com")
        api("api/invite_bind", "invite_code" to code)
        val main = giftTab("ida@example.com", registered = true)
        openTask(main, "Invite friends")
        val invite = follow(InviteActivity::class.java)
        // The counts load after the screen opens. One bound friend gives one invite, 500 points
        // and one draw chance.
        waitFor("invite counts") { text(invite, R.id.tv_invite_count) == "1" }
        waitFor("draw chances") { text(invite, R.id.tv_draw_times) == "1" && invite.findViewById<View>(R.id.ll_draw_prize).isShown }
        assertEquals(code, text(invite, R.id.tv_my_invite_code))
        assertEquals("500", text(invite, R.id.tv_invite_scores))
        assertEquals("10%", text(invite, R.id.tv_percent))
        assertEquals("Invite 1 friends to get 1 draw chances.", text(invite, R.id.tv_draw))
        waitFor("rules") { titles(invite.findViewById(R.id.rv_rules)) == listOf("Invite reward") }
        click(invite, R.id.iv_copy)
        assertEquals(code, clip())
        assertEquals("Copied", lastToast())
        // The shared link is the api_url property followed by page/invite?code=, so both the
        // copied link and the share intents are compared with it.
        val link = "${PropertiesUtil.getProperties(app, "api_url")}page/invite?code=$code"
        click(invite, R.id.ll_share_link)
        assertEquals(link, clip())

        click(invite, R.id.ll_share_facebook)
        waitFor("facebook share") { shadowOf(app).peekNextStartedActivity() != null }
        val facebook = follow(FacebookActivity::class.java)
        settle(300)
        // The share opens a dialog fragment inside the share activity. Its WebView is found by
        // walking the dialog window's view tree.
        val web = (facebook.supportFragmentManager.fragments[0] as DialogFragment).dialog!!
        assertTrue(web.isShowing)
        val page = Uri.parse(shadowOf(findWebView(web.window!!.decorView)).lastLoadedUrl)
        assertEquals("/v16.0/dialog/feed", page.path)
        assertEquals(link, page.getQueryParameter("link"))

        click(invite, R.id.ll_share_x)
        waitFor("x share") { shadowOf(app).peekNextStartedActivity() != null }
        val send = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, send.action)
        // The X share is a plain ACTION_SEND intent restricted to that app's package, with the
        // invite link inside its text.
        assertEquals("com.twitter.android", send.`package`)
        assertEquals("Share idle data, get gift cards. Join me: $link", send.getStringExtra(Intent.EXTRA_TEXT))

        click(invite, R.id.ll_draw_prize)
        val draw = Uri.parse(shadowOf(follow(WebviewActivity::class.java).findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // With its query removed, the draw URL must equal activity_url. It carries the session as
        // token and the device id as deviceID.
        assertEquals(MMKVUtils.getInitInfo()!!.activity_url, draw.buildUpon().clearQuery().toString())
        assertEquals(MMKVUtils.getSession(), draw.getQueryParameter("token"))
        assertEquals(DeviceUtils.getUniqueDeviceId(), draw.getQueryParameter("deviceID"))
    }

    /**
     * Depth-first: returns the view itself when it is a WebView, otherwise the first match among a
     * ViewGroup's children, or null when there is none.
     */
    private fun findWebView(v: View): WebView? =
        v as? WebView ?: (v as? android.view.ViewGroup)?.children?.firstNotNullOfOrNull { findWebView(it) }

    @Test
    fun anEditedInviteCodeNeedsSixCharactersAndReachesTheHomeTab() {
        val main = giftTab("eve@example.com")
        openTask(main, "Invite friends")
        val invite = follow(InviteActivity::class.java)
        val old = text(invite, R.id.tv_my_invite_code)
        click(invite, R.id.iv_edit)
        // Four characters are refused with a toast and the code stays unchanged. EVE2024 has seven
        // and is accepted.
        type(invite, R.id.et_content, "AB12")
        click(invite, R.id.tv_confirm)
        assertEquals("Enter at least 6 characters.", lastToast())
        settle(300)
        assertEquals(old, text(invite, R.id.tv_my_invite_code))
        type(invite, R.id.et_content, "EVE2024")
        click(invite, R.id.tv_confirm)
        waitFor("new code") { text(invite, R.id.tv_my_invite_code) == "EVE2024" }
        assertEquals("Reset successful", lastToast())
        // The new code also reaches the main screen's Home tab without that tab being reopened.
        waitFor("home tab's code") { text(main, R.id.tv_invite_code) == "EVE2024" }
        click(invite, R.id.ll_share_link)
        // The share link is built from the current code.
        assertTrue(clip()!!.endsWith("?code=EVE2024"))
    }

    @Test
    fun bindingRefusesOnesOwnAndUnknownCodesAndHidesTheRowOnceBound() {
        // register returns the new account's invite code.
        val ned = register("ned@example.com")
        val main = giftTab("bo@example.com")
        openTask(main, "Invite friends")
        val invite = follow(InviteActivity::class.java)
        val row = invite.findViewById<View>(R.id.ll_bind)
        // One's own code and an unknown code are each refused with their own toast, and the bind
        // row stays shown after both.
        for ((code, refusal) in listOf(text(invite, R.id.tv_my_invite_code) to "You cannot bind your own invite code",
                "NOSUCH1" to "This invite code does not exist")) {
            type(invite, R.id.et_other_invite_code, code)
            click(invite, R.id.tv_bind)
            waitFor(refusal) { lastToast() == refusal }
            assertTrue(row.isShown)
        }
        type(invite, R.id.et_other_invite_code, ned)
        click(invite, R.id.tv_bind)
        // A valid code binds and hides the row.
        waitFor("bound") { !row.isShown }
        assertEquals("Bound successfully", lastToast())
    }
}
