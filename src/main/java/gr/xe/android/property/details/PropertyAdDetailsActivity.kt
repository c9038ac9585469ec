/*
 * Activity that only inflates the property ad details layout and adds nothing else to the standard
 * lifecycle.
 */
package gr.xe.android.property.details

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import gr.xe.android.property.R

class PropertyAdDetailsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_property_ad_details)
    }
}
