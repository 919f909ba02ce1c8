/*
 * Mutable title and url pair that implements java.io.Serializable.
 */
package com.qd.castar.bean

import java.io.Serializable

data class WebViewInfo(var title: String,var url: String) : Serializable
