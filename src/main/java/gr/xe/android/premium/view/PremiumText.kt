/*
 * Shows a centered line of text whose wording, color, underline and tap behaviour follow the user
 * status observed from the view model. LoggedInPremiumExpire shows the expiry date in red with no
 * underline, and the text cannot be tapped. NotLoggedIn shows the underlined blue
 * already_have_premium text, and tapping it calls onLoginToGetPremium. LoggedInNoPremiumExpire
 * shows nothing at all. Any other status shows the same underlined blue text, but tapping it does
 * nothing.
 */
package gr.xe.android.premium.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.premium.R
import gr.xe.android.premium.viewmodel.LoggedInNoPremiumExpire
import gr.xe.android.premium.viewmodel.LoggedInPremiumExpire
import gr.xe.android.premium.viewmodel.NotLoggedIn
import gr.xe.android.premium.viewmodel.PremiumSelectedUserStatusViewModel
import gr.xe.android.premium.viewmodel.PremiumViewModel
import gr.xe.android.uikit.theme.redError

@Composable
fun PremiumText(
    viewModel: PremiumSelectedUserStatusViewModel,
    onLoginToGetPremium: () -> Unit
) {
    // Until the LiveData emits a value, DEFAULT_USER_STATUS is used, so the first frame is drawn
    // for that status.
    val userStatus =
        viewModel.userStatus.observeAsState(PremiumSelectedUserStatusViewModel.DEFAULT_USER_STATUS)
    val text = if (userStatus.value is LoggedInPremiumExpire) {
        stringResource(
            R.string.premium_expired_at,
            (userStatus.value as LoggedInPremiumExpire).expirationDate
        )
    } else {
        stringResource(R.string.already_have_premium)
    }

    val textDecoration = if (userStatus.value is LoggedInPremiumExpire) {
        TextDecoration.None
    } else
        TextDecoration.Underline

    val color = if (userStatus.value is LoggedInPremiumExpire)
        redError
    else
        colorResource(id = R.color.premium_text_blue_main)
    // The early return comes before the Spacer, so this status emits neither the text nor its 24dp
    // gap.
    if (userStatus.value is LoggedInNoPremiumExpire)
        return
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = text,
        modifier = Modifier
            .clickable(enabled = userStatus.value is NotLoggedIn) {
                onLoginToGetPremium()
            }
            .testTag(stringResource(id = R.string.already_have_premium)), color = color,
        textAlign = TextAlign.Center,
        style = TextStyle(textDecoration = textDecoration)
    )
}

@Preview(showBackground = true)
@Composable
private fun PremiumTextPreview() {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // A PremiumViewModel built on an empty SavedStateHandle is passed where a
        // PremiumSelectedUserStatusViewModel is expected.
        PremiumText(viewModel = PremiumViewModel(SavedStateHandle()), onLoginToGetPremium = {})
    }
}
