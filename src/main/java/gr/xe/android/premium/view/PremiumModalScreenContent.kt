/*
 * Builds the full-screen premium upsell modal: a top bar, a scrollable stack of five illustrated
 * feature sections, then a divider and a bottom bar that stay fixed below the list. It keeps no
 * state of its own. The back callback goes only to the top bar and the account callback only to
 * the bottom bar. A preview renders it inside XeTheme.
 */
package gr.xe.android.premium.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.premium.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.topbar.TopBarWithTitle

/**
 * Stateless entry point; both lambdas are forwarded unchanged, so callers own whatever navigation
 * or account flow they trigger.
 */
@Composable
fun PremiumModalScreenContent(
    onClickBack: () -> Unit,
    onUpdateAccount: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBarWithTitle(
                onClickBack = onClickBack,
                title = stringResource(R.string.premium_modal)
            )
            // weight(1f) gives this column only the height left after the top bar, divider and
            // bottom bar are measured, so those three stay on screen and only the feature sections
            // scroll; padding sits before verticalScroll, so the 16dp side inset is applied
            // outside the scrolling content.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A larger 36dp gap sits above the first section, while every later section is
                // preceded by 26dp.
                Spacer(modifier = Modifier.height(36.dp))
                // Only the first section passes spacing (22). The other sections use the default
                // from ImageWithTextSection.
                ImageWithTextSection(
                    painter = painterResource(id = R.drawable.ic_premium_illustration),
                    spacing = 22,
                    textContext = stringResource(id = R.string.try_premium_services)
                )
                Spacer(modifier = Modifier.height(26.dp))
                ImageWithTextSection(
                    painter = painterResource(id = R.drawable.ic_premium_bell_notification),
                    textContext = stringResource(id = R.string.instant_alerts)
                )
                Spacer(modifier = Modifier.height(26.dp))
                ImageWithTextSection(
                    painter = painterResource(id = R.drawable.ic_premium_personal_notes),
                    textContext = stringResource(id = R.string.private_notes)
                )
                Spacer(modifier = Modifier.height(26.dp))
                ImageWithTextSection(
                    painter = painterResource(id = R.drawable.ic_premium_hide),
                    textContext = stringResource(id = R.string.conceal_ads)
                )
                Spacer(modifier = Modifier.height(26.dp))
                ImageWithTextSection(
                    painter = painterResource(id = R.drawable.ic_premium_more_filters),
                    textContext = stringResource(id = R.string.more_filtering_options)
                )
                // The trailing 26dp keeps the last section clear of the divider when the list is
                // scrolled to its end.
                Spacer(modifier = Modifier.height(26.dp))
            }
            // Drawn outside the weighted column, so it marks the fixed boundary between the
            // scrolling content and the bottom bar.
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp
            )
            PremiumModalBottomBar(
                onUpdateAccount = onUpdateAccount
            )
        }
    }
}

/**
 * The callbacks are no-ops because the preview only needs layout, and XeTheme supplies the theme
 * the composables draw with.
 */
@Preview
@Composable
private fun PremiumModalScreenContentPreview() {
    XeTheme {
        PremiumModalScreenContent(
            onClickBack = {},
            onUpdateAccount = {}
        )
    }
}
