/*
 * Builds four composable singletons that show TextInputWithLabel in two fixed states: a filled
 * field with a title, and an empty field flagged as an error with a message. The odd-numbered
 * lambdas create the field, and each even-numbered one passes its predecessor as the content of a
 * default Surface, so the field draws on the theme's surface color.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object ComposableSingletonsTextInputWithLabelKt {
  internal val lambda_1: @Composable () -> Unit =
      composableLambdaInstance(1648978200, false, @Composable {
        // remember keeps this MutableState across recompositions, and the by delegate sends reads
        // and writes through it, so assigning state recomposes whatever reads it.
        var state: String by remember { mutableStateOf("barboutsala input text") }
        TextInputWithLabel(
            text = "Input text",
            onTextChange = { value ->
              state = value
            },
            title = "Input Text Title",
        )
      }) as @Composable () -> Unit

  // Shows lambda_1 inside a default Surface.
  internal val lambda_2: @Composable () -> Unit =
      composableLambdaInstance(716488916, false, @Composable {
        Surface(content = lambda_1)
      }) as @Composable () -> Unit

  /**
   * Same setup as lambda_1, but with empty text and isError set, together with an errorMessage, to
   * show the error state.
   */
  internal val lambda_3: @Composable () -> Unit =
      composableLambdaInstance(-67704274, false, @Composable {
        var state: String by remember { mutableStateOf("barboutsala input text") }
        TextInputWithLabel(
            text = "",
            onTextChange = { value ->
              state = value
            },
            title = "Input Text Title",
            isError = true,
            errorMessage = "This is an error message",
        )
      }) as @Composable () -> Unit

  // Shows lambda_3 inside a default Surface.
  internal val lambda_4: @Composable () -> Unit =
      composableLambdaInstance(1089898994, false, @Composable {
        Surface(content = lambda_3)
      }) as @Composable () -> Unit
}
