/*
 * Callback contract that reports a single Boolean outcome through onResult.
 */
package com.qd.castar.utils

interface ResultListener {
    fun onResult(result: Boolean)
}
