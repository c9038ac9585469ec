/*
 * Wraps Material's ModalBottomSheetLayout with app defaults: corners rounded only at the top, a
 * 300 ms tween, and a sheet state that starts hidden and rejects the half-expanded position. The
 * sheet menu and the screen content both run as extensions on the same sheet state, so either can
 * open or close the sheet. A back press hides a visible sheet.
 */
package gr.xe.android.uikit.bottomsheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikit.R
import kotlinx.coroutines.launch

@ExperimentalMaterialApi
@Composable
fun BottomSheetLayoutXe(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(
        topStart = dimensionResource(R.dimen.bottom_sheet_corners_clip),
        topEnd = dimensionResource(R.dimen.bottom_sheet_corners_clip)
    ),
    elevation: Dp = ModalBottomSheetDefaults.Elevation,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    scrimColor: Color = ModalBottomSheetDefaults.scrimColor,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        tween(300),
        { state -> state != ModalBottomSheetValue.HalfExpanded },
        true
    ),
    sheetMenu: @Composable ModalBottomSheetState.() -> Unit,
    content: @Composable ModalBottomSheetState.() -> Unit
) {
    // The scope belongs to this composition, so a hide started by a back press is cancelled if the
    // layout leaves the screen.
    val scope = rememberCoroutineScope()
    // Active only while the sheet is visible, so back presses reach outer handlers while it is
    // hidden.
    BackHandler(enabled = sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }

    ModalBottomSheetLayout(
        sheetContent = { sheetState.sheetMenu() },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = shape,
        sheetElevation = elevation,
        sheetBackgroundColor = backgroundColor,
        sheetContentColor = contentColor,
        scrimColor = scrimColor
    ) {
        // The screen content is drawn beneath the sheet and its scrim.
        sheetState.content()
    }
}
