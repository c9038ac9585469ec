/*
 * Screen for the premium modal. It sets an XML layout as its content when it is created.
 */
package gr.xe.android.premium.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import gr.xe.android.premium.R

class PremiumActivity : AppCompatActivity() {
    companion object {
        const val VERTICAL = "vertical"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_modal)
    }

}
