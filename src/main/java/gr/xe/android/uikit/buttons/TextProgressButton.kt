/*
 * Builds a text button that can show a progress state by delegating to ProgressButton with a small
 * rounded shape. It supplies the label from a string resource and passes loading through as
 * inProgress.
 */
package gr.xe.android.uikit.buttons

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonElevation
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun TextProgressButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    loading: Boolean = false,
    @StringRes textRes: Int,
    contentPadding: PaddingValues =
        PaddingValues(horizontal = 20.dp, vertical = 12.dp),
    elevation: ButtonElevation = buttonElevation(),
) {
    // The corner radius comes from a dimension resource, so it follows the resources rather than a
    // fixed value.
    ProgressButton(
        modifier = modifier,
        inProgress = loading,
        onClick = onClick,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.rounded_corners_small)),
        contentPadding = contentPadding,
        elevation = elevation,
    ) {
        // The lambda receives a composable from ProgressButton. It is invoked only while loading
        // and is placed before the label, so the label stays visible in both states.
        if (loading) {
            it()
        }
        Text(
            modifier = Modifier
                .locatorTag(stringResource(R.string.progress_button_string_test_tag)),
            text = stringResource(textRes),
            style = MaterialTheme.typography.button,
        )
    }
}
