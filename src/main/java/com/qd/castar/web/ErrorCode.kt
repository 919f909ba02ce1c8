/*
 * Holds the negative client-side codes and messages that BaseRetrofit.handleFailure reports for
 * lookup, parse, timeout and unclassified failures. It also holds -1 and positive codes that
 * neither handleFailure nor handleResponse reads.
 */
package com.qd.castar.web

object ErrorCode {

    const val NORMAL_ERROR_CODE = -1
    val NET_ERROR_MESSAGE = "Network has disconnectted"
    const val NET_ERROR_CODE = -1001
    val JSON_ERROR_MESSAGE = "Data parse error"
    const val JSON_ERROR_CODE = -1002
    val TIMEOUT_ERROR_MESSAGE = "Out of time"
    const val TIMEOUT_ERROR_CODE = -1003
     val UNKNOWN_ERROR_MESSAGE = "Unknow error"
    const val UNKNOWN_ERROR_CODE = -1004
    const val OTHER_LOGIN_ERROR_CODE=200
    const val ACCOUNT_FORBIDDEN_ERROR_CODE=300
    const val OTHER_ACCOUNT_FORBIDDEN_ERROR_CODE=301
    const val REVIEWVIOLATION_ERROR_CODE=400

}
