package gr.xe.android.uikitv2.error

import androidx.compose.runtime.Composable
import gr.xe.android.uikitv2.textfields.TextAreaField
import gr.xe.android.uikitv2.textfields.TextInputField

// Shared sample content for the WithError previews.
internal object ComposableSingletonsWithErrorKt {
  /**
   * isError is forwarded unchanged, so WithError alone decides whether the field shows its error
   * state.
   */
  internal val lambda_1: @Composable (Boolean) -> Unit = { isError ->
    TextInputField(
        labelText = "Email",
        text = "barboutsala",
        onTextChange = {},
        isError = isError,
    )
  }

  /**
   * The showError lambda reduces to !it, so it returns true exactly when its Boolean argument is
   * false.
   */
  internal val lambda_2: @Composable () -> Unit = {
    WithError(
      showError = { true && !it },
      errorMessage = "This is an error",
      content = lambda_1,
    )
  }

  /**
   * Both the error flag and the error-text slot are passed through unchanged to TextAreaField.
   */
  internal val lambda_3: @Composable (Boolean, @Composable () -> Unit) -> Unit = { isError, errorText ->
    TextAreaField(
        labelText = "Email",
        text = "barboutsala",
        onTextChange = {},
        isError = isError,
        errorText = errorText,
    )
  }

  /**
   * Same check as lambda_2, but the content is lambda_3, so WithError must also supply the
   * error-text composable it forwards.
   */
  internal val lambda_4: @Composable () -> Unit = {
    WithError(
      showError = { true && !it },
      errorMessage = "This is an error",
      content = lambda_3,
    )
  }
}
