package gr.xe.android.uikit.buttons

/**
 * This enum is private and nothing in this file refers to it.
 */
private enum class Dummy {
    Dummy1, Dummy2, Dummy3, Dummy4
}
