/*
 * Builds a scrollable demo screen that opens five variants of the kit's modal bottom sheet: title
 * only, title with description, one button, two buttons, and secondary plus destructive button.
 * Each variant pairs a remembered Boolean flag with its own SheetState. A trigger button sets the
 * flag to true, which brings the sheet into composition. The sheet's hide callback goes through
 * hideBottomSheet, which animates the state closed and then clears the flag. A switch shared by
 * all five variants sets how many dummy rows each sheet lists, and IconWithText draws each row
 * with a randomly tinted icon.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.switches.Switch
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one list row: a close icon followed by the given text, both aligned to the row's top edge.
 */
@Composable
private fun IconWithText(text: String) {
    // The palette is rebuilt and a colour is drawn from it each time this row composes, with
    // nothing remembered. So a row's icon tint can change whenever the row recomposes, not only
    // when it first appears.
    val colors = listOf(
        Color.Black,
        Color.Cyan,
        Color.Yellow,
        Color.Red,
        Color.Magenta,
        Color.Green,
        Color.DarkGray
    )
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The padding comes after size, so the 10dp is taken from inside the fixed icon box rather
        // than added as extra gap before the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(R.string.close_button_test_tag),
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.close_icon_size))
                .padding(end = 10.dp),
            tint = colors.random()
        )
        Text(text = text)
    }
}

