/*
 * Shows a saved-search tile's notification status as one line of text. The composable maps a
 * NotificationFrequency to a label resource and a text colour, then draws the label in the theme's
 * titleLarge style with that colour. DAILY and WEEKLY get the same active label and colour.
 * NO_NOTIFICATION gets the inactive label in the tertiary text colour. The six previews render
 * each of the three values under both the Xe and Jobs themes.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.jobs.JobsTheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.android.uikitv2.theme.xe.notificationFrequencyStatusText
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

/**
 * The composable holds no state: its output depends only on the given frequency and on the colour
 * scheme of the theme that wraps it.
 */
@Composable
internal fun SavedSearchesTileNotificationFrequencyStatus(
    notificationFrequency: NotificationFrequency,
) {
    // Destructuring the Pair lets one when expression pick the label and colour together. Because
    // the when is used as an expression, it must be exhaustive, so any new frequency value needs a
    // branch here before this compiles.
    val (
        textRes,
        textColor,
    ) = when (notificationFrequency) {
        // Both frequencies share this branch, so the tile shows the same text and colour for daily
        // and weekly.
        NotificationFrequency.DAILY,
        NotificationFrequency.WEEKLY -> {
            Pair(
                first = R.string.saved_searches_tile_notification_frequency_status_active,
                second = MaterialTheme.colorScheme.notificationFrequencyStatusText,
            )
        }
        NotificationFrequency.NO_NOTIFICATION -> {
            Pair(
                first = R.string.saved_searches_tile_notification_frequency_status_inactive,
                second = MaterialTheme.customColorScheme.textTertiary,
            )
        }
    }
    // The locator tag comes from a string resource, so tests can find this text by one fixed tag
    // whatever status it shows.
    Text(
        text = stringResource(textRes),
        modifier = Modifier.locatorTag(stringResource(R.string.saved_searches_tile_notification_frequency_status_test_tag)),
        style = MaterialTheme.typography.titleLarge.copy(color = textColor),
    )
}

/**
 * Each preview wraps the composable in a theme because both text colours are read from that
 * theme's colour scheme.
 */
@Preview(name = "XeThemeV2 - no notification", showBackground = true)
@Composable
private fun Preview1() {
    XeTheme {
        SavedSearchesTileNotificationFrequencyStatus(notificationFrequency = NotificationFrequency.NO_NOTIFICATION)
    }
}

@Preview(name = "XeThemeV2 - daily", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        SavedSearchesTileNotificationFrequencyStatus(notificationFrequency = NotificationFrequency.DAILY)
    }
}

@Preview(name = "XeThemeV2 - weekly", showBackground = true)
@Composable
private fun Preview3() {
    XeTheme {
        SavedSearchesTileNotificationFrequencyStatus(notificationFrequency = NotificationFrequency.WEEKLY)
    }
}

@Preview(name = "JobsThemeV2 - no notification", showBackground = true)
@Composable
private fun Preview4() {
    JobsTheme {
        SavedSearchesTileNotificationFrequencyStatus(notificationFrequency = NotificationFrequency.NO_NOTIFICATION)
    }
}

@Preview(name = "JobsThemeV2 - daily", showBackground = true)
@Composable
private fun Preview5() {
    JobsTheme {
        SavedSearchesTileNotificationFrequencyStatus(notificationFrequency = NotificationFrequency.DAILY)
    }
}

@Preview(name = "JobsThemeV2 - weekly", showBackground = true)
@Composable
private fun Preview6() {
    JobsTheme {
        SavedSearchesTileNotificationFrequencyStatus(notificationFrequency = NotificationFrequency.WEEKLY)
    }
}
