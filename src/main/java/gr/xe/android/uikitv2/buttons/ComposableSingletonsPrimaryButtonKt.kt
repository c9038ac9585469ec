/*
 * Holds composable samples of PrimaryButton; lambda-1, lambda-3 and lambda-5 draw buttons, and the
 * field after each one shows that sample inside a Surface padded by the theme's small spacing. The
 * Column samples pad by 24dp and space their buttons by the theme's normal spacing. Every onClick
 * is empty, so only text and externalMode vary between buttons.
 */
package gr.xe.android.uikitv2.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.theme.spacings

internal object ComposableSingletonsPrimaryButtonKt {
    /**
     * Five buttons in the order InProgress, InProgress, Active, Inactive, InProgress, so one mode
     * appears with two different texts.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.normal)
        ) {
            PrimaryButton(
                text = "ForceInProgress",
                onClick = {},
                externalMode = ButtonMode.InProgress
            )

            PrimaryButton(
                text = "And a progress title",
                onClick = {},
                externalMode = ButtonMode.InProgress
            )

            PrimaryButton(
                text = "BasicPrimaryButton",
                onClick = {},
                externalMode = ButtonMode.Active
            )

            PrimaryButton(
                text = "DisabledPrimaryButton",
                onClick = {},
                externalMode = ButtonMode.Inactive
            )

            // Identical to the first button, shown again after the other modes.
            PrimaryButton(
                text = "ForceInProgress",
                onClick = {},
                externalMode = ButtonMode.InProgress
            )
        }
    }
    /**
     * Calls lambda-1 from a new lambda, so the field is read when the Surface composes, not when
     * this field is initialised.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = { `lambda-1`.invoke() }
        )
    }
    /**
     * Same layout as lambda-1 with only one sample per mode, in the order Active, Inactive,
     * InProgress.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacings.normal)
        ) {
            PrimaryButton(
                text = "BasicPrimaryButton",
                onClick = {},
                externalMode = ButtonMode.Active
            )

            PrimaryButton(
                text = "DisabledPrimaryButton",
                externalMode = ButtonMode.Inactive,
                onClick = {}
            )

            PrimaryButton(
                text = "ForceInProgress",
                externalMode = ButtonMode.InProgress,
                onClick = {}
            )
        }
    }
    /**
     * Wraps lambda-3 the same way lambda-2 wraps lambda-1.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = { `lambda-3`.invoke() }
        )
    }

    /**
     * A lone InProgress button with no Column or padding of its own.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        PrimaryButton(
            text = "InProgress",
            onClick = {},
            externalMode = ButtonMode.InProgress
        )
    }
    /**
     * Hands lambda-5 over as a value during object initialisation, which works only because
     * lambda-5 is declared, and so initialised, above this field; moved below it, content would be
     * null.
     */
    internal val `lambda-6`: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = `lambda-5`
        )
    }
}
