/*
 * A shared action that does nothing when it is invoked.
 */
package gr.xe.android.property.results.map

private object NoOpAction : () -> Unit {

    override fun invoke() { /* NOOP */ }
}
