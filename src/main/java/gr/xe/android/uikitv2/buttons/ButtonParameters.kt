package gr.xe.android.uikitv2.buttons

import androidx.annotation.StringRes

/**
 * The text, click callback, mode and optional test tag of a button, passed as one value. A null
 * [testTagId] lets each button fall back to its own default test tag.
 */
data class ButtonParameters(
    val text: String,
    val onClick: () -> Unit = {},
    val mode: ButtonMode = ButtonMode.Active,
    @StringRes val testTagId: Int? = null,
)
