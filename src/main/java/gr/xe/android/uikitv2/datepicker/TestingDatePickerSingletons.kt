/*
 * A scrollable test screen shows a title and two DateOfBirthField sections, one with a placeholder
 * and one without. Each field keeps its own remembered string and writes every change back to it.
 * Two more lambdas show TestingDatePicker either bare or inside a Surface.
 */
package gr.xe.android.uikitv2.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings

/**
 * Padding comes after verticalScroll, so the 40.dp top and bottom gaps scroll with the content
 * instead of staying fixed at the screen edges.
 */
internal val testingDatePickerContent: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Date of birth",
            style = MaterialTheme.typography.headlineLarge.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        // Large gaps separate the sections, and medium gaps separate each section title from its
        // field.
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
        Text(
            text = "Date of birth with placeholder",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        // The field is controlled: it shows only content.value, and onValueChange stores each edit
        // there. Without this write-back the field would stay at "".
        val content = remember { mutableStateOf("") }
        DateOfBirthField(
            value = content.value,
            placeHolder = stringResource(id = R.string.select_date),
            onValueChange = { content.value = it }
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.large))
        Text(
            text = "Date of birth without placeholder",
            style = MaterialTheme.typography.headlineSmall.copy(
                color = MaterialTheme.customColorScheme.textSecondary
            )
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacings.medium))
        // This field has its own state object, so typing in one field never changes the other.
        val contentWithoutPlaceholder = remember { mutableStateOf("") }
        DateOfBirthField(
            value = contentWithoutPlaceholder.value,
            onValueChange = { contentWithoutPlaceholder.value = it }
        )
    }
}

/**
 * Shows TestingDatePicker with no wrapper, so it has no Surface background or content colour.
 */
internal val testingDatePickerScreen: @Composable () -> Unit = {
    TestingDatePicker()
}

/**
 * The Surface supplies the theme's surface background and content colour to TestingDatePicker.
 */
internal val testingDatePickerSurface: @Composable () -> Unit = {
    Surface {
        TestingDatePicker()
    }
}
