/*
 * Robolectric tests of the launch path: the splash screen's privacy and data-sharing dialogs, the
 * first-run guide, and the bottom tabs of the main activity. agreeBoth accepts both dialogs in
 * order, and the guide tests need that done before the first guide screen opens. The flags "first"
 * and "SHOW_GUIDE" in MMKV's default store decide whether these screens come back on a later
 * launch.
 */
package com.qd.castar

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.dalvolix.castar.R
import com.qd.castar.activity.Guide1Activity
import com.qd.castar.activity.GuideVpActivity
import com.qd.castar.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** First launch, later launch, main shell. */
class StartTest : AppTest() {
    /**
     * Both dialogs use the tv_agree id. Before each click, the test waits for a view found only in
     * that dialog, and agreeing to both finishes the splash.
     */
    private fun agreeBoth() = launch().also { splash ->
        waitFor("privacy dialog") { splash.findViewById<View>(R.id.tv_content) != null }
        click(splash, R.id.tv_agree)
        waitFor("share data dialog") { splash.findViewById<View>(R.id.tv_privacy) != null }
        click(splash, R.id.tv_agree)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstLaunchRunsThroughTheGuideToTheMainScreen() {
        agreeBoth()
        click(follow(Guide1Activity::class.java), R.id.tv_show)
        val guide = follow(GuideVpActivity::class.java)
        val pager = guide.findViewById<ViewPager2>(R.id.viewpager)
        // The guide pager has four pages. Index 3 is the last, and only that page shows the start
        // button.
        assertEquals(4, pager.adapter!!.itemCount)
        pager.currentItem = 3
        waitFor("last page") { guide.findViewById<View>(R.id.tv_start)?.isShown == true }
        click(guide, R.id.tv_start)
        follow(MainV3Activity::class.java)
        assertTrue(guide.isFinishing)
    }

    @Test
    fun skippingTheGuideOpensTheMainScreenAndTheGuideShowsOnce() {
        agreeBoth()
        click(follow(Guide1Activity::class.java), R.id.tv_skip)
        follow(MainV3Activity::class.java)
        // decodeBool defaults to true here, so false proves the flag was actually written rather
        // than merely absent.
        assertFalse(MMKV.defaultMMKV().decodeBool("first", true))
        assertFalse(MMKV.defaultMMKV().decodeBool("SHOW_GUIDE", true))
    }

    @Test
    fun cancelInEitherDialogClosesTheApp() {
        val splash = launch()
        waitFor("privacy dialog") { splash.findViewById<View>(R.id.tv_cancel) != null }
        click(splash, R.id.tv_cancel)
        assertTrue(splash.isFinishing)
        val again = launch()
        waitFor("privacy dialog") { again.findViewById<View>(R.id.tv_agree) != null }
        click(again, R.id.tv_agree)
        waitFor("share data dialog") { again.findViewById<View>(R.id.tv_privacy) != null }
        click(again, R.id.tv_cancel)
        assertTrue(again.isFinishing)
        // Cancelling in either dialog leaves "first" reading true, so the dialogs return on the
        // next launch.
        assertTrue(MMKV.defaultMMKV().decodeBool("first", true))
    }

    @Test
    fun laterLaunchOpensTheMainShellWithItsTabs() {
        val main = openMain()
        // A later launch starts with init info already stored, including client_privacy.
        assertNotNull(MMKVUtils.getInitInfo()!!.client_privacy)
        val pager = main.findViewById<ViewPager2>(R.id.viewpager)
        // The score-record icon shows only on the Gift tab and hides on Account.
        val record = main.findViewById<View>(R.id.iv_score_record)
        assertTrue(main.findViewById<View>(R.id.iv_home).isSelected)
        click(main, R.id.ll_gift)
        assertEquals(1, pager.currentItem)
        assertTrue(main.findViewById<View>(R.id.tv_gift).isSelected)
        assertFalse(main.findViewById<View>(R.id.tv_home).isSelected)
        assertTrue(record.isShown)
        click(main, R.id.ll_account)
        assertEquals(2, pager.currentItem)
        assertFalse(record.isShown)
        // The pager indexes run Home 0, Gift 1, Account 2 and Setting 3.
        click(main, R.id.ll_setting)
        assertEquals(3, pager.currentItem)
        assertTrue(main.findViewById<View>(R.id.iv_setting).isSelected)
    }
}
