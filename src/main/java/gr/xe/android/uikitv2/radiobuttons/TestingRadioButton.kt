/*
 * Three fixed enum values that feed the radio group previews.
 */
package gr.xe.android.uikitv2.radiobuttons

/**
 * Preview-only values.
 */
internal enum class TestingRadioButton {
    FIRST, SECOND, THIRD
}
