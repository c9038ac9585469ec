/*
 * Stores composable lambdas that show TertiaryWithIcon with click-toggled expansion, either alone
 * or inside a padded Surface.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val `tertiaryWithIconLambda1`: @Composable () -> Unit = {
  var expanded by remember { mutableStateOf(false) }
  TertiaryWithIcon(
      expanded = expanded,
      labelCollapsed = "Default Collapsed",
      labelExpanded = "Default Expanded",
      onClick = { expanded = !expanded },
  )
}

/**
 * Reuses the first lambda as Surface content, with 16 dp of padding.
 */
internal val `tertiaryWithIconLambda2`: @Composable () -> Unit = { Surface(modifier = Modifier.padding(16.dp), content = tertiaryWithIconLambda1) }
