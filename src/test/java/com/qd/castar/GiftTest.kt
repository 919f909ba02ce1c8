/*
 * Exercises the gift tab end to end: the balance and its dollar value, withdrawal, the task strip,
 * the paged and searchable gift grid, region picking and its history, gift detail, and exchange.
 * Points are earned by posting heartbeats to the server through java.net.http, as the sharing SDK
 * would, at 2 points each, and 1000 points make one dollar in the shown values. Each test logs in
 * through the dialog, may share traffic, reopens the main screen so it reloads, then drives views
 * by id and follows each started activity. Balances are compared loosely because the app sends its
 * own heartbeats while a test runs.
 */
package com.qd.castar

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dalvolix.castar.R
import com.google.android.flexbox.FlexboxLayout
import com.qd.castar.activity.AreaListActivity
import com.qd.castar.activity.ExchangeActivity
import com.qd.castar.activity.GiftDetailActivity
import com.qd.castar.activity.InviteActivity
import com.qd.castar.activity.SignDetailActivity
import com.qd.castar.activity.TaskActivity
import com.qd.castar.activity.TrafficTaskDetailActivity
import com.qd.castar.dialog.KnowDialog
import com.qd.castar.dialog.WithdrawDialog
import com.qd.castar.fragment.GiftFragment
import com.qd.castar.views.dlsdebar.DLSideBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.FileInputStream
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.Properties

/** The gift tab. */
class GiftTest : AppTest() {
    /**
     * Read from the module's assets file, relative to the working directory, so it is the same
     * api_url the app uses.
     */
    private val api = Properties().apply { FileInputStream("src/main/assets/config.properties").use { load(it) } }.getProperty("api_url")
    private val http = HttpClient.newHttpClient()
    private val email = "gus@example.com"

    /**
     * The future resolves to true when the reply body carries code 0.
     */
    private fun heart() = http.sendAsync(HttpRequest.newBuilder(URI(api + "api/heart")).POST(HttpRequest.BodyPublishers.noBody()).build(),
        HttpResponse.BodyHandlers.ofString()).thenApply { it.body().contains("\"code\":0") }

    /** Minutes of traffic shared by the logged-in user's device, as the sharing SDK reports them (2 points each). */
    private fun share(minutes: Int) {
        // Heartbeats are retried until one succeeds, which needs the logged-in device bound first;
        // that beat counts as the first minute.
        waitFor("device bound") { heart().join() }
        (1 until minutes).chunked(50).forEach { c -> check(c.map { heart() }.all { it.join() }) }
    }

    private fun gift(main: MainV3Activity): View = main.supportFragmentManager.fragments.first { it is GiftFragment }.requireView()
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun points(main: MainV3Activity) = text(gift(main), R.id.tv_left_score).toInt()
    /** The balance fell by [by], give or take the app's own heartbeats meanwhile. */
    private fun dropped(main: MainV3Activity, before: Int, by: Int) = points(main) - (before - by) in 0..8
    private fun gifts(main: MainV3Activity) = gift(main).findViewById<RecyclerView>(R.id.rv_gift)
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    /**
     * scrollToPosition and a settle make the adapter bind a holder for i; without them the lookup
     * returns null and the !! throws.
     */
    private fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        settle(100)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun tap(v: View) {
        assertTrue(v.performClick())
        settle(100)
    }
    private fun type(v: View, id: Int, s: String) {
        v.findViewById<EditText>(id).setText(s)
        settle(100)
    }

    /** Registers, shares [minutes], then launches the app again and opens the gift tab once the balance shows. */
    private fun giftTab(minutes: Int): MainV3Activity {
        // The first openMain registers and binds the device; the second makes the app fetch the
        // new balance and catalogue.
        login(openMain(), email)
        if (minutes > 0) share(minutes)
        return openMain().also { main ->
            click(main, R.id.ll_gift)
            // Each shared minute gave 2 points, so minutes * 2 is the least balance to wait for,
            // and the grid must also have loaded.
            waitFor("balance") { points(main) >= minutes * 2 && gifts(main).adapter!!.itemCount > 0 }
        }
    }

    private fun loggedInGiftTab() = openMain().also { main ->
        login(main, email)
        click(main, R.id.ll_gift)
        waitFor("gifts") { gifts(main).adapter!!.itemCount > 0 }
    }

