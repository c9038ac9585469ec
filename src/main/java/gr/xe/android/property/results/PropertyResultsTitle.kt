package gr.xe.android.property.results

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort

/**
 * Every downstream check uses blank versus non-blank strings, so null inputs are turned into empty
 * strings here rather than passed on as null. The viewport flag comes from masterViewPort, not
 * from the viewports of the individual PlaceDetails. Place names that are null become "" but stay
 * in the list, so they still count toward the place total used to detect multiple places.
 */
@Composable
fun PropertyResultsTitle(
    transactionType: PropertyTransactionType?,
    propertyType: PropertyType?,
    multiplePlaceDetails: MultiplePlaceDetails?,
    style: TextStyle = MaterialTheme.typography.h2
) {
    /** Init values for transactionType and propertyType fields. Default empty string when null */
    val rentSaleAntiparochi = transactionType?.resultsTitleText?.run { stringResource(this) } ?: ""
    // Both property-type texts are resolved on every composition because the formatters decide
    // later which one applies. resultsTitleText is used alongside a transaction type, and the
    // NoTransactionTypeAvailable variant is used on its own.
    val apartmentOffice = propertyType?.resultsTitleText?.run { stringResource(this) } ?: ""
    /** Property type text applied when transaction is null */
    val apartmentOfficeNoTransaction = propertyType?.resultsTitleTextNoTransactionTypeAvailable?.run { stringResource(this) } ?: ""
    /** Place names applied to multi place details is available */
    val placesName = multiplePlaceDetails?.placeDetails?.map { it.name ?: "" } ?: emptyList()
    /** Title */
    val title = titleStringResourceMultipleAreas(
        transactionType = rentSaleAntiparochi,
        propertyType = apartmentOffice,
        typeWhenNoTransactionAvailable = apartmentOfficeNoTransaction,
        placeNames = placesName,
        hasViewPort = multiplePlaceDetails?.masterViewPort != null
    )

    // Only titleStringResourceNoPlaceNoViewPort can return null, which happens when there are no
    // places, no viewport and no type text. In that case neither the Text nor the Spacer is
    // composed, so no empty gap is left behind.
    title?.let {
        // The locator tag is read from a string resource so that UI tests can find the title. Long
        // place lists are cut off after three lines with an ellipsis.
        Text(
            text = it,
            modifier = Modifier
                .locatorTag(stringResource(id = R.string.search_results_title_test_tag)),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = style
        )

        // The spacer is inside the let block, so the bottom gap exists only when a title is shown.
        Spacer(modifier = Modifier
            .height(dimensionResource(id = R.dimen.property_results_title_bottom_padding)))
    }
}


/**
 * Sell, Residence and one named place take the single-place branch with both type texts present.
 */
@Preview(name = "All fields available")
@Composable
fun PropertyResultsTitlePreviewAllFields() {
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        PlaceDetails(name = "Κυλλήνη")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = PropertyTransactionType.Sell,
                propertyType = PropertyType.Residence,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

/**
 * Both types are null, so the single-place formatter falls to its else branch and uses the generic
 * results text before the area name.
 */
@Preview(name = "Only area field available")
@Composable
fun PropertyResultsTitlePreviewOnlyArea() {
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        PlaceDetails(name = "Κυλλήνη")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = null,
                propertyType = null,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

/**
 * multiplePlaceDetails is null, so there are no names and hasViewPort is false. The no-place
 * formatter then returns the transaction text alone, trimmed.
 */
@Preview(name = "Only transaction type field available")
@Composable
fun PropertyResultsTitlePreviewOnlyTransactionType() {
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = PropertyTransactionType.Sell,
                propertyType = null,
                multiplePlaceDetails = null
            )
        }
    }
}

/**
 * No transaction type is given, so the property-type text comes from
 * resultsTitleTextNoTransactionTypeAvailable.
 */
@Preview(name = "Only type and area field available")
@Composable
fun PropertyResultsTitlePreviewPropertyTypeAndArea() {
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        PlaceDetails(name = "Κυλλήνη")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = null,
                propertyType = PropertyType.Residence,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

@Preview(name = "Only transaction type and area field available")
@Composable
fun PropertyResultsTitlePreviewTransactionTypeAndArea() {
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        PlaceDetails(name = "Κυλλήνη")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = PropertyTransactionType.Sell,
                propertyType = null,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

@Preview(name = "Only transaction type and type field available")
@Composable
fun PropertyResultsTitlePreviewTransactionTypeAndPropertyType() {
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = PropertyTransactionType.Sell,
                propertyType = PropertyType.Residence,
                multiplePlaceDetails = null
            )
        }
    }
}

