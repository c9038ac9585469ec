package gr.xe.android.uikitv2.demo

import androidx.compose.runtime.Composable

// Cached composable lambda that shows the fonts test screen.
object ComposableSingletonsTestingFontsKt {
    /**
     * Held in an object so every use shares one lambda instance instead of allocating a new one.
     */
    internal val lambda1: @Composable () -> Unit = { TestingFonts() }
}
