// Stand-in for com.afsal.rangedialog's date-range picker: a start-date picker, then an end-date picker
// that starts no earlier; both dates (at midnight) go to the range listener.
package com.afsal.rangedialog

import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar
import java.util.Date

class PickerDialog(private val context: Context) {
    private var listener: ((Date?, Date?) -> Unit)? = null

    fun setRangeSelected(listener: (start: Date?, end: Date?) -> Unit) {
        this.listener = listener
    }

    fun showPicker() {
        pick("Start date", null) { start -> pick("End date", start) { end -> listener?.invoke(start, end) } }
    }

    private fun pick(title: String, min: Date?, onPicked: (Date) -> Unit) {
        val initial = Calendar.getInstance().apply { if (min != null) time = min }
        DatePickerDialog(context, { _, y, m, d ->
            onPicked(Calendar.getInstance().apply { clear(); set(y, m, d) }.time)
        }, initial.get(Calendar.YEAR), initial.get(Calendar.MONTH), initial.get(Calendar.DAY_OF_MONTH)).apply {
            setTitle(title)
            if (min != null) datePicker.minDate = min.time
        }.show()
    }
}
