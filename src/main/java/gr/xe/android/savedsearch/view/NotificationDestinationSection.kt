/*
 * Renders the notification destinations of a saved search as labeled blocks.
 * NotificationDestinationsSection walks the given set and hands each Email destination to
 * NotificationDestinationEmail. That function shows the address above a fixed description text,
 * and each text carries a locator tag read from string resources.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination

@Composable
fun NotificationDestinationEmail(email: String) {
    // The label text comes from a string resource, and both texts below are placed inside the
    // Labeled container under that label.
    Labeled(stringResource(R.string.notified_through_email)) {
        Text(
            text = email,
            modifier = Modifier.locatorTag(stringResource(R.string.saved_search_user_selected_email_test_tag)),
            style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.customColorScheme.textSecondary)
        )

        // A tiny theme spacing keeps the address and the description text visually apart.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))

        Text(
            text = stringResource(R.string.my_email),
            modifier = Modifier.locatorTag(stringResource(R.string.email_description_test_tag)),
            style = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.customColorScheme.textTertiary)
        )
    }
}

@Composable
fun NotificationDestinationsSection(
    notificationDestinations: Set<NotificationDestination>
) {
    // One block is emitted per destination, in the set's iteration order, so an empty set draws
    // nothing.
    notificationDestinations.forEach { notificationDestination ->
        when (notificationDestination) {
            is NotificationDestination.Email -> {
                // For an Email destination, the shown address is its to property.
                NotificationDestinationEmail(email = notificationDestination.to)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview1() {
    JobsTheme {
    }
}
