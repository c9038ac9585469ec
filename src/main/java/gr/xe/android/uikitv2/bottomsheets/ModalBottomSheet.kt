/*
 * Builds modal bottom sheets on top of the Material3 ModalBottomSheet, with a title row that has a
 * close button, an optional description and caller content. The base overload is the one that
 * takes the styling parameters, and the two button overloads pass their content plus an actions
 * row into it. The base overload also handles the back gesture and keeps the sheet's current top
 * offset in a state value. contentWindowInsets reads that value to decide how much top inset the
 * content still needs. The previews at the end open each variant fully expanded with filler rows.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.modifier.elevationSemantics
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.shapeSemantics

import kotlinx.coroutines.launch

/**
 * Uses the base overload's default shape, colours and padding. It places the caller content first
 * and then an actions row with a primary button and, when secondaryButtonParameters is non-null, a
 * secondary button.
 */
@Composable
public fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    primaryButtonParameters: ButtonParameters,
    secondaryButtonParameters: ButtonParameters? = null,
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    @StringRes testTag: Int = R.string.modal_bottom_sheet_test_tag,
    content: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        modifier = modifier,
        title = title,
        description = description,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        testTag = testTag
    ) {
        BottomSheetContentNoActions(content)
        // Each button helper returns a composable, which the trailing parentheses call inside the
        // slot lambda. When secondaryButtonParameters is null, the let yields null, so no
        // secondary slot is passed.
        BottomSheetActionsSection(
            mainButton = { PrimaryButtonContent(primaryButtonParameters)() },
            secondaryButton = secondaryButtonParameters?.let { { SecondaryButtonContent(it)() } }
        )
    }
}

/**
 * The default shape rounds only the top two corners. dragHandle is forced to null below, so this
 * sheet has no handle whatever the caller passes.
 */
@Composable
@Suppress("LongParameterList")
public fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    description: String? = null,
    shape: Shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.bottom_sheet_corners_clip),
        topEnd = dimensionResource(R.dimen.bottom_sheet_corners_clip)
    ),
    tonalElevation: Dp = 0.dp,
    containerColor: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(containerColor),
    scrimColor: Color = BottomSheetDefaults.ScrimColor,
    contentPadding: PaddingValues = PaddingValues(
        horizontal = dimensionResource(R.dimen.bottom_sheet_content_padding_horizontal),
        vertical = dimensionResource(R.dimen.bottom_sheet_content_padding_vertical)
    ),
    sheetState: SheetState = rememberModalBottomSheetState(),
    onDismissRequest: () -> Unit,
    @StringRes testTag: Int = R.string.modal_bottom_sheet_test_tag,
    content: @Composable ColumnScope.() -> Unit
) {
    // sheetTopPadding starts at 0.dp and is rewritten from the graphics layer whenever the sheet
    // moves. It is the only link between the sheet's position and contentWindowInsets.
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    val sheetTopPadding = remember { mutableStateOf(0.dp) }

    // Back handling is enabled only while the sheet is visible, and it animates the sheet out
    // before dismissing. invokeOnCompletion also runs when the hide is cancelled, so the
    // visibility check makes sure onDismissRequest fires only if the sheet actually ended up
    // hidden.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) onDismissRequest()
        }
    }

    // The fully qualified name selects the Material3 composable rather than one of this file's own
    // ModalBottomSheet overloads.
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier
            .shapeSemantics(shape)
            .elevationSemantics(tonalElevation)
            .locatorTag(stringResource(testTag))
            .graphicsLayer {
                // Runs in the layer phase, turning the sheet's pixel offset from the top of the
                // window into dp. Writing it here gives contentWindowInsets a value that follows
                // the sheet as it is dragged or animated.
                sheetTopPadding.value = with(density) { sheetState.requireOffset().toDp() }
            },
        sheetState = sheetState,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = null,
        contentWindowInsets = { contentWindowInsets(sheetTopPadding.value) }
    ) {
        BaseModalBottomSheetContent(title, description, onDismissRequest, contentPadding, content)
    }
}

/**
 * Returns the insets the sheet content should keep, given how far the sheet's top edge sits below
 * the window top.
 */
@Composable
private fun contentWindowInsets(sheetTopPadding: Dp): WindowInsets {
    val insets = WindowInsets.safeDrawing.asPaddingValues()
    val top = insets.calculateTopPadding()
    val bottom = insets.calculateBottomPadding()

    // With no top safe-drawing inset, the full safeDrawing insets are used unchanged. Otherwise
    // the top inset shrinks by the sheet's offset and never goes below zero, while left and right
    // insets are dropped. For example, a 24dp inset with the sheet at 10dp gives 14dp, and with
    // the sheet at 300dp it gives 0dp.
    return when {
        top == 0.dp -> WindowInsets.safeDrawing
        else -> WindowInsets(top = (top - sheetTopPadding).coerceAtLeast(0.dp), bottom = bottom)
    }
}

