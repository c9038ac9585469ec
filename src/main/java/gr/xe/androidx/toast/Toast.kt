/*
 * Shows toasts from a Context or Fragment. The single-toast variants first cancel the toast last
 * shown through them, which is kept in one file-level field, and then show and store a new one.
 * showToast shows each toast on its own.
 */
package gr.xe.androidx.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

private var toast: Toast? = null

fun Context.showSingleToast(
    @StringRes stringId: Int,
    duration: Int = Toast.LENGTH_LONG,
) {
    if (toast != null) {
        toast?.cancel()
    }
    toast = Toast.makeText(this, stringId, duration).apply { show() }
}

fun Context.showToast(
    @StringRes stringId: Int,
    duration: Int = Toast.LENGTH_LONG,
) = Toast.makeText(this, stringId, duration).show()

fun Context.showSingleToast(text: String, duration: Int = Toast.LENGTH_LONG) {
    if (toast != null) {
        toast?.cancel()
    }
    toast = Toast.makeText(this, text, duration).apply { show() }
}

/**
 * Does nothing and returns null when the fragment has no context.
 */
fun Fragment.showToast(
    @StringRes stringId: Int,
    duration: Int = Toast.LENGTH_LONG,
) = this.context?.showToast(stringId, duration)

fun Fragment.showSingleToast(
    @StringRes stringId: Int,
    duration: Int = Toast.LENGTH_LONG,
) = this.context?.showSingleToast(stringId, duration)