    /** Opens the exchange screen from gift [i] of the grid and picks its country [c]. */
    private fun exchange(main: MainV3Activity, i: Int, c: Int): ExchangeActivity {
        assertTrue(row(gifts(main), i).findViewById<View>(R.id.tv_exchange).performClick()) // the gift follows in 500 ms
        val ex = follow(ExchangeActivity::class.java)
        // The settle outlasts that delay, so the exchange screen has its gift before the region
        // popup opens.
        settle(700)
        click(ex, R.id.ll_area)
        settle(300)
        // The region choices are rows of the popup's recyclerView; row 0 is United States in the
        // tests here.
        tap(row(popup(ex)!!.findViewById(R.id.recyclerView), c))
        return ex
    }

    private fun fillAndSendCode(ex: ExchangeActivity) {
        type(ex, R.id.et_first_name, "Gus")
        type(ex, R.id.et_last_name, "Grey")
        click(ex, R.id.tv_get_code)
        // The exchange form mails its code to the logged-in email, which the server records for
        // lastCode.
        waitFor("mailed code") { server.lastCode(email) != null }
        type(ex, R.id.et_code, server.lastCode(email))
    }

    private fun pickArea(main: MainV3Activity, pick: (AreaListActivity) -> Unit) {
        click(main, R.id.ll_area)
        val area = follow(AreaListActivity::class.java)
        // The list holds five regions once loaded; the wait keeps pick from running against an
        // empty list.
        waitFor("areas") { area.findViewById<ListView>(R.id.lv_area).adapter.count == 5 }
        pick(area)
        // Every way of picking a region must close the list screen.
        assertTrue(area.isFinishing)
    }

    private fun history(area: AreaListActivity) =
        listOf(R.id.tv_history1, R.id.tv_history2, R.id.tv_history3).map { area.findViewById<TextView>(it) }.filter { it.isShown }

    @Test
    fun balanceShowsPointsAndTheirDollarValue() {
        val main = giftTab(617)
        val pts = points(main)
        // 617 minutes give at least 1234 points; staying under 1250 leaves room for only a few of
        // the app's own heartbeats.
        assertTrue(pts < 1250)
        // Integer division comes before the double: 1238 points gives 123 / 100.0, shown as $1.23.
        assertEquals("$" + pts / 10 / 100.0, text(gift(main), R.id.tv_tans_doller))
    }

    @Test
    fun withdrawalIsSentAndTheBalanceDrops() {
        // 1500 minutes give at least 3000 points, enough for the three-dollar withdrawal below.
        val main = giftTab(1500)
        val before = points(main)
        click(main, R.id.tv_exact)
        val dialog = popup(main) as WithdrawDialog
        // Available dollars follow the same points / 10 / 100.0 rule as the balance view.
        assertEquals("$" + before / 10 / 100.0, text(dialog, R.id.tv_available))
        assertEquals(email, text(dialog, R.id.tv_email))
        type(dialog, R.id.et_amount, "3")
        type(dialog, R.id.et_payment_account, "gus@pay.example")
        tap(dialog.findViewById(R.id.tv_send_code))
        waitFor("mailed code") { server.lastCode(email) != null }
        type(dialog, R.id.et_code, server.lastCode(email)!!)
        tap(dialog.findViewById(R.id.tv_submit))
        // Three dollars are 3000 points at 1000 points per dollar.
        waitFor("new balance") { dropped(main, before, 3000) }
        assertEquals("Your withdrawal request has been submitted.", lastToast())
        // A successful submit dismisses the dialog, leaving no popup over the main screen.
        assertNull(popup(main))
    }

    @Test
    fun taskStripOpensTheTaskScreens() {
        val main = loggedInGiftTab()
        val tasks = gift(main).findViewById<RecyclerView>(R.id.rv_task)
        waitFor("tasks") { tasks.adapter!!.itemCount == 4 }
        // next is read right after each tap, so each element is what that row started; the fourth
        // row starts nothing, giving null.
        val opened = (0..3).map { tap(row(tasks, it)); next() }
        assertEquals(listOf(SignDetailActivity::class.java.name, TrafficTaskDetailActivity::class.java.name,
            InviteActivity::class.java.name, null), opened)
        click(main, R.id.rl_task)
        assertEquals(TaskActivity::class.java.name, next())
    }

