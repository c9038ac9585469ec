/*
 * Another empty no-argument callback, and calling it has no effect.
 */
package gr.xe.android.property.results.map

private object PreviewNoopB : () -> Unit {

    override fun invoke() = Unit
}