/**
 * Renders the demo inside XeTheme, so the theme lookups the screen makes, such as spacings and
 * customColorScheme, come from that theme.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        TestingModalBottomSheet()
    }
}

/**
 * # A [ModalBottomSheet] can be with title and buttons
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TestingModalBottomSheet() {
    // The outer column scrolls as a whole. It adds 40dp of vertical padding above the first
    // heading and below the final spacer.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = MaterialTheme.spacings.medium,
                vertical = 40.dp
            )
    ) {
        // Every flag and SheetState is created unconditionally, before any if, so each remember
        // call keeps the same position across recompositions. A sheet's state therefore survives
        // while that sheet is out of composition. As written, showModal1 is paired with
        // sheetState2 and showModal2 with sheetState1, and each flag and its state are used
        // together below.
        var showModal1 by remember { mutableStateOf(false) }
        // skipPartiallyExpanded = true makes the sheet open straight to its expanded position,
        // with no half-height stop. All five states use this same setting.
        val sheetState2 = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        var showModal2 by remember { mutableStateOf(false) }
        val sheetState1 = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        var showModal3 by remember { mutableStateOf(false) }
        val sheetState3 = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        var showModal4 by remember { mutableStateOf(false) }
        val sheetState4 = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        var showModal5 by remember { mutableStateOf(false) }
        val sheetState5 = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
        )

        // A single scope tied to this composable's lifetime launches every hide animation through
        // hideBottomSheet. Leaving composition cancels any animation still running.
        val coroutineScope = rememberCoroutineScope()

        var reduceOptions by remember { mutableStateOf(false) }
        // The list is recomputed on each recomposition from the switch. With reduceOptions true it
        // holds 10 strings, Dummy option 0 through Dummy option 9; otherwise it holds 35, Dummy
        // option 0 through Dummy option 34. All five sheets list the same options.
        val options = if (reduceOptions) List(10) { "Dummy option $it" } else List(35) { "Dummy option $it" }

        /**
         * ## With title
         * without description and buttons
         */
        Text(
            text = "Modal Bottom Sheet",
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        Text(
            text = "With title",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        // Setting the flag is the only way this sheet opens. Only the completion callback in
        // hideBottomSheet sets the flag back to false.
        Button(
            onClick = { showModal1 = true },
            content = { Text("Show modal bottom sheet") },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // The sheet exists in composition only while showModal1 is true. When its hide lambda is
        // invoked, it animates sheetState2 closed and then sets showModal1 to false, provided the
        // sheet ended up hidden.
        if (showModal1) {
            ModalBottomSheet(
                title = "Testing title lorem ipsum",
                sheetState = sheetState2,
                hide = { coroutineScope.hideBottomSheet(sheetState2) { showModal1 = it } },
            ) {
                // The sheet body has its own scroll, separate from the outer screen scroll, so
                // rows beyond the sheet's height stay reachable inside the sheet.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    for (item in options) {
                        IconWithText(text = item)
                    }
                }
            }
        }

        /**
         * ## With title and description
         * without buttons
         */
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Text(
            text = "With title and description",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Button(
            onClick = { showModal2 = true },
            content = { Text("Show modal bottom sheet") },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        if (showModal2) {
            // This follows the same flow as the first sheet and adds a description. It uses
            // sheetState1 together with showModal2.
            ModalBottomSheet(
                title = "Testing title with description",
                description = "Testing description barboutsala lorem ipsum",
                sheetState = sheetState1,
                hide = { coroutineScope.hideBottomSheet(sheetState1) { showModal2 = it } }
            ) {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    for (item in options) {
                        IconWithText(text = item)
                    }
                }
            }
        }

        /**
         * ## Title, description and 1 button
         */
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Text(
            text = "With one button",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Button(
            onClick = { showModal3 = true },
            content = { Text("Show modal bottom sheet") },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        if (showModal3) {
            // This adds a primary button. Its onClick lambda is empty, so this screen attaches no
            // action to it.
            ModalBottomSheet(
                title = "Testing title with button",
                description = "Testing description barboutsala lorem ipsum",
                primaryButton = ButtonParameters(
                    text = "PrimaryButton",
                    onClick = { }
                ),
                sheetState = sheetState3,
                hide = { coroutineScope.hideBottomSheet(sheetState3) { showModal3 = it } }
            ) {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    for (item in options) {
                        IconWithText(text = item)
                    }
                }
            }
        }

        /**
         * ## Title, description and 2 buttons
         */
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Text(
            text = "With primary and secondary button",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Button(
            onClick = { showModal4 = true },
            content = { Text("Show modal bottom sheet") },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        if (showModal4) {
            // This variant passes both a primary and a secondary button, each with an empty
            // onClick, and pairs sheetState4 with showModal4.
            ModalBottomSheet(
                title = "Testing title with two buttons",
                description = "Testing description barboutsala lorem ipsum",
                primaryButton = ButtonParameters(
                    text = "Primary button",
                    onClick = { }
                    ),
                secondaryButton = ButtonParameters(
                    text = "Secondary button",
                    onClick = { }
                    ),
                sheetState = sheetState4,
                hide = { coroutineScope.hideBottomSheet(sheetState4) { showModal4 = it } }
            ) {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    for (item in options) {
                        IconWithText(text = item)
                    }
                }
            }
        }

        /**
         * ## Title, description and destructive button
         */
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Text(
            text = "With destructive and secondary button",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        Button(
            onClick = { showModal5 = true },
            content = { Text("Show modal bottom sheet") },
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        if (showModal5) {
            // This uses the separate destructive variant, which takes a secondary and a
            // destructive button in place of a primary one. It pairs sheetState5 with showModal5.
            ModalBottomSheetWithDestructiveButton(
                title = "Testing title with two buttons",
                description = "Testing description barboutsala lorem ipsum",
                secondaryButton = ButtonParameters(
                    text = "Secondary button",
                    onClick = { }
                ),
                destructiveButton = ButtonParameters(
                    text = "Destructive button",
                    onClick = { }
                ),
                sheetState = sheetState5,
                hide = { coroutineScope.hideBottomSheet(sheetState5) { showModal5 = it } }
            ) {
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    for (item in options) {
                        IconWithText(text = item)
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
        // Toggling the switch recomputes options, so the next sheet opened lists either 10 or 35
        // rows.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Reduce dummy options",
                style = MaterialTheme.typography.headlineSmall.copy(
                    color = MaterialTheme.customColorScheme.textSecondary
                )
            )
            Switch(
                checked = reduceOptions,
                onChange = { reduceOptions = it }
            )
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.tiny))
    }
}

/**
 * Starts the sheet's hide animation in this scope. Once that coroutine finishes for any reason, it
 * reports false through updateBottomSheetShowState, but only if the sheet is no longer visible.
 * Callers pass a lambda that clears their show flag, so the sheet leaves composition only after it
 * has animated away, rather than disappearing mid-slide.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun CoroutineScope.hideBottomSheet(
    state: SheetState,
    updateBottomSheetShowState: (Boolean) -> Unit,
) {
    // launch returns its Job at once, and the completion handler is attached to that Job.
    // Meanwhile hide suspends until the animation ends or is cancelled.
    launch {
        state.hide()
    }
        .invokeOnCompletion {
            // invokeOnCompletion runs on normal completion, cancellation and failure alike, so
            // this check decides the outcome. If the hide was interrupted, for example by the
            // scope being cancelled or by another animation taking over the state, and the sheet
            // is still visible, the flag stays true and the sheet stays shown.
            if (!state.isVisible) {
                // Once fully hidden, drop the sheet from composition.
                updateBottomSheetShowState(false)
            }
        }
}
