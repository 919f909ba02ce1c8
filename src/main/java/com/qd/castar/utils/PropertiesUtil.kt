/*
 * Reads one value from the config.properties asset, loading the file anew on each call and
 * returning "" when the key is missing or empty.
 */
package com.qd.castar.utils

import android.content.Context
import java.io.IOException
import java.io.InputStream
import java.util.Properties

object PropertiesUtil {
    fun getProperties(context: Context, paramName: String): String {
        val p = Properties()
        val fis: InputStream
        try {
            fis = context.assets.open("config.properties")
            p.load(fis)
            fis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val data = p.getProperty(paramName)
        return if (data != null && data.isNotEmpty()) data else ""
    }
}
