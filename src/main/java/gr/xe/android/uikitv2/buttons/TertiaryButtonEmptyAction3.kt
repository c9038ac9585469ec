/*
 * Stateless singleton click handler for a sample button; invoking it does nothing.
 */
package gr.xe.android.uikitv2.buttons

internal object TertiaryButtonEmptyAction3 : () -> Unit {
    override operator fun invoke() {
    }
}
