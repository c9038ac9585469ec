package gr.xe.android.uikitv2.bottomsheets.dropdown

/**
 * Provides a deterministic label for preview options.
 */
internal object ClickableInputChipsFieldOptionText : (Int) -> String {
    /**
     * Option 5 gets a long label so chip overflow can be checked; every other option gets "Option
     * N".
     */
    override fun invoke(option: Int): String = if (option == 5) {
        "I can't believe how long this option is, no way I'm clicking this."
    } else {
        "Option $option"
    }
}
