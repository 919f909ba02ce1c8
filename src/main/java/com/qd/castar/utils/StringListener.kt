/*
 * Callback contract that delivers a single String result through onResult.
 */
package com.qd.castar.utils

interface StringListener {
    fun onResult(result: String)
}
