/*
 * Shows the professionals ad details screen: on creation it runs the superclass setup, then
 * inflates activity_professionals_ad_details as its content.
 */
package gr.xe.android.jobsprofs.professionals.details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import gr.xe.android.jobsprofs.R

class ProfessionalsAdDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_professionals_ad_details)
    }
}
