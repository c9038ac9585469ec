/*
 * Shows the registration-success layout and, like the register screen, slides down and out when
 * finished.
 */
package gr.xe.android.login

import android.os.Bundle

class RegisterSuccessActivity : LoginActivityBase() {
	
	override fun finish() {
		super.finish()
		overridePendingTransition(R.anim.stay, R.anim.center_to_bottom)
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		setContentView(R.layout.activity_register_success)
		super.onCreate(savedInstanceState)
	}
}
