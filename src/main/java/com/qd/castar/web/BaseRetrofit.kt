/*
 * Builds the Retrofit client and Api service, runs each request asynchronously, and turns its
 * outcome into one callback call. initRetrofit must run before addToQueue, because retrofit and
 * service are lateinit and reading them earlier throws. handleResponse separates HTTP failures
 * from the server's own code inside the BaseResponse wrapper. handleFailure maps transport
 * exceptions to ErrorCode values. Both may show a toast. Server codes 20000 to 20005 also clear
 * the stored session and broadcast a logout event.
 */
package com.qd.castar.web

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParseException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lingjiang.baselibrary.web.interceptor.MyLoggingInterceptor
import com.qd.castar.base.BaseResponse
import com.qd.castar.constant.EventCode
import com.qd.castar.utils.MMKVUtils
import com.qd.castar.utils.PropertiesUtil
import java.io.InterruptedIOException
import java.net.Proxy
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BaseRetrofit {

    lateinit var retrofit: Retrofit
    lateinit var service: Api

    /**
     * One value in minutes drives all four timeouts below. callTimeout caps the whole call at one
     * minute, which also bounds the connect, read and write phases.
     */
    val OUT_TIME_MINITE: Long = 1

    fun initRetrofit() {
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(MyLoggingInterceptor())
                .callTimeout(OUT_TIME_MINITE, TimeUnit.MINUTES)
                .connectTimeout(OUT_TIME_MINITE, TimeUnit.MINUTES)
                .readTimeout(OUT_TIME_MINITE, TimeUnit.MINUTES)
                .writeTimeout(OUT_TIME_MINITE, TimeUnit.MINUTES)
                .retryOnConnectionFailure(false)
        // NO_PROXY makes OkHttp connect directly and ignore any system proxy selector.
        builder.proxy(Proxy.NO_PROXY)
        // Retrofit throws IllegalArgumentException if this URL does not end in a slash, because
        // the relative paths in Api are appended to it.
        val apiUrl = PropertiesUtil.getProperties(Utils.getApp(), "api_url")
        retrofit = Retrofit.Builder()
                .baseUrl(apiUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
        service = retrofit.create(Api::class.java)
    }

    fun <T, U> addToQueue(info: NewRequestInfo<T,U>) {
            // clone() is needed because a Retrofit Call can be executed only once. The caller's
            // Call stays unused and can be passed again. On Android, Retrofit delivers both
            // callbacks on the main thread, which is where the toasts below run.
            info.call.clone().enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    handleResponse<T, U>(info, response)
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    println("failure1:" + t.message)
                    println("failure2:" + t.hashCode())
                    handleFailure<T, U>(info, t)
                }
            })
    }


    /**
     * An HTTP 2xx is not yet success; the body's code decides. Code 0 passes data to onSuccess
     * through an unchecked cast to U. Any other code calls onFailure first. Only after that does a
     * code from 20000 to 20005 inclusive clear the session and post LOGOUT: 20003 does, 20006 does
     * not. All of this, including the logout, is skipped when no callback is set.
     */
    private fun <T, U> handleResponse(info: NewRequestInfo<T,U>, response: Response<T>) {
        if (response.isSuccessful) {
            if (info.callback != null) {
                // A null body fails this is-check, so neither onSuccess nor onFailure is called.
                if (response.body() is BaseResponse<*>) {
                    val baseResponse = response.body() as BaseResponse<*>
                    if (baseResponse.code==0) {
                        info.callback!!.onSuccess(info.methodName!!, baseResponse.msg.toString(), baseResponse.data as U)
                    } else {
                        if (info.isShowToast!!) {
                            ToastUtils.showShort(baseResponse.msg.orEmpty())
                        }
                        info.callback!!.onFailure(info.methodName!!, baseResponse.code!!, baseResponse.msg.orEmpty())
                        if (baseResponse.code!! in 20000..20005) {
                            //账户下线
                            MMKVUtils.saveSession("")
                            LiveEventBus.get<String>(EventCode.LOGOUT).post("")
                        }
                    }
                } else {
                    println("错误1")
                }
            }
        } else {
            // For a non-2xx status, the callback receives the HTTP status as its code and an empty
            // message. No logout check is made on this path.
            println("OkHttpClient_error1:${response.code()}")
            println("OkHttpClient_error2:${response.message()}")
            if (info.isShowToast!!) {
                ToastUtils.showShort(response.code())
            }
            if (info.callback != null) {
                info.callback!!.onFailure(info.methodName!!,response.code(), "")
            }
        }
    }

    /**
     * Maps the exception type to a client code: UnknownHostException gives -1001 and Gson's
     * JsonParseException gives -1002. Any InterruptedIOException or TimeoutException gives -1003.
     * Everything else, such as a ConnectException, becomes -1004.
     */
    fun <T, U> handleFailure(info: NewRequestInfo<T,U>, t: Throwable) {
        println("错误3")
        val errorCode: Int
        val errorMessage: String
        when (t) {
            is UnknownHostException -> {
                errorCode = ErrorCode.NET_ERROR_CODE
                errorMessage = ErrorCode.NET_ERROR_MESSAGE
            }
            is JsonParseException -> {
                println("数据解析出错:${t.message}")
                errorCode = ErrorCode.JSON_ERROR_CODE
                errorMessage = ErrorCode.JSON_ERROR_MESSAGE
            }
            // SocketTimeoutException is one; callTimeout's whole-call timeout is another.
            is InterruptedIOException, is TimeoutException -> {
                errorCode = ErrorCode.TIMEOUT_ERROR_CODE
                errorMessage = ErrorCode.TIMEOUT_ERROR_MESSAGE
            }
            else -> {
                errorCode = ErrorCode.UNKNOWN_ERROR_CODE
                errorMessage = ErrorCode.UNKNOWN_ERROR_MESSAGE
            }
        }
        // Unknown errors are never toasted, but the callback still receives -1004 and its message
        // below.
        if (info.isShowToast!!&&errorCode!=ErrorCode.UNKNOWN_ERROR_CODE) {
            ToastUtils.showShort(errorMessage)
        }
        if (info.callback != null) {
            info.callback!!.onFailure(info.methodName!!,errorCode, errorMessage)
        }
    }


}
