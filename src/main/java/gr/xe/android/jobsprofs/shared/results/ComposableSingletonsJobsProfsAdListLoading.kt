/*
 * Draws JobsProfsAdListLoading inside a Surface, which supplies the background and content colour
 * around it.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val jobsProfsAdListLoadingPreview: @Composable () -> Unit = {
	Surface {
		JobsProfsAdListLoading()
	}
}
