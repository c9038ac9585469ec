/*
 * Holds ready-made checkbox samples as stored composable lambdas, one for each mix of checked,
 * disabled and error state. Each bare sample keeps its own remembered boolean and writes every
 * change that Checkbox reports back into it, so a caller does not need to supply state. Each
 * Surface variant reuses the matching bare lambda as its content and adds small theme padding, so
 * both always show the same checkbox.
 */
package gr.xe.android.uikitv2.checkboxes

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

@Suppress("ktlint:standard:function-naming")
internal val uncheckedCheckbox: @Composable () -> Unit =
    @Composable {
        // remember keeps the value across recompositions; without it, each recomposition would
        // reset the box to false.
        val checked = remember { mutableStateOf(false) }

        // Checked is read from the state and the callback stores the new value, so a reported
        // change shows up on the next recomposition.
        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = it },
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val uncheckedCheckboxSurface: @Composable () -> Unit =
    @Composable {
        // The padding is read from MaterialTheme.spacings in the current composition, so it
        // follows the theme in effect where this is shown.
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = uncheckedCheckbox,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val checkedCheckbox: @Composable () -> Unit =
    @Composable {
        // Same as the unchecked sample except that the state starts at true.
        val checked = remember { mutableStateOf(true) }

        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = it },
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val checkedCheckboxSurface: @Composable () -> Unit =
    @Composable {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = checkedCheckbox,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val disabledUncheckedCheckbox: @Composable () -> Unit =
    @Composable {
        val checked = remember { mutableStateOf(false) }

        // The callback is still passed with enabled set to false, so the state handling matches
        // the enabled samples and only the flag differs.
        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = it },
            enabled = false,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val disabledUncheckedCheckboxSurface: @Composable () -> Unit =
    @Composable {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = disabledUncheckedCheckbox,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val disabledCheckedCheckbox: @Composable () -> Unit =
    @Composable {
        // Starts at true, so this pairs the checked value with enabled set to false.
        val checked = remember { mutableStateOf(true) }

        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = it },
            enabled = false,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val disabledCheckedCheckboxSurface: @Composable () -> Unit =
    @Composable {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = disabledCheckedCheckbox,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val errorUncheckedCheckbox: @Composable () -> Unit =
    @Composable {
        val checked = remember { mutableStateOf(false) }

        // isError is the only argument that differs from the unchecked sample, and enabled is left
        // unset.
        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = it },
            isError = true,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val errorUncheckedCheckboxSurface: @Composable () -> Unit =
    @Composable {
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = errorUncheckedCheckbox,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val errorCheckedCheckbox: @Composable () -> Unit =
    @Composable {
        val checked = remember { mutableStateOf(true) }

        Checkbox(
            checked = checked.value,
            onCheckedChange = { checked.value = it },
            isError = true,
        )
    }

@Suppress("ktlint:standard:function-naming")
internal val errorCheckedCheckboxSurface: @Composable () -> Unit =
    @Composable {
        // Wraps the checked error sample the same way the other Surface variants wrap theirs.
        Surface(
            modifier = Modifier.padding(MaterialTheme.spacings.small),
            content = errorCheckedCheckbox,
        )
    }
