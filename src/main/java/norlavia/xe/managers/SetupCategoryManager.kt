/*
 * Whenever the fragment's view lifecycle resumes, stores the given main category in the
 * CategoryManager instance.
 */
package norlavia.xe.managers

import androidx.fragment.app.Fragment
import gr.xe.androidx.lifecycle.observe

fun Fragment.setupCategoryManager(value: CategoryManager.MainCategory) {
    observe(viewLifecycleOwnerLiveData) { lifecycleOwner ->
        lifecycleOwner?.lifecycle?.observe(onResume = {
            CategoryManager.getInstannce().setMainCategory(value)
        })
    }
}
