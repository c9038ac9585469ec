/*
 * Builds a screen for trying out the modal bottom sheet. A centred button sets a remembered flag,
 * and while that flag is true the sheet is composed with a title and a placeholder body. On
 * dismissal the sheet first animates hidden in a remembered coroutine scope, and only then is the
 * flag cleared so the sheet leaves composition.
 */
package gr.xe.android.uikitv2.bottomsheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal object ModalBottomSheetPreviewContent {

    val lambda: @Composable () -> Unit = {
        var showBottomSheet by remember { mutableStateOf(false) }
        val sheetState = rememberModalBottomSheetState()
        val scope: CoroutineScope = rememberCoroutineScope()

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Button(
                onClick = {
                    showBottomSheet = true
                },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                content = {
                    Text("Show bottom sheet")
                }
            )

            // The sheet is in composition only while the flag is set. Tapping the button while the
            // sheet is showing sets the same value again, so a second sheet never appears.
            if (showBottomSheet) {
                ModalBottomSheet(
                    title = "Select your region",
                    sheetState = sheetState,
                    onDismissRequest = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // Runs when the hide coroutine ends, whether normally or by
                            // cancellation. Unlike the demo, it clears the flag without checking
                            // that the sheet is actually hidden.
                            showBottomSheet = false
                        }
                    },
                    content = {
                        DummyBottomSheetContent()
                    }
                )
            }
        }
    }
}
