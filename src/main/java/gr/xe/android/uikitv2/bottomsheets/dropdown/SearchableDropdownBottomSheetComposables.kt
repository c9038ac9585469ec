/*
 * Shows a SearchableDropdownBottomSheet over the integers 0 to 16 labeled "Option n", with 0 to 2
 * as popular and 14 to 16 as recent options. lambda2 draws it inside a Material3 Surface.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object SearchableDropdownBottomSheetComposables {
    /**
     * The dismiss and click callbacks do nothing and no state is held, so no choice is kept.
     */
    val lambda1: @Composable () -> Unit = {
        val options = List(size = 17) { it }
        val optionText: (Int) -> String = { idx -> "Option $idx" }

        SearchableDropdownBottomSheet<Int>(
            title = "Title",
            onDismissRequest = {},
            placeholder = "Placeholder text",
            options = options,
            popularOptions = options.take(3),
            recentOptions = options.takeLast(3),
            optionText = optionText,
            onOptionClicked = {}
        )
    }

    val lambda2: @Composable () -> Unit = {
        Surface {
            lambda1.invoke()
        }
    }
}
