/*
 * Single-method listener that receives an integer position chosen by the caller.
 */
package com.qd.castar.callabck

interface PositionCallback {
    fun onResult(position: Int)
}
