/*
 * Supplies two composable lambdas: a label that shows the save-search string in white, and a
 * wrapper that draws JobsProfsResultsBottomBar inside a Surface.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import gr.xe.android.adactions.R

/**
 * The RowScope receiver is required because align with a vertical alignment exists only there, so
 * this must be invoked inside a Row.
 */
internal val saveSearchBottomBarContent: @Composable RowScope.() -> Unit = {
	Text(
		text = stringResource(R.string.save_search),
		modifier = Modifier.fillMaxWidth().align(Alignment.CenterVertically),
		style = MaterialTheme.typography.h4.copy(color = Color.White),
	)
}

internal val jobsProfsResultsBottomBarPreview: @Composable () -> Unit = {
	val onClickSaveSearch = {}
	Surface {
		JobsProfsResultsBottomBar(onClickSaveSearch = onClickSaveSearch)
	}
}
