/*
 * Covers when the sharing SDK starts and stops after login, and what the Home tab shows. Each test
 * first arranges server state, either as another client through api and ok or through MMKV keys
 * and a region system property. It then opens the main screen, logs in, and watches the Home
 * binding and any popup. CastarSdk is stopped before each test and the region property is cleared
 * after it, so neither leaks into the next. The device list, invite links, earnings and withdraw
 * shortcut are checked against what the server recorded.
 */
package com.qd.castar

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.castarsdk.android.CastarSdk
import com.dalvolix.castar.R
import com.dalvolix.castar.databinding.FragmentHomeBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qd.castar.constant.EventCode
import com.qd.castar.dialog.KnowDialog
import com.qd.castar.constant.MMKVCode
import com.qd.castar.fragment.HomeFragment
import com.qd.castar.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The sharing SDK's start checks, heartbeat and stop; the Home tab. */
class HomeTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The model the app reports for this device, matched against device list rows.
     */
    private val phone = Build.BRAND + "-" + Build.MODEL

    @Before
    fun sdkStopped() = CastarSdk.Stop() // the stand-in's state outlives a test

    @After
    fun clearRegion() {
        // A region left set would make the server refuse every later test's device.
        System.clearProperty("stub.ip.region")
    }

    /** A call of another client that the server answers with success; its data. */
    private fun ok(path: String, vararg kv: Pair<String, Any>) = api(path, *kv).also { check(it["code"].asInt == 0) { "$path: ${it["msg"]}" } }["data"]

    /**
     * fragments[0] is the Home fragment, and its binding gives direct access to the tab's views.
     */
    private fun MainV3Activity.home(): FragmentHomeBinding = (fragments[0] as HomeFragment).binding
    private fun FragmentHomeBinding.model(i: Int) = lvDevice.getChildAt(i).findViewById<TextView>(R.id.tv_device_model).text.toString()
    private fun text(main: MainV3Activity, id: Int) = popup(main)?.findViewById<TextView>(id)?.text?.toString()
    private fun tap(main: MainV3Activity, id: Int) {
        // check throws when the button has no listener.
        check(popup(main)!!.findViewById<View>(id).performClick())
        settle(100)
    }

    private fun menu(main: MainV3Activity, row: Int, item: Int) {
        // Each row's more button opens a popup menu; the wait holds until the requested item
        // exists in it.
        main.home().lvDevice.getChildAt(row).findViewById<View>(R.id.iv_more).performClick()
        waitFor("device menu") { popup(main)?.findViewById<View>(item) != null }
        tap(main, item)
    }


    /**
     * A null active network makes the device look offline to the app.
     */
    private fun noNetwork() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

    @Test
    fun sharingStartsAfterLoginBeatsEveryMinuteAndStops() {
        val main = openMain()
        login(main, "ann@example.com")
        // The single row is this phone, registered at login.
        waitFor("sdk start") { CastarSdk.isRunning && main.home().lvDevice.childCount == 1 }
        val home = main.home()
        assertTrue(home.llConnect.isSelected && home.llAvailable.isSelected)
        assertEquals(View.VISIBLE, home.ivConnectCheck.visibility)
        // The first heartbeat shows as 2.00M of traffic.
        waitFor("heartbeat in the list") { home.lvDevice.getChildAt(0).findViewById<TextView>(R.id.tv_traffic).text == "2.00M" }
        assertEquals(phone, home.model(0))
        // Advancing the main looper one simulated minute fires the app's next heartbeat, which the
        // server then lists as 4.00M.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        waitFor("second heartbeat") { ok("api/device/list")!!.asJsonArray[0].asJsonObject["flow"].asString == "4.00M" }
        // Posting on STOP_SDK stops sharing and clears the connected state.
        LiveEventBus.get<String>(EventCode.STOP_SDK).post("stop")
        settle(100)
        assertFalse(CastarSdk.isRunning)
        assertFalse(home.llConnect.isSelected)
    }

    @Test
    fun withoutNetworkTheUnavailableRowTellsWhy() {
        noNetwork()
        val main = openMain()
        login(main, "ann@example.com")
        waitFor("unavailable row") { main.home().llUnavailable.isShown }
        click(main, R.id.ll_unavailable)
        // The unavailable row's popup explains that there is no network.
        assertEquals(main.getString(R.string.no_network_check_setting), text(main, R.id.tv_content))
        assertFalse(CastarSdk.isRunning)
    }

    @Test
    fun aRefusedRegionShowsTheKnowDialog() {
        // The server takes this property as the caller's region; CN is refused, so login ends in a
        // KnowDialog and sharing never starts.
        System.setProperty("stub.ip.region", "CN")
        val main = openMain()
        login(main, "ann@example.com")
        waitFor("know dialog") { popup(main) is KnowDialog }
        assertEquals(main.getString(R.string.area_not_supported), text(main, R.id.tv_content))
        assertTrue(main.home().llUnavailable.isShown)
        assertFalse(CastarSdk.isRunning)
    }

    @Test
    fun idleDataOffWaitsForConsentOnHome() {
        // With this key set to 1, sharing stays off after login until the user confirms on the
        // available row; confirming clears the key.
        MMKV.defaultMMKV().encode(MMKVCode.IDEA_DATA, "1")
        val main = openMain()
        login(main, "ann@example.com")
        settle()
        val home = main.home()
        assertTrue(home.llAvailable.isShown && !home.llAvailable.isSelected)
        assertFalse(CastarSdk.isRunning)
        click(main, R.id.ll_available)
        assertEquals(main.getString(R.string.allow_sharing_of_idle_data), text(main, R.id.tv_title))
        tap(main, R.id.tv_confirm)
        waitFor("sdk start") { CastarSdk.isRunning }
        assertTrue(MMKV.defaultMMKV().decodeString(MMKVCode.IDEA_DATA).isNullOrEmpty())
        assertTrue(home.llConnect.isSelected)
    }

    @Test
    fun mobileDataAsksFirstAndTurnsTheSettingOn() {
        register("mo@example.com")
        // The setting changes on the server before the app logs in, so the app finds mobile data
        // off and asks first.
        ok("api/user/setting", "mobile_data" to "off")
        val main = openMain()
        login(main, "mo@example.com", registered = true)
        waitFor("mobile data dialog") { text(main, R.id.tv_content) == main.getString(R.string.using_traffic_tip) }
        assertTrue(main.home().llUnavailable.isShown)
        assertFalse(CastarSdk.isRunning)
        tap(main, R.id.tv_confirm)
        waitFor("sdk start") { CastarSdk.isRunning }
        // After the confirm, the app turns the mobile_data setting on and the refreshed user info
        // shows it.
        waitFor("setting on") { MMKVUtils.getUserInfo()!!.mobile_data }
    }

    @Test
    fun overTheMonthlyCapTheLimitDialogOpensTheAccountTab() {
        register("cap@example.com")
        // A max_flow of 1 is the monthly cap that the other device's traffic below goes over.
        ok("api/user/setting", "max_flow" to 1)
        ok("api/device_info", "device_model" to "Pad-1", "type" to 1)
        // At 2 MB a beat, 513 beats are 1026 MB.
        repeat(513) { ok("api/heart") } // just over 1 GB shared this month by the user's other device
        MMKV.defaultMMKV().encode(MMKVCode.IDEA_DATA, "1")
        val main = openMain()
        login(main, "cap@example.com", registered = true)
        waitFor("flow data") { MMKVUtils.getFlowData() != null }
        click(main, R.id.ll_available)
        tap(main, R.id.tv_confirm)
        // Confirming consent checks the month's flow against the cap and shows the limit dialog
        // instead of starting.
        assertEquals(main.getString(R.string.traffic_out_of_limit_conternt), text(main, R.id.tv_content))
        tap(main, R.id.tv_confirm)
        // Confirming the limit dialog moves the pager to page 2, the account tab.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.viewpager).currentItem)
        assertFalse(CastarSdk.isRunning)
    }

    @Test
    fun homeShowsEarningsChartBannerInviteLinksAndWithdraw() {
        var main = openMain()
        login(main, "ann@example.com")
        waitFor("heartbeat in the list") { main.home().lvDevice.getChildAt(0)?.findViewById<TextView>(R.id.tv_traffic)?.text == "2.00M" }
        val code = main.home().tvInviteCode.text.toString()
        // bob joins with ann's code; ann then uses the raffle ticket that earns her, from the web
        register("bob@example.com")
        // Binding ann's code from bob's session credits ann.
        ok("api/invite_bind", "invite_code" to code)
        // Logging ann in from the other client makes the raffle calls act for her.
        ok("api/user/login_email", "email" to "ann@example.com", "password" to "secret1")
        ok("api/user/lottery_use", "lottery_id" to ok("api/user/lottery_list")!!.asJsonObject["list"].asJsonArray[0].asJsonObject["id"].asInt)
        MMKV.defaultMMKV().encode(MMKVCode.IDEA_DATA, "1")
        main = openMain()
        val home = main.home()
        // Reopening reloads home data; the wait covers the total, the double row and this phone's
        // single list row.
        waitFor("home data") { home.tvTotalReceiveMoney.text == "502" && home.rlDouble.isShown && home.lvDevice.childCount == 1 }
        assertEquals("2", home.tvTrafficObatain.text.toString())
        assertTrue(home.lineChartView.isShown && !home.llEmpty.isShown)
        // Feeding one point and drawing into a bitmap checks that the chart copes with a single
        // day.
        home.lineChartView.setData(listOf(7), arrayOf("12-15")) // a reply with a single day
        home.lineChartView.draw(Canvas(Bitmap.createBitmap(home.lineChartView.width, home.lineChartView.height, Bitmap.Config.ARGB_8888)))
        assertEquals(2048.0, MMKVUtils.getFlowData()!!.month_flow, 0.0)
        val clip = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        click(main, R.id.tv_copy_invite_code)
        assertEquals(code, clip.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(main.getString(R.string.copied), lastToast())
        click(main, R.id.tv_copy_invite_link)
        // The link copy ends with code= followed by the same invite code.
        assertTrue(clip.primaryClip!!.getItemAt(0).text.endsWith("code=$code"))
        click(main, R.id.tv_terms)
        // Terms and privacy open the URLs kept in the stored init info.
        assertEquals(MMKVUtils.getInitInfo()!!.client_user, shadowOf(app).nextStartedActivity.data.toString())
        click(main, R.id.tv_data_policy)
        val privacy = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to MMKVUtils.getInitInfo()!!.client_privacy, privacy.action to privacy.data.toString())
        click(main, R.id.ll_withdraw)
        // Withdraw switches to page 1, the gift tab, where the balance matches Home's total.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.viewpager).currentItem)
        assertEquals("502", main.findViewById<TextView>(R.id.tv_left_score).text.toString())
    }

    @Test
    fun deviceListSetsTopAndDeletesAnotherDeviceOrThisOne() {
        register("dee@example.com")
        // Ten tablets from the other client plus this phone make 11 devices; the list shows 10 of
        // them, Tab-1 first.
        for (i in 1..10) ok("api/device_info", "device_model" to "Tab-$i", "type" to 1)
        val main = openMain()
        login(main, "dee@example.com", registered = true)
        val home = main.home()
        waitFor("device list") { home.tvDeviceCount.text == "11" && home.lvDevice.childCount == 10 }
        assertEquals("Tab-1", home.model(0))
        menu(main, 0, R.id.tv_delete)
        assertEquals(main.getString(R.string.delete_device_content), text(main, R.id.tv_content))
        tap(main, R.id.tv_confirm)
        // After Tab-1 is deleted there are 10, all shown, with this phone last at row 9.
        waitFor("list after delete") { home.tvDeviceCount.text == "10" && home.lvDevice.childCount == 10 && home.model(9) == phone }
        // Deleting another device keeps this phone logged in.
        assertTrue(MMKVUtils.isLogin())
        menu(main, 9, R.id.tv_set_top)
        waitFor("this phone on top") { home.model(0) == phone }
        menu(main, 0, R.id.tv_delete)
        tap(main, R.id.tv_confirm)
        // Deleting this phone's own entry logs out and stops sharing at once, leaving the empty
        // state with the link-device prompt.
        assertFalse(MMKVUtils.isLogin())
        assertFalse(CastarSdk.isRunning)
        assertTrue(home.llTopLinkDevice.isShown && home.llEmpty.isShown && !home.llConnectDevices.isShown)
        // That prompt reopens the login dialog.
        click(main, R.id.ll_top_link_device)
        waitFor("login dialog") { main.findViewById<View>(R.id.et_email) != null }
    }
}
