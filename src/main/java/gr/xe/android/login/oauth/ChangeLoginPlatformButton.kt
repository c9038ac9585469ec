/*
 * Compose toolbar control that switches a persisted flag between the new OAuth login platform and
 * the old one. The flag is read once into remembered state and written back on every composition,
 * so a tap on the key flips state and the following recomposition stores it.
 */
package gr.xe.android.login.oauth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.login.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.topbar.TopBarAction
import gr.xe.androidx.toast.showSingleToast
import net.openid.appauth.AuthState

@Composable
fun ChangeLoginPlatformButton() {
    val context = LocalContext.current
    var state by remember { mutableStateOf(isOAuthLoginEnabled(context)) }
    // This runs on every recomposition, not only after a toggle, so the stored flag always mirrors
    // the current state.
    setOAuthLoginEnabled(context, state)

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (state) {
            // Shown only while the new platform is on; it passes a fresh AppAuth AuthState to
            // setOauthState and leaves the flag unchanged.
            TopBarAction(
                icon = R.drawable.ic_logout,
                onClick = {
                    setOauthState(context, AuthState())
                    context.showSingleToast("Logged out from new platform")
                }
            )
        }
        // The icon reflects the current choice, and the toast names the platform that was just
        // selected.
        TopBarAction(
            icon = if (state) R.drawable.ic_key else R.drawable.ic_key_off,
            onClick = {
                state = !state
                val s = if (state) "New platform" else "Old platform"
                context.showSingleToast(s)
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ChangeLoginPlatformButtonPreview() {
    XeTheme {
        ChangeLoginPlatformButton()
    }
}
