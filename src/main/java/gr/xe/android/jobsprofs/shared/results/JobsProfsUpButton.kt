/*
 * Compose back-arrow icon button that runs the caller's onClick and carries a locator tag taken
 * from a string resource, with a themed preview.
 */
package gr.xe.android.jobsprofs.shared.results

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun JobsProfsUpButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The locator tag is chained after the caller's modifier, so the caller's modifiers are kept.
    IconButton(onClick = onClick, modifier = modifier.locatorTag(stringResource(R.string.jobs_profs_up_button_test_tag))) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }
}

@Preview(name = "jobs profs up button", showBackground = true)
@Composable
private fun JobsProfsUpButtonPreview() {
    JobsProfsTheme {
        // The preview passes an empty trailing lambda as onClick, so tapping does nothing.
        JobsProfsUpButton {
        }
    }
}
