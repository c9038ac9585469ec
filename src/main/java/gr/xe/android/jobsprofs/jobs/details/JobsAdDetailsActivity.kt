/*
 * Activity whose onCreate only inflates activity_jobs_ad_details, so everything on the screen
 * comes from that layout.
 */
package gr.xe.android.jobsprofs.jobs.details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import gr.xe.android.jobsprofs.R

class JobsAdDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_jobs_ad_details)
    }
}
