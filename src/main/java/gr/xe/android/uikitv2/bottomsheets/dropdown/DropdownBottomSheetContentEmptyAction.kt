/*
 * Holds a shared no-op () -> Unit that is visible only within this module.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

internal val emptyAction = object : () -> Unit {
    override fun invoke() {
        // No action.
    }
}