    @Test
    fun catalogueLoadsPagesOnScrollAndSearches() {
        val main = loggedInGiftTab()
        val rv = gifts(main)
        // The first page holds 20 gifts.
        assertEquals(20, rv.adapter!!.itemCount)
        val sv = gift(main).findViewById<NestedScrollView>(R.id.sv_content)
        server.stop() // the network drops as the user reaches the end
        // Scrolling to the bottom asks for the next page, which fails while the server is down and
        // leaves the count unchanged.
        sv.scrollTo(0, sv.getChildAt(0).height - sv.height)
        settle(1000)
        assertEquals(20, rv.adapter!!.itemCount)
        // The field is reassigned so stopServer stops this new server at teardown.
        server = StubServer.start() // and is back: the user scrolls up and down again until the page comes
        // Each pass scrolls to the top and back down so the end-of-list load fires again; the
        // second page holds one gift, making 21.
        waitFor("page 2") {
            sv.scrollTo(0, 0)
            sv.scrollTo(0, sv.getChildAt(0).height - sv.height)
            rv.adapter!!.itemCount == 21
        }
        type(main, R.id.et_search, "coffee")
        click(main, R.id.tv_search_gift)
        waitFor("search") { rv.adapter!!.itemCount == 1 }
        assertEquals("Coffee Gift Card", text(row(rv, 0), R.id.tv_title))
        type(main, R.id.et_search, "no such gift")
        click(main, R.id.tv_search_gift)
        // A search with no hits shows the empty view and hides the grid.
        waitFor("empty view") { gift(main).findViewById<View>(R.id.empty_view).isShown }
        assertFalse(rv.isShown)
    }

    @Test
    fun regionComesFromPopularTagsSearchAndTheLetterIndex() {
        val main = loggedInGiftTab()
        pickArea(main) { area ->
            assertFalse(area.findViewById<View>(R.id.tv_recent_location).isShown)
            tap(area.findViewById<FlexboxLayout>(R.id.fbl_tags).getChildAt(0))
        }
        assertEquals("United States", text(gift(main), R.id.tv_area))
        waitFor("US gifts") { gifts(main).adapter!!.itemCount == 2 }
        pickArea(main) { area ->
            val lv = area.findViewById<ListView>(R.id.lv_area)
            val bar = area.findViewById<DLSideBar>(R.id.sb_index)
            val t = SystemClock.uptimeMillis()
            // The touch lands in the middle of band 6 of 27 equal bands down the index bar.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, bar.height * 6.5f / 27, 0)) // "G"
            settle(100)
            // The jump scrolls the list so that entry 2 is the first visible one.
            assertEquals(2, lv.firstVisiblePosition) // Germany
            type(area, R.id.et_search, "king")
            click(area, R.id.tv_search)
            // The search leaves one entry, which is picked by clicking its row.
            assertEquals(1, lv.adapter.count)
            lv.performItemClick(lv.getChildAt(0), 0, 0)
        }
        assertEquals("United Kingdom", text(gift(main), R.id.tv_area))
        waitFor("GB gifts") { gifts(main).adapter!!.itemCount == 1 }
        assertEquals("Shop Gift Card", text(row(gifts(main), 0), R.id.tv_title))
    }

    @Test
    fun regionHistoryPutsTheNewestFirstAndKeepsOldEntriesInPlace() {
        val main = loggedInGiftTab()
        pickArea(main) { tap(it.findViewById<FlexboxLayout>(R.id.fbl_tags).getChildAt(0)) }
        pickArea(main) { area ->
            assertEquals(listOf("United States"), history(area).map { it.text.toString() })
            // Entry 2 of the list is Germany, as the next assertion shows.
            area.findViewById<ListView>(R.id.lv_area).let { it.performItemClick(it.getChildAt(2), 2, 2) }
        }
        assertEquals("Germany", text(gift(main), R.id.tv_area))
        pickArea(main) { area ->
            assertEquals(listOf("Germany", "United States"), history(area).map { it.text.toString() })
            // Picking United States from history changes the region but, as the next check shows,
            // leaves the history order unchanged.
            tap(history(area)[1])
        }
        assertEquals("United States", text(gift(main), R.id.tv_area))
        pickArea(main) { area ->
            assertEquals(listOf("Germany", "United States"), history(area).map { it.text.toString() })
            tap(history(area)[0])
        }
    }

