/*
 * Calls the wrapped function on every invocation, so the owner is looked up afresh rather than
 * cached.
 */
package gr.xe.android.property.results

import androidx.lifecycle.ViewModelStoreOwner

public class DefaultOwnerProvider(
    private val function: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = function()
}
