package gr.xe.android.uikit.selectioncontrols

/**
 * Identifies one option of a radio button group.
 */
internal enum class RadioButton { FIRST, SECOND, THIRD }
