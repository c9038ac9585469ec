/*
 * Bottom bar for the premium modal. A full-width padded Column holds a single large rounded button
 * whose label comes from a string resource, and any tap goes straight to the caller's
 * onUpdateAccount callback. The preview draws it with a callback that does nothing.
 */
package gr.xe.android.premium.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.premium.R
import gr.xe.android.uikit.buttons.LargeRoundedButton

@Composable
fun PremiumModalBottomBar(
    onUpdateAccount: () -> Unit,
) {
    // wrapContentHeight keeps the bar only as tall as the button plus 24dp of padding above and
    // below.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The button fills the column's width minus the 16dp horizontal padding on each side.
        LargeRoundedButton(
            onClick = onUpdateAccount,
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.upgrade_account)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PremiumModalBottomBarPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty lambda lets the preview render without any action behind the button.
        PremiumModalBottomBar(
         onUpdateAccount = {}
        )
    }
}
