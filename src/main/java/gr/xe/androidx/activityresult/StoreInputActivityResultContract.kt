/*
 * Contract that keeps the last input passed to createIntent in input, so result callbacks can see
 * what was launched. It leaves building intents and parsing results to the supplied lambdas.
 */
package gr.xe.androidx.activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

public class StoreInputActivityResultContract<I, O>(
    private val create: (Context, I) -> Intent,
    private val parse: (Int, Intent?) -> O
) : ActivityResultContract<I, O>() {

    public var input: I? = null

    public override fun createIntent(context: Context, input: I): Intent {
        this.input = input
        return create(context, input)
    }

    public override fun parseResult(resultCode: Int, intent: Intent?): O {
        return parse(resultCode, intent)
    }
}
