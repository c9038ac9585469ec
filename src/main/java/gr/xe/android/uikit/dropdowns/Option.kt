package gr.xe.android.uikit.dropdowns

/**
 * Private to its file, so nothing outside this file can reference First.
 */
private enum class Option {
    First
}
