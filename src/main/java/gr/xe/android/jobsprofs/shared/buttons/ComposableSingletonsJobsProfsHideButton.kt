/*
 * Keeps composable lambdas that show JobsProfsHideButton starting visible and hidden, each on its
 * own and inside a Surface that wraps its content height. The click handler ignores its JobsAd
 * argument and inverts the remembered flag, which recomposes the button with the new value.
 */
package gr.xe.android.jobsprofs.shared.buttons

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import gr.xe.shared.domain.search.model.JobsAd

/**
 * Global holder of the `@Composable` lambdas used with
 * JobsProfsHideButton.
 */
internal object ComposableSingletonsJobsProfsHideButtonKt {
  /**
   * The hidden flag starts as false and is local to this composition; onHideClicked flips it.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val hidden = remember{mutableStateOf(false)}
    JobsProfsHideButton(isHidden = hidden.value,
      onHideClicked = remember(hidden){{ _: JobsAd ->
        hidden.value = !hidden.value } }, ad = JobsAd())
  }

  /**
   * Wraps lambda_1, the button that starts visible.
   */
  internal val lambda_2: @Composable () -> Unit = { Surface(modifier = Modifier.wrapContentHeight(),
    content = lambda_1) }

  /**
   * Starts true, so the first frame shows the hidden state, and one click turns it back to false.
   */
  internal val lambda_3: @Composable () -> Unit = {
    val hidden = remember{mutableStateOf(true)}
    JobsProfsHideButton(isHidden = hidden.value,
      onHideClicked = remember(hidden){{ _: JobsAd ->
        hidden.value = !hidden.value } }, ad = JobsAd())
  }

  /**
   * Wraps lambda_3, the button that starts hidden.
   */
  internal val lambda_4: @Composable () -> Unit = { Surface(modifier = Modifier.wrapContentHeight(),
    content = lambda_3) }

}
