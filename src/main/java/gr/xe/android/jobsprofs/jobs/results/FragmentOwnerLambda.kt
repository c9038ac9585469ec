/*
 * Returns the same captured fragment instance on every call.
 */
package gr.xe.android.jobsprofs.jobs.results

import androidx.fragment.app.Fragment

internal class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment =
        fragment
}
