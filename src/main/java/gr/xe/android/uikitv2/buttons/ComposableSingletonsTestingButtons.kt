package gr.xe.android.uikitv2.buttons

import androidx.compose.runtime.Composable

// Extra composable functions generated for declarations in TestingButtons
internal object ComposableSingletonsTestingButtons {
  /**
   * Holds a composable that emits nothing, so a caller needing a content lambda can pass this
   * shared empty instance.
   */
  val `lambda-1`:
    @Composable
    () -> Unit = { }
}
