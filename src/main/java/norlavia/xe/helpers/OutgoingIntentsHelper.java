/*
 * Static helpers that hand work to other apps through intents: map directions, a plain-text share
 * sheet, an SMS draft and the phone dialer, plus a lookup of the default SMS app. Each helper
 * builds an intent and starts it. A missing handler is swallowed silently everywhere except
 * dialing, which logs the error and tells the user.
 */
package norlavia.xe.helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import gr.xe.androidx.maps.LatLng;
import gr.xe.androidx.toast.ToastKt;

import norlavia.xe.R;

public class OutgoingIntentsHelper {
	/**
	 * @return the package name of the default SMS app
	 */
	public static String getDefaultSmsAppPackageName(@NonNull Context context) {
		return Telephony.Sms.getDefaultSmsPackage(context);
	}

	/**
	 * An intent to launch google maps to get directions
	 *
	 * @param from start point
	 * @param to   destination point
	 */
	public static void mapDirections(Context context, LatLng from, LatLng to) {
		// Start and destination go in as "lat,lng" pairs, e.g. from (37.9, 23.7) to (40.6, 22.9)
		// gives saddr=37.9,23.7&daddr=40.6,22.9.
		Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
				Uri.parse("http://maps.google.com/maps?saddr=" + from.getLatitude() + "," + from.getLongitude() + "&daddr=" + to.getLatitude() + "," + to.getLongitude()));
		// NEW_TASK lets this start from a non-activity context without the platform rejecting it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			//no map application found
		}
	}

	/**
	 * An Intent to open a sharing UI
	 */
	public static void shareIntent(String url, Activity activity) {
		Intent intent = new Intent(Intent.ACTION_SEND).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.setType("text/plain");
		// The shared text is the url, one space, then the localized body string.
		intent.putExtra(Intent.EXTRA_TEXT, url + " " + activity.getString(R.string.share_text_body));

		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	public static void smsSend(Context context, String num, String message) {
		Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
		// The "sms:" URI carries the recipient. The draft text travels in the "sms_body" extra.
		sendIntent.setData(Uri.parse("sms:" + num));
		sendIntent.putExtra("sms_body", message);
		sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		try {
			context.startActivity(sendIntent);
		} catch (ActivityNotFoundException e) {
		}

	}

	public static void telephoneCall(Context context, String phone) {
		// Null numbers and numbers of at most two characters are ignored, so "12" opens nothing.
		if (phone == null || phone.length() <= 2) return;
		Intent callIntent = new Intent(Intent.ACTION_DIAL);
		callIntent.setData(Uri.parse("tel:" + phone));
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			// Starting from the application context is why NEW_TASK is set above. Any Throwable,
			// not only a missing dialer, is recorded and shown as a long toast.
			context.getApplicationContext().startActivity(callIntent);
		} catch (Throwable e) {
			FirebaseCrashlytics.getInstance().recordException(e);
			ToastKt.showToast(context, R.string.cannot_dial_number, Toast.LENGTH_LONG);
		}
	}


}
