/*
 * Holds two stored composable lambdas with empty bodies, so calling either one draws nothing.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.runtime.Composable

internal val jobsProfsAdListItemContent: @Composable (Any?, Any?, Any?) -> Unit = { _, _, _ ->
}

internal val jobsProfsAdListContent: @Composable () -> Unit = {
}
