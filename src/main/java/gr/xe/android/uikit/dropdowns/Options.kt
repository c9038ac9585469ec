/*
 * Declares a private enum whose single entry holds a string resource id.
 */
package gr.xe.android.uikit.dropdowns

import gr.xe.android.uikit.R

private enum class Options(val text: Int) {
    DEFAULT(R.string.without_preference)
}
