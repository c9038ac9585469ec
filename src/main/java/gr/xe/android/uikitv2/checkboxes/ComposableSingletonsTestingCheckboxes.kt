/*
 * Exposes TestingCheckboxes as a stored composable lambda with no parameters.
 */
package gr.xe.android.uikitv2.checkboxes

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val testingCheckboxesContent: @Composable () -> Unit =
    @Composable {
        TestingCheckboxes()
    }
