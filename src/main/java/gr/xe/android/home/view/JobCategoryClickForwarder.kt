/*
 * Passes each clicked JobsProfsCategory, unchanged, to the home screen's jobCategoryClicked
 * handler, using the screen given at construction.
 */
package gr.xe.android.home.view

import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory

internal class JobCategoryClickForwarder(
    private val screen: HomeScreen
) : (JobsProfsCategory) -> Unit {

    override fun invoke(category: JobsProfsCategory) {
        screen.jobCategoryClicked(category)
    }
}
