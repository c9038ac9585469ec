package gr.xe.android.uikitv2.emailinput

import androidx.compose.runtime.Composable

// Cached composable lambda that shows the email input field test screen.
object ComposableSingletonsTestingEmailInputFieldKt {
    /**
     * Shared single instance, so callers reuse this lambda rather than creating one each time.
     */
    internal val lambda1: @Composable () -> Unit = { TestingEmailInputField() }
}
