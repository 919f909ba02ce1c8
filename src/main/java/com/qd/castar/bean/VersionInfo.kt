/*
 * Holds version update fields; force_update is a String, while version is an Int.
 */
package com.qd.castar.bean

data class VersionInfo(
    val desc: String,
    val down_url: String,
    val force_update: String,
    val show_version: String,
    val update_time: String,
    val version: Int,
    val website_domain: String
)
