/*
 * Wraps the delete-account screen in a modal bottom sheet. The screen's delete action opens the
 * sheet, the sheet's cancel action closes it, and its confirm action calls onDeleteUserClicked.
 * One remembered sheet state holds whether the sheet is visible. Show and hide are suspending
 * animations, so each is launched on a scope tied to this composition.
 */
package gr.xe.android.my.view.profile_actions.delete

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import kotlinx.coroutines.launch

/**
 * isLoading is handed to the sheet, which shows a spinner in place of its delete action while true.
 */
@ExperimentalMaterialApi
@Composable
fun DeleteUserScaffoldContent(
    onDeleteUserClicked: () -> Unit,
    values: PaddingValues = PaddingValues(),
    isLoading: Boolean = false
) {
    // Starting hidden means the sheet appears only after the delete action on the underlying
    // content.
    val sheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    // Passing two radii rounds only the sheet's top corners; the bottom two default to zero.
    ModalBottomSheetLayout(
        sheetContent = {
            DeleteUserBottomSheetContent(
                onDeleteUserClicked = onDeleteUserClicked,
                onCancelClicked = {
                    coroutineScope.launch {
                        // Only cancel hides the sheet here; confirming leaves it open, so the
                        // spinner stays visible while loading.
                        sheetState.hide()
                    }
                },
                isLoading = isLoading
            )
        },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(
            dimensionResource(id = R.dimen.rounded_corners_small),
            dimensionResource(id = R.dimen.rounded_corners_small)
        )
    ) {
        DeleteUserContent(
            modifier = Modifier.padding(paddingValues = values),
            onDeleteClicked = {
                coroutineScope.launch { sheetState.show() }
            }
        )
    }
}

@ExperimentalMaterialApi
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        // Uses the defaults: no padding, not loading, sheet hidden.
        DeleteUserScaffoldContent(onDeleteUserClicked = {})
    }
}
