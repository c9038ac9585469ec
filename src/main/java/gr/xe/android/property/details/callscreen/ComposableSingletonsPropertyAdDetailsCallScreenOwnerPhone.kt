/*
 * Draws the owner phone section with fixed inputs: two fields call PropertyCallScreenOwnerPhone
 * directly, and two place those same calls inside a Material Surface.
 */
package gr.xe.android.property.details.callscreen

import androidx.compose.runtime.Composable

object `ComposableSingletons$PropertyAdDetailsCallScreenOwnerPhoneKt` {

    /**
     * Covers the flag-on case; lambda_3 covers flag-off with a different number.
     */
    internal val lambda_1: @Composable () -> Unit = {
        PropertyCallScreenOwnerPhone(
            phone = "691234567",
            excludeFromOnlineBookingEnabled = true,
        )
    }

    /**
     * Passes the lambda_1 field itself as the Surface content rather than repeating its call.
     */
    internal val lambda_2: @Composable () -> Unit = {
        androidx.compose.material.Surface(content = lambda_1)
    }

    internal val lambda_3: @Composable () -> Unit = {
        PropertyCallScreenOwnerPhone(
            phone = "2721012345",
            excludeFromOnlineBookingEnabled = false,
        )
    }

    internal val lambda_4: @Composable () -> Unit = {
        androidx.compose.material.Surface(content = lambda_3)
    }
}
