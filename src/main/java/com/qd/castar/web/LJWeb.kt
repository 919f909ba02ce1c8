/*
 * Exposes a single BaseRetrofit instance and funnels every request into addToQueue. init() must be
 * called once before any sendRequest, since it creates the lateinit retrofit and service. The
 * overloads differ only in which options they set by name before wrapping the call in
 * NewRequestInfo.
 */
package com.qd.castar.web

import retrofit2.Call

object LJWeb : BaseRetrofit() {

    fun init() {
        initRetrofit()
    }


    /**
     * A one-argument call resolves here rather than to the defaulted overload, because Kotlin
     * prefers the candidate that needs no default values.
     */
    fun <T> sendRequest(call: Call<T>) {
        sendRequestInner(call)
    }

    /**
     * Binds U to Any? through the two-argument overload. The result is discarded and only a line
     * is printed.
     */
    private fun <T> sendRequestInner(call: Call<T>) {
        sendRequest(call,object : WebCallback<Any?> {
            override fun onSuccess(methodName: String, message: String, result: Any?) {
                println("success")
            }

            override fun onFailure(methodName: String, code: Int, message: String) {
                println("failure")
            }
        })
    }

    fun <T,U> sendRequest(call: Call<T>, callback: WebCallback<U>) {
        addToQueue(NewRequestInfo(call, callback = callback))
    }

    fun <T,U>sendRequest(call: Call<T>, isShowToast: Boolean?, callback: WebCallback<U>) {
        addToQueue(NewRequestInfo(call, callback = callback, isShowToast = isShowToast))
    }

    fun <T,U> sendRequest(call: Call<T>, callback: WebCallback<U>, isShowDialog: Boolean?) {
        addToQueue(NewRequestInfo(call, callback = callback, isShowDialog = isShowDialog))
    }

    fun <T,U> sendRequest(call: Call<T>, methodName: String, callback: WebCallback<U>) {
        addToQueue(NewRequestInfo(call, methodName = methodName, callback = callback))
    }

    /**
     * Every option is nullable and has a default, so callers name just the ones they change.
     */
    fun <T,U> sendRequest(
        call: Call<T>,
        methodName: String? = "",
        callback: WebCallback<U>? = null,
        isShowDialog: Boolean? = false,
        isShowToast: Boolean? = true,
        loadingText: String? = "加载中"
    ) {
        addToQueue(NewRequestInfo(call, methodName, callback, isShowToast,isShowDialog,loadingText))
    }


}
