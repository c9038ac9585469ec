/*
 * Declares the messenger and push operations the app needs: setup with keys, user registration and
 * logout, showing the messenger, and checking, handling and forwarding push messages and tokens.
 */
package gr.xe.androidx.intercom

import android.app.Application

interface IntercomInterface {

	fun displayMessenger()
	fun handleMessage(application: Application, message: Map<String, String>)
	fun initialize(app: Application, apiKey: String, appId: String)
	fun isIntercomMessage(message: Map<String, String>): Boolean
	fun logout()
	fun registerUnidentifiedUser()
	fun registerUser(intercomId: String, email: String?, intercomHash: String)
	fun sendToken(app: Application, token: String)
}
