/*
 * Loading content for the OAuth login screen: a progress spinner centred in a box that fills all
 * the space it is given.
 */
package gr.xe.android.login.oauth

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import gr.xe.android.login.R
import gr.xe.androidx.compose.modifier.locatorTag

internal val loadingIndicatorContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The spinner carries a locator tag read from a string resource, so UI lookups can find it
        // by that tag.
        CircularProgressIndicator(
            modifier = Modifier
                .locatorTag(stringResource(R.string.oauth_login_screen_progress_bar_test_tag))
                .align(Alignment.Center)
        )
    }
}
