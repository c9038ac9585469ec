package gr.xe.android.jobsprofs.professionals.results

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.jobsprofs.shared.results.JobsProfsResultsTopBar
import gr.xe.android.uikit.buttons.FiltersButton
import gr.xe.android.uikit.buttons.SavedSearchButton
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme

@Preview(name = "professionals results top bar preview", showBackground = true)
@Composable
private fun Preview() {
    JobsProfsTheme {
        Surface { ProfessionalsResultsTopBar() }
    }
}

/**
 * Professionals result top bar.
 *
 * @param onBackClick - Back button click callback.
 * @param onSavedSearchClick - Saved search button click callback.
 * @param onFiltersClick - Filters button click callback.
 * @param isSaved - is saved search state.
 * */
@Composable
fun ProfessionalsResultsTopBar(
    onBackClick: () -> Unit = {},
    onSavedSearchClick: () -> Unit = {},
    onFiltersClick: () -> Unit = {},
    isSaved: Boolean = false,
) {
    // The shared top bar supplies the back button, and the trailing block places the saved search
    // and filters buttons in it. Every callback defaults to a no-op, so the preview can render the
    // bar without wiring any actions.
    JobsProfsResultsTopBar(
        onClickBack = onBackClick,
    ) {
        SavedSearchButton(
            onClick = onSavedSearchClick,
            saved = isSaved,
        )
        FiltersButton(
            onClick = onFiltersClick,
        )
    }
}
