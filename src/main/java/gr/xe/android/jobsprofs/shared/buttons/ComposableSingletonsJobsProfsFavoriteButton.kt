/*
 * Keeps composable lambdas that show JobsProfsFavoriteButton starting unfavorited and favorited,
 * each on its own and inside a Surface that wraps its content height. Each button lambda owns a
 * remembered flag, and its click handler ignores the JobsAd it gets and inverts that flag, so the
 * button redraws in the other state.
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
 * JobsProfsFavoriteButton.
 */
internal object ComposableSingletonsJobsProfsFavoriteButtonKt {
  /**
   * Because the state object never changes, remember(favorite) keeps one handler across
   * recompositions.
   */
  internal val lambda_1: @Composable () -> Unit = {
    val favorite = remember{mutableStateOf(false)}
    JobsProfsFavoriteButton(isFavorite = favorite.value,
                            onFavoriteClicked = remember(favorite){{ _: JobsAd ->
        favorite.value = !favorite.value } },
    ad = JobsAd())
  }

  /**
   * Wraps lambda_1, the button that starts unfavorited.
   */
  internal val lambda_2: @Composable () -> Unit = { Surface(modifier = Modifier.wrapContentHeight(),
    content = lambda_1) }

  /**
   * Same as lambda_1 but starting true, so the first frame shows the favorited state.
   */
  internal val lambda_3: @Composable () -> Unit = {
    val favorite = remember{mutableStateOf(true)}
    JobsProfsFavoriteButton(isFavorite = favorite.value,
                            onFavoriteClicked = remember(favorite){{ _: JobsAd ->
        favorite.value = !favorite.value } },
    ad = JobsAd())
  }

  /**
   * Wraps lambda_3, the button that starts favorited.
   */
  internal val lambda_4: @Composable () -> Unit = { Surface(modifier = Modifier.wrapContentHeight(),
    content = lambda_3) }

}
