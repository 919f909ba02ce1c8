/*
 * Listener with three no-argument hooks for the success, failure and dismissal outcomes.
 */
package com.qd.castar.callabck

interface AdCallback {
    fun onSuccess()

    fun onFailure()

    fun onDismiss()
}
