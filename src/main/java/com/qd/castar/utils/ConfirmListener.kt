/*
 * Callback contract with two outcomes: a confirmed String result, or a cancellation with no value.
 */
package com.qd.castar.utils

interface ConfirmListener {
    fun onConfirm(result: String)
    fun onCancel()
}
