/*
 * An Android InputFilter that rejects any edit whose resulting text would have more than
 * decimalDigits characters after the first dot.
 */
package com.qd.castar.utils

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(private val decimalDigits: Int) : InputFilter {
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val builder = StringBuilder(dest)
        builder.replace(dstart, dend, source.subSequence(start, end).toString())
        val s = builder.toString()
        val dotIndex = s.indexOf('.')
        // With decimalDigits 2, typing 5 at the end of "1.23" gives "1.235", with 3 characters
        // after the dot, so returning "" discards the edit while null keeps it.
        if (dotIndex >= 0 && s.length - dotIndex - 1 > decimalDigits) {
            return ""
        }
        return null
    }
}
