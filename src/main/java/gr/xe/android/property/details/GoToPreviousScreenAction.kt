/*
 * Callable passing the screen a lambda that calls navigateUp on its argument.
 */
package gr.xe.android.property.details

internal class GoToPreviousScreenAction(
    private val screen: PropertyAdDetailsFullSizeImagesScreen,
) : () -> Unit {
    override fun invoke() {
        screen.goToPreviousScreen { it.navigateUp() }
    }
}
