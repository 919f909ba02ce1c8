// Stand-in for com.lingjiang.baselibrary's logging interceptor: logs requests and responses
// through okhttp3's HttpLoggingInterceptor.
package com.lingjiang.baselibrary.web.interceptor

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class MyLoggingInterceptor : Interceptor by HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
