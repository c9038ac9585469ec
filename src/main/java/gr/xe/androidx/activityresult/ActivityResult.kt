package gr.xe.androidx.activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Adapts two lambdas into an ActivityResultContract, so callers need no subclass of their own.
 */
private fun <I : Any, O> activityContract(
	a: (Context, I) -> Intent,
	b: (Int, Intent?) -> O
) = object : ActivityResultContract<I, O>() {

	override fun createIntent(context: Context, input: I): Intent = a(context, input)

	override fun parseResult(resultCode: Int, intent: Intent?): O = b(resultCode, intent)
}

/**
 * Like [activityContract], but remembers the last input passed to [ActivityResultContract.createIntent]
 * so it can be handed to the result parser; after recreation the contract is new, so it gets null.
 */
private fun <I : Any, O> activityContractStoreInput(
	a: (Context, I) -> Intent,
	b: (Int, Intent?, I?) -> O
) = object : ActivityResultContract<I, O>() {

	private var input: I? = null

	// Stores the input before building the intent so parseResult can hand it back; calling
	// parseResult before any createIntent (as after recreation) hands back null.
	override fun createIntent(context: Context, input: I): Intent {
		this.input = input
		return a(context, input)
	}

	// Passes the most recent launch input, so a second launch before the first result arrives
	// makes both results see the second input.
	override fun parseResult(resultCode: Int, intent: Intent?): O = b(resultCode, intent, input)
}

/**
 * Must be called before the fragment is created, as with the AndroidX registerForActivityResult it
 * wraps.
 */
fun <I : Any, O> Fragment.registerForActivityResult(
	createIntent: (Context, I) -> Intent,
	parseResult: (Int, Intent?) -> O,
	onActivityResult: (O) -> Unit
): ActivityResultLauncher<I> {
	return registerForActivityResult(activityContract(createIntent, parseResult)) {
		onActivityResult(it)
	}
}

fun <I : Any, O> Fragment.registerForActivityResultStoreInput(
	createIntent: (Context, I) -> Intent,
	parseResult: (Int, Intent?, I?) -> O,
	onActivityResult: (O) -> Unit
): ActivityResultLauncher<I> {
	return registerForActivityResult(
		activityContractStoreInput(createIntent, parseResult),
	) { onActivityResult(it) }
}

fun <I : Any, O> AppCompatActivity.registerForActivityResult(
	createIntent: (Context, I) -> Intent,
	parseResult: (Int, Intent?) -> O,
	onActivityResult: (O) -> Unit
): ActivityResultLauncher<I> {
	return registerForActivityResult(activityContract(createIntent, parseResult)) {
		onActivityResult(it)
	}
}

fun <I : Any, O> AppCompatActivity.registerForActivityResultStoreInput(
	createIntent: (Context, I) -> Intent,
	parseResult: (Int, Intent?, I?) -> O,
	onActivityResult: (O) -> Unit
): ActivityResultLauncher<I> {
	return registerForActivityResult(
		activityContractStoreInput(createIntent, parseResult),
	) { onActivityResult(it) }
}
