/*
 * Declares two hooks, each given a method name: success with a message and result, failure with an
 * integer code.
 */
package com.qd.castar.web

interface WebCallback<T> {

    fun onSuccess(methodName: String, message: String, result: T)

    fun onFailure(methodName: String, code: Int, message: String)

}
