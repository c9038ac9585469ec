/*
 * Optional bold and regular typefaces; each is null unless supplied.
 */
package app.consent

import android.graphics.Typeface

data class ChoiceFonts(
    val bold: Typeface? = null,
    val regular: Typeface? = null
)
