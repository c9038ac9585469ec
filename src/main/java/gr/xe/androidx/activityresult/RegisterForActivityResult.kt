package gr.xe.androidx.activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Returns a [ActivityResultLauncher] that can be used to launch the given intent.
 */
public fun <I, O> Fragment.registerForActivityResult(
    createIntent: (Context, I) -> Intent,
    parseResult: (Int, Intent?) -> O,
    onActivityResult: (O) -> Unit,
): ActivityResultLauncher<I> =
    registerForActivityResult(createIntent, parseResult) { o, _ -> onActivityResult(o) }

/**
 * Returns a [ActivityResultLauncher] that can be used to launch the given intent.
 */
public fun <I, O> Fragment.registerForActivityResult(
    createIntent: (Context, I) -> Intent,
    parseResult: (Int, Intent?) -> O,
    onActivityResult: (O, I?) -> Unit,
): ActivityResultLauncher<I> {
    // A fresh contract per launcher, so each launcher keeps its own last input and launchers never
    // share it.
    val contract = StoreInputActivityResultContract(createIntent, parseResult)
    // The input passed to the callback is the one stored at the latest launch; after process
    // recreation the contract is new, so it arrives as null.
    return registerForActivityResult(contract) { o -> onActivityResult(o, contract.input) }
}

/**
 * Returns a [ActivityResultLauncher] that can be used to launch the given intent.
 */
public fun <I, O> FragmentActivity.registerForActivityResult(
    createIntent: (Context, I) -> Intent,
    parseResult: (Int, Intent?) -> O,
    onActivityResult: (O) -> Unit,
): ActivityResultLauncher<I> =
    registerForActivityResult(createIntent, parseResult) { o, _ -> onActivityResult(o) }

/**
 * Returns a [ActivityResultLauncher] that can be used to launch the given intent.
 */
public fun <I, O> FragmentActivity.registerForActivityResult(
    createIntent: (Context, I) -> Intent,
    parseResult: (Int, Intent?) -> O,
    onActivityResult: (O, I?) -> Unit,
): ActivityResultLauncher<I> {
    // Same pattern as the Fragment overload: the contract instance holds the last launched input
    // for this launcher only.
    val contract = StoreInputActivityResultContract(createIntent, parseResult)
    // Reads the input when the result arrives, so a second launch before the first result
    // overwrites what the first callback sees.
    return registerForActivityResult(contract) { o ->
        onActivityResult(
            o,
            contract.input
        )
    }
}
