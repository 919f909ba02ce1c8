/*
 * Holds a Retrofit call returning T together with a callback typed by a separate U, plus display
 * options.
 */
package com.qd.castar.web

import retrofit2.Call

class NewRequestInfo<T, U>(
    var call: Call<T>,
    var methodName: String? = "",
    var callback: WebCallback<U>? = null,
    var isShowToast: Boolean? = true,
    var isShowDialog: Boolean? = false,
    var loadingText: String? = "加载中..."
)
