/*
 * Returns the same fragment it was constructed with on every call.
 */
package gr.xe.android.property.results

import androidx.fragment.app.Fragment

public class DefaultOwnerFragment(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
