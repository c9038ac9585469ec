/*
 * Shows the loading state of the property ad details body: a test-tagged box measures its
 * constraints and hands its maximum height to the padding box, which draws the placeholder.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme

@Composable
internal fun PropertyAdDetailsContentLoading() {
    BoxWithConstraints(
        Modifier.testTag(
            stringResource(R.string.property_details_body_loading_test_tag)
        )
    ) {
        // The shimmering placeholder is sized against the available height.
        PropertyAdContentPaddingBox(maxHeight) {
            // The placeholder gets the outer BoxWithConstraints scope, so any constraints it reads
            // are the outer box's.
            ComposableSingletonsPropertyAdDetailsContentLoadingKt.loadingPlaceholder(this@BoxWithConstraints)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
        PropertyAdDetailsContentLoading()
    }
}
