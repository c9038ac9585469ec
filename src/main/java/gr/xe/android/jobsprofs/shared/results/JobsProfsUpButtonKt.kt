/*
 * Holds three composable lambdas as object fields, each built once. The first draws a back-arrow
 * icon 24 dp tall, labelled with the go_back string. The second renders JobsProfsUpButton with an
 * empty click handler. The third shows the second inside a Surface by passing that field as the
 * Surface content.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import gr.xe.android.login.R
import gr.xe.android.uikit.R as UikitR

public object ComposableSingletonsJobsProfsUpButton {
  internal val lambda_1: @Composable () -> Unit = @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable") @Composable() {
    val modifier: Modifier = Modifier
        .height(height = 24.dp)
    // The drawable comes from the login module's R, and the label comes from uikit's R through the
    // UikitR alias.
    Icon(painter = painterResource(id = R.drawable.ic_arrow_back_white_24dp), contentDescription =
        stringResource(id = UikitR.string.go_back), modifier = modifier)
  }

  internal val lambda_2: @Composable () -> Unit = @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable") @Composable() {
    JobsProfsUpButton(onClick = { })
  }

  internal val lambda_3: @Composable () -> Unit = @androidx.compose.runtime.ComposableTarget(
      applier = "androidx.compose.ui.UiComposable") @Composable() {
    Surface(content = lambda_2)
  }
}
