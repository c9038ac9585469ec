/*
 * Shows the property saved-searches top bar twice, once on its own and once inside a Surface
 * padded by 10 dp.
 */
package gr.xe.android.savedsearch.view.property

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val topBarLambda1: @Composable() () -> Unit = {
    PropertySavedSearchesListTopBar()
}

val topBarLambda2: @Composable() () -> Unit = {
    Surface(modifier = Modifier.padding(10.dp)) {
        PropertySavedSearchesListTopBar()
    }
}