/**
 * Lays out the title row, optional description, a spacer and the caller content in one padded
 * column. The close button calls onCloseClick directly, which here is the sheet's
 * onDismissRequest.
 */
@Composable
private fun BaseModalBottomSheetContent(
    title: String,
    description: String? = null,
    onCloseClick: () -> Unit,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit
) {
    val focusManger = LocalFocusManager.current

    // A tap on any non-interactive part of the column clears focus, without a ripple and without
    // merging semantics.
    Column(
        modifier = Modifier
            .clickableNoMergeNoRipple { focusManger.clearFocus() }
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetTitleWithCloseButton(
            title = title,
            onCloseButtonClicked = onCloseClick
        )

        // An empty description is treated like null, so neither the small spacer nor the
        // description is drawn.
        if (!description.isNullOrEmpty()) {
            Spacer(Modifier.height(MaterialTheme.spacings.small))
            BottomSheetDescription(description)
        }

        Spacer(Modifier.height(MaterialTheme.spacings.large))
        // With the minimum interactive size set to Dp.Unspecified, content components are not
        // enlarged to the default minimum touch target.
        CompositionLocalProvider(
            LocalMinimumInteractiveComponentSize provides Dp.Unspecified
        ) {
            content()
        }
    }
}

/**
 * A separate JVM name keeps this overload distinct on the JVM. Here the description is required,
 * the secondary button is always shown and the destructive button takes the main slot.
 */
@Composable
@JvmName("ModalBottomSheetWithDestructiveButton")
public fun ModalBottomSheet(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onDismissRequest: () -> Unit,
    secondaryButtonParameters: ButtonParameters,
    destructiveButtonParameters: ButtonParameters,
    sheetState: SheetState = rememberModalBottomSheetState(),
    @StringRes testTag: Int = R.string.modal_bottom_sheet_test_tag,
    content: @Composable ColumnScope.() -> Unit
) {
    ModalBottomSheet(
        modifier = modifier,
        title = title,
        description = description,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        testTag = testTag
    ) {
        BottomSheetContentNoActions(content)
        BottomSheetActionsSection(
            mainButton = { DestructiveButtonContent(destructiveButtonParameters)() },
            secondaryButton = { SecondaryButtonContent(secondaryButtonParameters)() }
        )
    }
}

/**
 * skipPartiallyExpanded = true makes the preview sheet open straight to full expansion, and
 * showSheet(false) is the toggle that closes it.
 */
@Composable
@Preview(showBackground = true)
private fun Preview1() = XeTheme {
    Surface {
        PreviewContainerContent { showSheet ->
            ModalBottomSheet(
                title = "Title",
                onDismissRequest = { showSheet(false) },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ) {
                DummyBottomSheetContent()
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun Preview2() = XeTheme {
    Surface {
        PreviewContainerContent { showSheet ->
            ModalBottomSheet(
                title = "Title",
                description = "Description",
                onDismissRequest = { showSheet(false) },
                sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ) {
                DummyBottomSheetContent()
            }
        }
    }
}

@Composable
@Preview(showBackground = true, name = "Modal bottom sheet with button")
private fun Preview3() = PreviewContainer { showSheet ->
    ModalBottomSheet(
        title = "Title",
        primaryButtonParameters = ButtonParameters("Primary"),
        onDismissRequest = { showSheet(false) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        DummyBottomSheetContent()
    }
}

@Composable
@Preview(showBackground = true, name = "Modal bottom sheet with primary and secondary buttons")
private fun Preview4() = PreviewContainer { showSheet ->
    ModalBottomSheet(
        title = "Title",
        primaryButtonParameters = ButtonParameters("Primary"),
        secondaryButtonParameters = ButtonParameters("Secondary"),
        onDismissRequest = { showSheet(false) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        DummyBottomSheetContent()
    }
}

@Composable
@Preview(showBackground = true, name = "Modal bottom sheet with destructive and secondary buttons")
private fun Preview5() = PreviewContainer { showSheet ->
    ModalBottomSheet(
        title = "Title",
        description = "Description",
        secondaryButtonParameters = ButtonParameters("Secondary"),
        destructiveButtonParameters = ButtonParameters("Destructive"),
        onDismissRequest = { showSheet(false) },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ) {
        DummyBottomSheetContent()
    }
}

/**
 * Wraps any preview in the theme and a Surface, then hands the show or hide toggle from
 * PreviewContainerContent to the given content.
 */
@Composable
private fun PreviewContainer(content: @Composable (onToggle: (Boolean) -> Unit) -> Unit) = XeTheme {
    Surface {
        PreviewContainerContent(content)
    }
}

/**
 * Emits twelve numbered text rows, each followed by 8dp of space, so every preview has a filled
 * sheet body.
 */
@Composable
internal fun DummyBottomSheetContent() {
    repeat(12) {
        Text("Dummy option $it")
        Spacer(Modifier.padding(top = 8.dp))
    }
}
