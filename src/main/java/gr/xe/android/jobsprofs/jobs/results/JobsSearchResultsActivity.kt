/*
 * Shows the jobs search results layout and seeds JobsViewModel with filters taken from the
 * launching intent.
 */
package gr.xe.android.jobsprofs.jobs.results

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel

class JobsSearchResultsActivity : AppCompatActivity() {

    private val viewModel: JobsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jobs_search_results)
        // Also runs on recreation, so filters are reapplied from the same intent.
        intent?.apply {
            viewModel.setFiltersFrom(this)
        }
    }
}
