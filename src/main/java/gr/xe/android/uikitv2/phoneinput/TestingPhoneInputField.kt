/*
 * Shows two phone input fields in a scrollable column as a design preview. The first field reads
 * its number and country from remembered state and writes edits back through its setters. The
 * second gets a fixed number and country plus a positional false flag. Tapping empty space in the
 * column clears focus.
 */
package gr.xe.android.uikitv2.phoneinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikitv2.phoneinput.country.Country
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple

@Preview(name = "Testing PhoneInputFields", showBackground = true)
@Composable
fun Preview() =
    XeTheme {
        TestingPhoneInputField()
    }

@Composable
fun TestingPhoneInputField() {
    // Read once here so the column's click handler can take focus away from whichever field holds
    // it.
    val focusManager = LocalFocusManager.current

    // The click modifier comes before padding, so taps on the padded margin also clear focus.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .clickableNoMergeNoRipple { focusManager.clearFocus() }
                .padding(horizontal = MaterialTheme.spacings.medium, vertical = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Starts empty; each edit replaces it and recomposes the first field with the new text.
        var phoneNumber by remember { mutableStateOf("") }
        // Defaults to Greece until the picker calls the setter below.
        var selectedCountry by remember { mutableStateOf<Country>(Country.Greece) }

        PhoneInputField(
            phoneString = phoneNumber,
            phoneStringSetter = { phoneNumber = it },
            countries = Country.countiesList,
            selectedCountry = selectedCountry,
            selectedCountrySetter = { selectedCountry = it },
        )
        Spacer(Modifier.height(MaterialTheme.spacings.xLarge))

        // The false is passed by position, so its meaning follows PhoneInputField's parameter
        // order after selectedCountry.
        PhoneInputField(
            phoneString = "6900000000",
            phoneStringSetter = { phoneNumber = it },
            countries = Country.countiesList,
            selectedCountry = Country.Greece,
            false,
            selectedCountrySetter = { selectedCountry = it },
        )
    }
}
