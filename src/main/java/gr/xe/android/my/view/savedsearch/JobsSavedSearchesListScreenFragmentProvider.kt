/*
 * Acts as a supplier that returns the fragment given at construction.
 */
package gr.xe.android.my.view.savedsearch

import androidx.fragment.app.Fragment

class JobsSavedSearchesListScreenFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
