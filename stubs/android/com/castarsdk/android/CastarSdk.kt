// Stand-in for the bandwidth-sharing SDK (com.castarsdk.android), which is not rebuilt here:
// it only records whether it was started and logs; it shares nothing.
package com.castarsdk.android

import android.content.Context
import android.util.Log

object CastarSdk {
    @JvmStatic
    @Volatile
    var isRunning = false
        private set

    @JvmStatic
    fun Start(context: Context, key: String) {
        isRunning = true
        Log.i("CastarSdk", "start (stand-in) for ${context.packageName}, key ${key.length} chars")
    }

    @JvmStatic
    fun Stop() {
        isRunning = false
        Log.i("CastarSdk", "stop (stand-in)")
    }
}
