/*
 * Adds Android view and preference extensions: clearing a TextView's compound drawables, saving a
 * string list as one comma-joined preference string and reading it back, and changing chosen
 * margins.
 */
package norlavia.xe.helpers.extensions

import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

fun TextView.clearDrawables() {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}
fun SharedPreferences.getStringList(key: String, defValue: List<String>): List<String> {
    val stringValue = this.getString(key, null)
    // A stored null, empty or blank string gives defValue; items holding commas split apart on
    // read, so ["a,b"] comes back as ["a","b"].
    return if (!stringValue.isNullOrBlank()) stringValue.split(",").map { it } else defValue
}

fun SharedPreferences.Editor.putStringList(key: String, list: List<String>?): SharedPreferences.Editor {
    // A null list is saved as an empty string, which getStringList reads back as defValue.
    val stringValue = list?.joinToString(",") ?: ""
    this.putString(key, stringValue)
    return this
}
fun View.setMargin(leftMargin: Int? = null, topMargin: Int? = null, rightMargin: Int? = null, bottomMargin: Int? = null){
    val p = this.layoutParams as ViewGroup.MarginLayoutParams
    p.setMargins(leftMargin ?:  p.leftMargin, topMargin ?:  p.topMargin, rightMargin ?:  p.rightMargin, bottomMargin ?:  p.bottomMargin)
    this.layoutParams = p
}
