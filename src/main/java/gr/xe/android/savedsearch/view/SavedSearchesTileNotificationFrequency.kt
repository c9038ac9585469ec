/*
 * Shows one line of small text stating how often a saved search sends notifications, coloured with
 * the theme's tertiary text colour. The composable turns the frequency into a string resource id
 * with getTextId() and puts that label into a wrapping formatted string. It also attaches a
 * locator tag read from resources so tests can find the text. Six private previews show it under
 * two themes.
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
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

@Suppress("Range")
@Composable
fun SavedSearchesTileNotificationFrequency(
    notificationFrequency: NotificationFrequency,
) {
    // The text is resolved in two steps: stringResource(getTextId()) gives the frequency's own
    // label, which becomes the format argument of the outer string. So DAILY shows the outer
    // template filled with DAILY's label. The colour is set on a copy of bodySmall, so the shared
    // typography is left unchanged.
    Text(
        modifier = Modifier.locatorTag(stringResource(R.string.saved_searches_tile_notification_frequency_test_tag)),
        text = stringResource(
            R.string.saved_searches_tile_notification_frequency,
            stringResource(notificationFrequency.getTextId()),
        ),
        style = MaterialTheme.typography.bodySmall.copy(
            color = MaterialTheme.customColorScheme.textTertiary,
        ),
    )
}

/**
 * Each theme gets one preview per frequency, including NO_NOTIFICATION, so the label can be compared across
 * XeTheme and JobsTheme.
 */
@Preview(name = "XeThemeV2 - no notification", showBackground = true)
@Composable
private fun Preview1() {
    // The theme wrapper is needed because the text reads its typography and colour scheme from
    // MaterialTheme, which this theme sets up.
    XeTheme {
        SavedSearchesTileNotificationFrequency(
            NotificationFrequency.NO_NOTIFICATION,
        )
    }
}

@Preview(name = "XeThemeV2 - daily", showBackground = true)
@Composable
private fun Preview2() {
    XeTheme {
        SavedSearchesTileNotificationFrequency(
            NotificationFrequency.DAILY,
        )
    }
}

@Preview(name = "XeThemeV2 - weekly", showBackground = true)
@Composable
private fun Preview3() {
    XeTheme {
        SavedSearchesTileNotificationFrequency(
            NotificationFrequency.WEEKLY,
        )
    }
}

@Preview(name = "JobsThemeV2 - no notification", showBackground = true)
@Composable
private fun Preview4() {
    // JobsTheme gives its own typography and colours, so these three previews can be set next to
    // the XeTheme ones.
    JobsTheme {
        SavedSearchesTileNotificationFrequency(
            NotificationFrequency.NO_NOTIFICATION,
        )
    }
}

@Preview(name = "JobsThemeV2 - daily", showBackground = true)
@Composable
private fun Preview5() {
    JobsTheme {
        SavedSearchesTileNotificationFrequency(
            NotificationFrequency.DAILY,
        )
    }
}

@Preview(name = "JobsThemeV2 - weekly", showBackground = true)
@Composable
private fun Preview6() {
    JobsTheme {
        SavedSearchesTileNotificationFrequency(
            NotificationFrequency.WEEKLY,
        )
    }
}
