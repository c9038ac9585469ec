/*
 * Holds composable lambdas that draw PropertyUniqueAdIcon, either bare or inside a Surface padded
 * by 10 dp on every side.
 */
package gr.xe.android.property.unique.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val adIconContent: (@Composable () -> Unit) = { PropertyUniqueAdIcon() }
/**
 * Passes adIconContent as the Surface content, so both lambdas call the same icon composable.
 */
internal val adIconSurface: (@Composable () -> Unit) = { Surface(modifier = Modifier.padding(10.dp), content = adIconContent) }
