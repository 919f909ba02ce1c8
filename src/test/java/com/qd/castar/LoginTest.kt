package com.qd.castar

import com.dalvolix.castar.R
import com.qd.castar.utils.MMKVUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Jobs 4-7 and 9: email, Google and X login, password reset, forced logout. */
class LoginTest : AppTest() {
    @After
    fun clearAccounts() {
        System.clearProperty("stub.google.account")
        System.clearProperty("stub.x.account")
    }

    @Test
    fun googleLoginThroughTheCredentialManager() {
        System.setProperty("stub.google.account", "gina@example.com:Gina")
        val main = openMain()
        com.jeremyliao.liveeventbus.LiveEventBus.get<String>(com.qd.castar.constant.EventCode.SHOW_LOGIN_DIALOG).post("")
        waitFor("login dialog") { main.findViewById<android.view.View>(R.id.rl_google_login) != null }
        click(main, R.id.rl_google_login)
        waitFor("google login") { MMKVUtils.isLogin() }
        assertEquals("gina@example.com", MMKVUtils.getUserInfo()!!.email)
    }
}
