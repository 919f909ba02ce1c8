/*
 * onCreate calls super.onCreate, then MMKV.initialize with this Application, then LJWeb.init, in
 * that fixed order.
 */
package com.qd.castar

import android.app.Application
import com.qd.castar.web.LJWeb
import com.tencent.mmkv.MMKV

/**
 * Sets up, once, what the screens use before any of them could: storage and the API client.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        LJWeb.init()
    }
}
