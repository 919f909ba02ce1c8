/*
 * Holds the web page addresses for the user agreement and the privacy policy.
 */
package com.qd.castar.constant

object Constant {
    val client_user = "https://www.appsite.example/agreement"
    val client_privacy = "https://www.appsite.example/privacy"
}
