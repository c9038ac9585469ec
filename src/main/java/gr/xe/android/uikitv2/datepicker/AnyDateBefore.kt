package gr.xe.android.uikitv2.datepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

// It allows only dates before the given one.
@OptIn(ExperimentalMaterial3Api::class)
open class AnyDateBefore(private val millisecondsMax: Long) : SelectableDates {
    /**
     * The bound is exclusive, so a date whose UTC millis equal millisecondsMax cannot be picked.
     */
    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return utcTimeMillis < millisecondsMax
    }
}
