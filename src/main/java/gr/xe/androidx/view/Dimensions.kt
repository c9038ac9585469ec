/*
 * Converts a dp count to pixels with the system density, truncating, so 10 at density 2.5 gives
 * 25.
 */
package gr.xe.androidx.view

import android.content.res.Resources

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
