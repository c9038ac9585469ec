package gr.xe.android.uikitv2.emailinput

import androidx.compose.runtime.Composable

/**
 * Cached composable lambdas that show the email input field with a valid
 * and with an invalid email address.
 */
object ComposableSingletonsEmailInputFieldKt {
    /**
     * Address with a dotted domain, shown as the valid case.
     */
    internal val lambda1: @Composable () -> Unit = {
        EmailInputField(email = "demo.user@mail.example", onTextChanged = {})
    }

    /**
     * Domain lacks a dot, shown as the invalid case; the empty callback keeps the text fixed.
     */
    internal val lambda2: @Composable () -> Unit = {
        EmailInputField(email = "demo.user@example", onTextChanged = {})
    }
}
