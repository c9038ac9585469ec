/*
 * Builds a sample SearchableComboBoxBottomSheet over the integers 0 to 16 that keeps its selection
 * in remembered state. lambda2 runs lambda1 inside a Material3 Surface, so the sheet sits on the
 * Surface's background and content color.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

internal object SearchableComboBoxBottomSheetComposables {
    /**
     * Only index 16 gets a long label. take(3) and takeLast(3) make 0, 1, 2 the popular options
     * and 14, 15, 16 the recent ones.
     */
    val lambda1: @Composable () -> Unit =
        {
            val options = List(size = 17) { it }
            val optionText: (Int) -> String = { idx ->
                if (idx == 16) {
                    "I can't believe how long this option is, no way I'm clicking this."
                } else {
                    "Option $idx"
                }
            }

            val selectedOptions = remember { mutableStateOf<List<Int>>(emptyList()) }
            val onOptionSelected = remember(selectedOptions) {
                { option: List<Int> ->
                    selectedOptions.value = option
                    // Replacing the whole list in state recomposes the sheet with the new
                    // selectedOption. Keying remember on selectedOptions keeps one callback
                    // instance across recompositions.
                    Unit
                }
            }

            SearchableComboBoxBottomSheet<Int>(
                title = "Title",
                onDismiss = {},
                placeholderText = "Placeholder text",
                options = options,
                popularOptions = options.take(3),
                recentlySelectedOptions = options.takeLast(3),
                selectedOption = selectedOptions.value,
                optionText = optionText,
                onOptionsSelected = onOptionSelected
            )
        }

    val lambda2: @Composable () -> Unit = {
        Surface {
            lambda1.invoke()
        }
    }
}