/**
 * The only place has a null name, mapped to "", so neither place branch applies. The viewport
 * branch depends on masterViewPort, which this preview does not set directly.
 */
@Preview(name = "Transaction type, type and viewport available")
@Composable
fun PropertyResultsTitlePreviewTransactionTypePropertyTypeViewPort() {
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        PlaceDetails(
            name = null,
            viewport = ViewPort(null, null)
        )
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = PropertyTransactionType.Sell,
                propertyType = PropertyType.Residence,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

/**
 * Two named places take the multiple-places branch, and the names are joined as "Κυλλήνη, Αθήνα".
 */
@Preview(name = "All fields available, multiple places")
@Composable
private fun Preview8() {
    val placeDetails = PlaceDetails(name = "Κυλλήνη")
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        placeDetails,
        placeDetails.copy(name = "Αθήνα")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = PropertyTransactionType.Sell,
                propertyType = PropertyType.Residence,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

/**
 * The first name is empty, so hasOnePlace would be false. However, the list has three entries and
 * some are non-empty, so the multiple-places branch wins. The empty name is filtered out, giving
 * "Αθήνα, Θεσσαλονίκη".
 */
@Preview(name = "Transaction type, type and viewport available, multiple places")
@Composable
private fun Preview9() {
    val placeDetails = PlaceDetails(
        name = null,
        viewport = ViewPort(null, null)
    )
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        placeDetails.copy(name = ""),
        placeDetails.copy(name = "Αθήνα"),
        placeDetails.copy(name = "Θεσσαλονίκη")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = PropertyTransactionType.Sell,
                propertyType = PropertyType.Residence,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

/**
 * With no type texts and two places, the generic results text is placed before the joined names.
 */
@Preview(name = "Only area field available, multiple places")
@Composable
private fun Preview10() {
    val placeDetails = PlaceDetails(name = "Κυλλήνη")
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        placeDetails,
        placeDetails.copy(name = "Αθήνα")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = null,
                propertyType = null,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

@Preview(name = "Only transaction type and multiple area fields available")
@Composable
private fun Preview11() {
    val placeDetails = PlaceDetails(name = "Κυλλήνη")
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        placeDetails,
        placeDetails.copy(name = "Αθήνα")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = PropertyTransactionType.Sell,
                propertyType = null,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

@Preview(name = "Only type and multiple area fields available")
@Composable
private fun Preview12() {
    val placeDetails = PlaceDetails(name = "Κυλλήνη")
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = listOf(
        placeDetails,
        placeDetails.copy(name = "Αθήνα")
    ))
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = null,
                propertyType = PropertyType.Residence,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

/**
 * Ten identical names are joined without removing duplicates, so the text runs past three lines
 * and is ellipsized.
 */
@Preview(name = "Title exceeds three lines")
@Composable
private fun Preview13() {
    val placeDetails = PlaceDetails(name = "Κυλλήνη")
    val multiPlaceDetails = MultiplePlaceDetails(placeDetails = List(10) { placeDetails })
    PropertyTheme {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            PropertyResultsTitle(
                transactionType = null,
                propertyType = PropertyType.Residence,
                multiplePlaceDetails = multiPlaceDetails
            )
        }
    }
}

/**
 * The when has no else branch, so adding a transaction type value requires adding its title string
 * here.
 */
@get:StringRes
val PropertyTransactionType.resultsTitleText: Int
    get() = when(this) {
        PropertyTransactionType.Rent -> R.string.title_property_transaction_type_rent
        PropertyTransactionType.Sell -> R.string.title_property_transaction_type_sell
        PropertyTransactionType.Antiparochi -> R.string.title_property_transaction_type_antiparochi
    }

@get:StringRes
val PropertyType.resultsTitleText: Int
    get() = when(this) {
        PropertyType.Residence -> R.string.title_property_type_residence
        PropertyType.Professional -> R.string.title_property_type_professional_space
        PropertyType.Land -> R.string.title_property_type_land
        PropertyType.Parking -> R.string.title_property_type_parking
        PropertyType.Misc -> R.string.title_property_type_misc_property
    }

/**
 * This variant is worded to stand alone, without a transaction type in front of it. Parking reuses
 * the general parking string instead of a title-specific one.
 */
@get:StringRes
val PropertyType.resultsTitleTextNoTransactionTypeAvailable: Int
    get() = when(this) {
        PropertyType.Residence -> R.string.title_property_type_residence_no_transaction_type
        PropertyType.Professional -> R.string.title_property_type_professional_space_no_transaction_type
        PropertyType.Land -> R.string.title_property_type_land_no_transaction_type
        PropertyType.Parking -> R.string.parking
        PropertyType.Misc -> R.string.title_property_type_misc_property_no_transaction_type
    }

/**
 * The branches are tried in a fixed order: multiple places, then one named place, then viewport,
 * then nothing. For example, ["", "Αθήνα"] goes to multiple places and shows only "Αθήνα".
 * ["Αθήνα"] goes to single place. [""] with a viewport goes to the viewport branch.
 */
@Composable
fun titleStringResourceMultipleAreas(
    transactionType: String,
    propertyType: String,
    typeWhenNoTransactionAvailable: String,
    placeNames: List<String>,
    hasViewPort: Boolean
) : String? {
    // The count includes empty names, so two entries where only one has a name still count as
    // multiple places.
    val hasMultiplePlace = placeNames.size > 1
    // Only the first entry is checked, so a list like ["", "Αθήνα"] depends on the multiple-places
    // branch to show "Αθήνα".
    val hasOnePlace = placeNames.getOrNull(0)?.isNotEmpty() == true
    // This guard stops a list made up only of empty names from producing a multi-area title with
    // nothing after it.
    val hasSomePlace = placeNames.find { it.isNotEmpty() } != null

    // Place names take priority over the viewport, which is used only when no usable name exists.
    return if (hasMultiplePlace && hasSomePlace) {
        titleStringResourceMultiplePlaces(
            transactionType = transactionType,
            propertyType = propertyType,
            typeWhenNoTransactionAvailable = typeWhenNoTransactionAvailable,
            placeNames = placeNames
        )
    } else if (hasOnePlace) {
        // hasOnePlace already guarantees the first name is non-empty, so the "" fallback only
        // satisfies the nullable getOrNull.
        titleStringResourceSinglePlace(
            transactionType = transactionType,
            propertyType = propertyType,
            typeWhenNoTransactionAvailable = typeWhenNoTransactionAvailable,
            placeName = placeNames.getOrNull(0) ?: ""
        )
    } else if (hasViewPort) {
        titleStringResourceViewPort(
            transactionType = transactionType,
            propertyType = propertyType,
            typeWhenNoTransactionAvailable = typeWhenNoTransactionAvailable
        )
    } else {
        titleStringResourceNoPlaceNoViewPort(
            transactionType = transactionType,
            propertyType = propertyType,
            typeWhenNoTransactionAvailable = typeWhenNoTransactionAvailable
        )
    }
}

/**
 * The joined names always appear. The type part of the title depends on which type texts are
 * present, and it falls back to the generic results text when none are.
 */
@Composable
fun titleStringResourceMultiplePlaces(
    transactionType: String,
    propertyType: String,
    typeWhenNoTransactionAvailable: String,
    placeNames: List<String>
): String {
    // hasPropertyType tests the type text that fits the current case. It checks propertyType when
    // a transaction exists, and the no-transaction variant otherwise. For example, an empty
    // transaction with "Κατοικίες" as the variant gives false then true.
    val hasTransactionType = transactionType.isNotBlank()
    val hasPropertyType = (hasTransactionType && propertyType.isNotBlank())
            || (hasTransactionType.not() && typeWhenNoTransactionAvailable.isNotBlank())

    // Empty names are removed before joining with the default ", " separator, so no stray commas
    // appear.
    val placeNamesJoined = placeNames.filter { it.isNotEmpty() }.joinToString()

    return when {
        hasTransactionType && hasPropertyType -> {
            stringResource(R.string.search_result_title_transactionType_propertyType_multiple_areas,
                transactionType, propertyType, placeNamesJoined
            )
        }
        // When a transaction type is present but its property text is blank, the same either-type
        // template used for a lone property type is filled with the transaction text instead.
        hasTransactionType && hasPropertyType.not() -> {
            stringResource(R.string.search_result_title_eitherType_multiple_areas,
                transactionType, placeNamesJoined
            )
        }
        // When no transaction type is present, the standalone property-type wording fills the
        // first slot.
        hasTransactionType.not() && hasPropertyType -> {
            stringResource(R.string.search_result_title_eitherType_multiple_areas,
                typeWhenNoTransactionAvailable, placeNamesJoined
            )
        }
        else -> {
            // When there are no type texts, the generic results string is resolved and inserted as
            // the first argument.
            stringResource(R.string.search_result_title_eitherType_multiple_areas,
                stringResource(R.string.results), placeNamesJoined
            )
        }
    }
}

/**
 * This is the only formatter that can return null, which happens when there is neither a type text
 * nor any place or viewport information.
 */
@Composable
fun titleStringResourceNoPlaceNoViewPort(
    transactionType: String,
    propertyType: String,
    typeWhenNoTransactionAvailable: String
): String? {
    val hasTransactionType = transactionType.isNotBlank()
    val hasPropertyType = (hasTransactionType && propertyType.isNotBlank())
            || (hasTransactionType.not() && typeWhenNoTransactionAvailable.isNotBlank())

    stringResource(id = R.string.search_result_title_transactionType_propertyType, transactionType, propertyType)

    return when {
        hasTransactionType && hasPropertyType -> {
            stringResource(id = R.string.search_result_title_transactionType_propertyType, transactionType, propertyType)
        }
        hasTransactionType && hasPropertyType.not() -> {
            // The second template argument is left empty, and trim removes the whitespace the
            // template leaves where the property type would have gone.
            stringResource(id = R.string.search_result_title_transactionType_propertyType, transactionType, "").trim()
        }
        // The no-transaction property text fills the first slot of the same two-part template,
        // also trimmed. The else case returns null, so nothing is drawn.
        hasTransactionType.not() && hasPropertyType -> {
            stringResource(id = R.string.search_result_title_transactionType_propertyType, typeWhenNoTransactionAvailable, "").trim()
        }
        else -> null
    }
}

/**
 * This mirrors the multiple-places formatter but puts a single area name into the area templates.
 */
@Composable
fun titleStringResourceSinglePlace(
    transactionType: String,
    propertyType: String,
    typeWhenNoTransactionAvailable: String,
    placeName: String
): String {
    val hasTransactionType = transactionType.isNotBlank()
    val hasPropertyType = (hasTransactionType && propertyType.isNotBlank())
                || (hasTransactionType.not() && typeWhenNoTransactionAvailable.isNotBlank())

    return when {
        hasTransactionType && hasPropertyType -> {
            stringResource(id = R.string.search_result_title_transactionType_propertyType_area, transactionType, propertyType, placeName)
        }
        hasTransactionType && hasPropertyType.not() -> {
            stringResource(id = R.string.search_result_title_eitherType_area, transactionType, placeName)
        }
        hasTransactionType.not() && hasPropertyType -> {
            stringResource(id = R.string.search_result_title_eitherType_area, typeWhenNoTransactionAvailable, placeName)
        }
        else -> {
            // With no type texts, the title becomes the generic results text followed by the area
            // name.
            stringResource(id = R.string.search_result_title_eitherType_area, stringResource(id = R.string.results), placeName)
        }
    }
}

/**
 * This formatter is used when there is no usable place name but a master viewport exists. The
 * map-area templates take no place argument.
 */
@Composable
fun titleStringResourceViewPort(
    transactionType: String,
    propertyType: String,
    typeWhenNoTransactionAvailable: String
): String {
    val hasTransactionType = transactionType.isNotBlank()
    val hasPropertyType = (hasTransactionType && propertyType.isNotBlank())
            || (hasTransactionType.not() && typeWhenNoTransactionAvailable.isNotBlank())

    return when {
        hasTransactionType && hasPropertyType -> {
            stringResource(id = R.string.search_result_title_transactionType_propertyType_map_area, transactionType, propertyType)
        }
        hasTransactionType && hasPropertyType.not() -> {
            stringResource(id = R.string.search_result_title_eitherType_map_area, transactionType)
        }
        hasTransactionType.not() && hasPropertyType -> {
            stringResource(id = R.string.search_result_title_eitherType_map_area, typeWhenNoTransactionAvailable)
        }
        else -> {
            // Like the other formatters, it falls back to the generic results text when neither
            // type text is present.
            stringResource(id = R.string.search_result_title_eitherType_map_area, stringResource(id = R.string.results))
        }
    }
}