    @Test
    fun giftDetailShowsTheGift() {
        val main = loggedInGiftTab()
        assertTrue(row(gifts(main), 0).performClick())
        val detail = follow(GiftDetailActivity::class.java)
        settle(700)
        assertEquals("Shop Gift Card", text(detail, R.id.tv_title))
        assertEquals("Spend it on anything in the shop.", text(detail, R.id.tv_desc))
        assertEquals("5.0", text(detail, R.id.tv_price))
        assertEquals(listOf("United States", "United Kingdom"),
            detail.findViewById<FlexboxLayout>(R.id.fbl_coutries).children.map { text(it, R.id.tv_country) }.toList())
        click(detail, R.id.tv_exchange)
        follow(ExchangeActivity::class.java)
    }

    @Test
    fun exchangeTakesThePointsOffAndTheBalanceRefreshes() {
        // 2500 minutes give at least 5000 points, the cost of the five-dollar amount chosen below.
        val main = giftTab(2500)
        val before = points(main)
        val ex = exchange(main, 1, 0) // Game Gift Card, United States: fixed 5, 10 or 20 USD
        assertEquals("United States", text(ex, R.id.tv_area))
        assertTrue(ex.findViewById<View>(R.id.ll_fiexed).isShown)
        click(ex, R.id.tv_fixed_amount)
        settle(300)
        val amounts = popup(ex)!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The fixed-amount popup lists the three amounts of this gift.
        assertEquals(3, amounts.adapter!!.itemCount)
        tap(row(amounts, 0))
        assertEquals("5.0", text(ex, R.id.tv_fixed_amount))
        // Five dollars at 1000 points per dollar.
        assertEquals("5000 Points", text(ex, R.id.tv_amount))
        fillAndSendCode(ex)
        click(ex, R.id.rl_exchange)
        waitFor("success dialog") { popup(ex) is KnowDialog }
        assertEquals("Redeemed", text(popup(ex)!!, R.id.tv_title))
        // The main screen's balance drops by 5000 once the app refreshes it.
        waitFor("new balance") { dropped(main, before, 5000) }
    }

    @Test
    fun exchangeAmountMustBeInRangeAndCoveredByTheBalance() {
        val main = loggedInGiftTab()
        val ex = exchange(main, 0, 0) // Shop Gift Card, United States: 5 to 100 USD
        fillAndSendCode(ex)
        // The tip shows as soon as the amount is typed, before any submit.
        type(ex, R.id.et_amount, "4")
        assertEquals("Enter an amount between 5.0 and 100.0.", text(ex, R.id.tv_amount_tip))
        click(ex, R.id.rl_exchange)
        assertEquals("The amount must be at least 5.0", lastToast())
        // A submit below the minimum shows a toast and clamps the field to the minimum; 101
        // likewise clamps to the maximum.
        assertEquals("5.0", text(ex, R.id.et_amount))
        type(ex, R.id.et_amount, "101")
        click(ex, R.id.rl_exchange)
        assertEquals("The amount must be at most 100.0", lastToast())
        assertEquals("100.0", text(ex, R.id.et_amount))
        click(ex, R.id.rl_exchange)
        // 100 dollars would cost 100000 points, more than this account holds without sharing, so
        // the server refuses and the screen stays open.
        waitFor("refusal") { lastToast()!!.startsWith("Insufficient balance") }
        assertFalse(ex.isFinishing)
    }

    @Test
    fun withdrawalNeedsTheMinimumBalanceAndAmount() {
        // 1200 minutes give 2400 points, below the withdrawal minimum, so the exact button opens a
        // refusal dialog instead of the form.
        val low = giftTab(1200)
        click(low, R.id.tv_exact)
        assertEquals("Balance Too Low", text(popup(low)!!, R.id.tv_title))
        // 100 more minutes bring the balance to 2600 points, which is the 2.6-dollar maximum in
        // the last toast at 1000 points per dollar.
        share(100)
        // Reopening the main screen makes the app fetch the new balance.
        val main = openMain()
        click(main, R.id.ll_gift)
        waitFor("balance") { points(main) >= 2600 }
        click(main, R.id.tv_exact)
        val dialog = popup(main) as WithdrawDialog
        type(dialog, R.id.et_amount, "2")
        tap(dialog.findViewById(R.id.tv_submit))
        assertEquals("The amount must be at least 2.5", lastToast())
        type(dialog, R.id.et_amount, "2.7")
        tap(dialog.findViewById(R.id.tv_submit))
        assertEquals("The amount must be at most 2.6", lastToast())
    }
}
