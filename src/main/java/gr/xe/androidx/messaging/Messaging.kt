package gr.xe.androidx.messaging

import android.content.Context
import android.os.Build
import com.google.firebase.messaging.FirebaseMessaging

fun getPushToken(context: Context, onGet: (String) -> Unit) {
    // No Firebase instance is available when running under Robolectric
    if (Build.FINGERPRINT == "robolectric") return
    // The callback runs only on success; a failed token fetch never calls onGet.
    FirebaseMessaging.getInstance().token.addOnSuccessListener { onGet(it) }
}
