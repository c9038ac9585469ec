/*
 * Implements the interface in a companion object backed by the Intercom Android SDK, with
 * @JvmStatic so Java callers reach each method as a static call. Messenger and user calls go
 * through Intercom.client(), so initialize should run first, while the push calls share one
 * IntercomPushClient.
 */
package gr.xe.androidx.intercom

import android.app.Application
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration
import io.intercom.android.sdk.push.IntercomPushClient
import kotlin.jvm.JvmStatic

class IntercomWrapper {

	companion object : IntercomInterface {

		/**
		 * Created on the first push-related call and then reused for handling, checking and
		 * sending tokens.
		 */
		private val pushClient: IntercomPushClient by lazy {
			IntercomPushClient()
		}

		@JvmStatic
		override fun displayMessenger() {
			Intercom.client().displayMessenger()
		}

		@JvmStatic
		override fun handleMessage(application: Application, message: Map<String, String>) {
			pushClient.handlePush(application, message)
		}

		@JvmStatic
		override fun initialize(app: Application, apiKey: String, appId: String) {
			Intercom.initialize(app, apiKey, appId)
		}

		@JvmStatic
		override fun isIntercomMessage(message: Map<String, String>) =
			pushClient.isIntercomPush(message)

		@JvmStatic
		override fun logout() {
			Intercom.client().logout()
		}

		@JvmStatic
		override fun registerUnidentifiedUser() {
			Intercom.client().registerUnidentifiedUser()
		}

		@JvmStatic
		override fun registerUser(intercomId: String, email: String?, intercomHash: String) {
			val userIdentity = Registration.create()
				.withUserId(intercomId)

			// A null, empty or whitespace-only email is left off, so for example " " registers the
			// user by ID alone.
			val registration = if (email != null && !email.isBlank()) {
				userIdentity.withEmail(email)
			} else {
				userIdentity
			}

			// The identity is registered before its hash is set on the same client.
			Intercom.client().registerIdentifiedUser(registration)
			Intercom.client().setUserHash(intercomHash)
		}

		@JvmStatic
		override fun sendToken(app: Application, token: String) {
			pushClient.sendTokenToIntercom(app, token)
		}
	}
}
