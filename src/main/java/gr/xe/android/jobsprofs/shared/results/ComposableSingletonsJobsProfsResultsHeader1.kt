/*
 * Renders JobsProfsResultsHeader inside a Surface with a total of zero, which exercises the empty
 * case.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

internal val jobsProfsResultsHeaderEmptyPreview: @Composable () -> Unit = {
	val count = 0
	Surface {
		JobsProfsResultsHeader(totalResults = count)
	}
}
