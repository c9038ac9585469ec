/*
 * Renders JobsProfsResultsHeader inside a Surface with a total of exactly one result.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val jobsProfsResultsHeaderPreview: @Composable () -> Unit = {
	val count = 1
	Surface {
		JobsProfsResultsHeader(totalResults = count)
	}
}
