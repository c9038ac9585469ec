package gr.xe.android.uikitv2.radiobuttons

/**
 * Preview-only values. Private, so it is visible only within this file.
 */
private enum class TestingRadioButton {
    FIRST, SECOND, THIRD
}
