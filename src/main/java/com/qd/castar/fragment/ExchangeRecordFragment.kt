package com.qd.castar.fragment

/**
 * File-private, so this key is visible only within this file.
 */
private const val ARG_PARAM1 = "param1"
