/*
 * No-argument callback whose invocation does nothing and returns Unit.
 */
package gr.xe.android.property.results.map

private object PreviewNoopA : () -> Unit {

    override fun invoke() = Unit
}
