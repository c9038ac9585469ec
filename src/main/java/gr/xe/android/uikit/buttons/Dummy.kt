package gr.xe.android.uikit.buttons

/**
 * Sample options for the MultipleOptionsButton setups.
 */
internal enum class Dummy {
    Dummy1, Dummy2, Dummy3, Dummy4
}
