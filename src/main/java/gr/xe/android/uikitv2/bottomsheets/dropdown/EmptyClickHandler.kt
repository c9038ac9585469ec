package gr.xe.android.uikitv2.bottomsheets.dropdown

/**
 * Empty callback used for predefined previews.
 */
internal object EmptyClickHandler : () -> Unit {
    /**
     * Ignores the click and returns Unit, so previews need no behaviour.
     */
    override fun invoke() = Unit
}
