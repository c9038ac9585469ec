/*
 * Turns raw PropertyAd fields into values the UI can show: formatted price and area strings,
 * display dates, and Android string or drawable resource ids chosen by matching the ad's code
 * strings. Most list properties map each code to a string id and use the empty-string resource for
 * unknown codes. The single-value properties return null instead, so callers must handle null both
 * for a missing field and for an unrecognized code. Floor levels are matched to PropertyFloor
 * entries by getPropertyFloorFromText, sorted by enum order in levelsInAscendingOrder, then mapped
 * and deduplicated by levelsForDisplay and parkingLevelsForDisplay. Functions that build text take
 * a nullable Context and return null when it is absent.
 */
package gr.xe.android.property.model

import android.annotation.SuppressLint
import android.content.Context
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertyFloor
import gr.xe.android.property.viewmodel.PropertySubtype
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.property.viewmodel.floorForRequest
import gr.xe.android.property.viewmodel.floorToShow
import gr.xe.android.property.viewmodel.parkingFloorToShow
import gr.xe.androidx.context.getRelativeTimeSpanString
import gr.xe.androidx.price.format
import gr.xe.androidx.price.toPrice
import java.math.BigDecimal
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * fractionDigits is passed through unchanged, so null leaves the digit count to format.
 */
fun PropertyAd.formattedPrice(fractionDigits: Int? = null): String {
    return price.toPrice().format(fractionDigits)
}

fun PropertyAd.formattedPricePerArea(fractionDigits: Int? = null): String {
    return pricePerArea.toPrice().format(fractionDigits)
}

/**
 * Built once at top level and shared by every call. It prints the day without padding, the full
 * month name in Greek and a four-digit year.
 */
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
private val ownerCreationDateFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale("el"))

/**
 * A null area becomes zero, so formattedArea can test against BigDecimal.ZERO instead of checking
 * for null. A non-null area must be a number string that BigDecimal accepts.
 */
private val PropertyAd.areaAsNumber: BigDecimal
    get() {
        return this.area?.let { BigDecimal(it) } ?: BigDecimal.ZERO
    }

/**
 * Only the three listed codes map to a resource; null and any other code give null.
 */
val PropertyAd.cityPlanRelationStringResource: Int?
    get() {
        return when (this.cityPlanRelation) {
            "IN" -> R.string.char_city_plan_in
            "OUT" -> R.string.char_city_plan_out
            "TOBE" -> R.string.char_city_plan_to_be
            else -> null
        }
    }

val PropertyAd.conditionStringResource: Int?
    get() {
        return when (this.condition) {
            "NEWBUILT" -> R.string.newly_built
            "NEEDS_REPAIR" -> R.string.char_needs_repair
            "UNDER_CONSTRUCTION" -> R.string.char_under_construction
            "REFURBISHED" -> R.string.char_refurbished
            "GOOD" -> R.string.char_good_condition
            "PERFECT" -> R.string.char_perfect_condition
            "UNFINISHED" -> R.string.unfinished
            else -> if (this.itemType == PropertyType.Professional || this.itemType == PropertyType.Residence)
                R.string.other_condition
            else
                null
        }
    }

// Falls back to the raw creation date when it cannot be parsed or formatted.
@SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
fun PropertyAd.getCreationTimeForDisplay(context: Context?): String? {
    // Without a context there is no way to build relative text, so the result is null.
    return context?.run {
        // The label is needed because `this` inside run is the Context. runCatching catches parse
        // failures of the ISO zoned timestamp.
        this@getCreationTimeForDisplay.creationDate.runCatching {
            ZonedDateTime.parse(this)
        }.mapCatching {
            // mapCatching also routes exceptions from the relative formatting into the same
            // fallback.
            this.getRelativeTimeSpanString(it)
        }.getOrElse { this@getCreationTimeForDisplay.creationDate }
    }
}

val PropertyAd.energyClassStringResource: Int?
    get() {
        // Codes must match exactly, including the A_PLUS and B_PLUS forms; anything else gives
        // null.
        return when (this.energyClass) {
            "A" -> R.string.energy_class_a
            "B" -> R.string.energy_class_b
            "C" -> R.string.energy_class_c
            "D" -> R.string.energy_class_d
            "E" -> R.string.energy_class_e
            "H" -> R.string.energy_class_h
            "Z" -> R.string.energy_class_z
            "PENDING" -> R.string.energy_class_pending
            "NOT_APPLICABLE" -> R.string.energy_class_not_applicable
            "A_PLUS" -> R.string.energy_class_a_plus
            "B_PLUS" -> R.string.energy_class_b_plus
            else -> null
        }
    }

@Suppress("IfThenToElvis")
val PropertyAd.floorTypesForDisplay: List<Int>?
    get() {
        // Unknown codes become empty_string, so the result keeps one entry per source code. A null
        // floorType gives null, not an empty list.
        return floorType?.map {
            when (it) {
                "MARBLE" -> R.string.char_marble
                "MOSAIC" -> R.string.char_mosaic
                "LAMINATE" -> R.string.char_laminate
                "PARQUET" -> R.string.char_parquet
                "TILES" -> R.string.char_tiles
                else -> R.string.empty_string
            }
        }
    }

@Suppress("FoldInitializerAndIfToElvis")
val PropertyAd.formattedArea: String
    get() {
        // equals on BigDecimal also compares scale, so only an area that parses to exactly ZERO,
        // or a null area, gives an empty string.
        val area = if (this.areaAsNumber != BigDecimal.ZERO) {
            // %.0f rounds a BigDecimal half-up with no decimals: "85.5" gives "86" and "120" gives
            // "120".
            String.format("%.0f", this.areaAsNumber)
        } else {
            ""
        }
        return area
    }

@Suppress("IfThenToElvis")
val PropertyAd.heatingMediumsForDisplay: List<Int>?
    get() {
        // Same shape as floorTypesForDisplay: unknown codes give empty_string and null input gives
        // null.
        return heatingMedium?.map {
            when (it) {
                "PELLET" -> R.string.char_pellet
                "ELECTRICITY" -> R.string.char_electricity
                "NATURAL_GAS" -> R.string.char_natural_gas
                "OIL" -> R.string.char_oil
                else -> R.string.empty_string
            }
        }
    }

@Suppress("IfThenToElvis")
val PropertyAd.heatingTypesForDisplay: List<Int>?
    get() {
        return heatingType?.map {
            when (it) {
                "FULLY_AUTONOMOUS" -> R.string.char_fully_autonomous_heating
                "NO_HEATING" -> R.string.char_no_heating
                "AUTONOMOUS_CENTRAL" -> R.string.char_autonomous_central
                "CENTRAL" -> R.string.char_central
                else -> R.string.empty_string
            }
        }
    }

// Sponsored and regular copies of the same ad get different keys.
val PropertyAd.itemKey: String get() = id + isSponsored

val PropertyAd.landTiltsStringResource: List<Int>?
    get() {
        // Unlike most lists here, mapNotNull drops unknown codes, so the result can be shorter
        // than landTilts.
        return this.landTilts?.mapNotNull {
            when (it) {
                "TILTED" -> R.string.char_tilted
                "AMFITHEATRIKO" -> R.string.char_amphitheatrical
                "LEVEL" -> R.string.char_level
                else -> null
            }
        }
    }

val PropertyAd.levelsForDisplay: List<Int>?
    get() {
        // Levels whose text matches no PropertyFloor are dropped. distinct removes repeats when
        // two levels map to the same floorToShow id, and the first occurrence in sorted order is
        // kept.
        return levelsInAscendingOrder?.mapNotNull { propertyFloor ->
            val floorInPropertyFloor = getPropertyFloorFromText(propertyFloor)
            floorInPropertyFloor?.let { it.floorToShow }
        }?.distinct()
    }

// Levels that match no known floor sort before the known ones.
val PropertyAd.levelsInAscendingOrder: List<String>?
    get() {
        // sortedWith is stable, so unmatched levels, and levels with equal ordinals, keep their
        // original relative order. Example: if A matches ordinal 3, B matches nothing and C
        // matches ordinal 1, the result is B, C, A.
        return this.levels?.sortedWith { o1, o2 ->
            compareValues(
                getPropertyFloorFromText(o1)?.ordinal,
                getPropertyFloorFromText(o2)?.ordinal
            )
        }
    }

@Suppress("IfThenToElvis")
val PropertyAd.orientationsForDisplay: List<Int>?
    get() {
        return this.orientations?.map {
            when (it) {
                "PROSOPSEOS" -> R.string.char_front_face
                "DIAMPERES" -> R.string.char_diamperes
                "ESWTERIKO" -> R.string.char_interior
                "GONIAKO" -> R.string.char_angular
                else -> R.string.empty_string
            }
        }
    }

@get:SuppressLint("NewApi", "https://issuetracker.google.com/issues/203113147")
val PropertyAd.ownerCreationDateForDisplay: String?
    get() {
        // LocalDate.parse expects an ISO date such as yyyy-MM-dd. Any exception from parsing or
        // formatting gives null, and so does a null ownerCreationDate.
        return try {
            this.ownerCreationDate?.let { LocalDate.parse(it).format(ownerCreationDateFormatter) }
        } catch (e: Exception) {
            null
        }
    }

val PropertyAd.parkingLevelsForDisplay: List<Int>?
    get() {
        // Matching still uses floorForRequest; only the shown id differs, taken from
        // parkingFloorToShow instead of floorToShow.
        return levelsInAscendingOrder?.mapNotNull { parkingFloor ->
            val floorInPropertyFloor = getPropertyFloorFromText(parkingFloor)
            floorInPropertyFloor?.let { it.parkingFloorToShow }
        }?.distinct()
    }

@Suppress("IfThenToElvis")
val PropertyAd.parkingTypesForDisplay: List<Int>?
    get() {
        // Without a parking area the result is null, whatever propertyParkingTypes holds.
        return if (hasParkingArea) {
            // A null type list falls back to the single generic parking label. An empty list maps
            // to an empty list, which is not null, so the fallback does not apply to it.
            propertyParkingTypes?.map {
                when (it) {
                    "YPOGEIO" -> R.string.char_ypogeio_parking
                    "OPEN" -> R.string.char_open_parking
                    "PILOTIS" -> R.string.char_pilotis_parking
                    "CLOSED" -> R.string.char_closed_parking
                    else -> R.string.empty_string
                }
            }?.toList() ?: listOf(R.string.parking)
        } else {
            null
        }
    }

val PropertyAd.parkingUsagesStringResource: List<Int>?
    get() {
        // Unknown usages give empty_string and keep their place in the list.
        return this.parkingUsages?.map {
            when (it) {
                "CAR" -> R.string.char_car
                "BIKE" -> R.string.char_bike
                "BOAT" -> R.string.char_boat
                "CARAVAN" -> R.string.char_caravan
                else -> R.string.empty_string
            }
        }
    }

val PropertyAd.placeholderImage: Int
    get() {
        // A null itemType, or a type outside the three listed codes, uses the general property
        // placeholder.
        return when (this.itemType?.type) {
            "re_parking" -> R.drawable.ic_ad_parking_placeholder
            "re_land" -> R.drawable.ic_ad_land_placeholder
            "re_prof" -> R.drawable.ic_ad_industrial_placeholder
            else -> R.drawable.ic_ad_property_placeholder
        }
    }

val PropertyAd.powerSupplyStringResource: List<Int>?
    get() {
        // Same mapping rule as the other lists: unknown codes become empty_string.
        return this.powerSupplyTypes?.map {
            when (it) {
                "INDUSTRIAL" -> R.string.char_power_industrial
                "SINGLE_PHASED" -> R.string.char_power_single_phased
                "TRI_PHASED" -> R.string.char_power_tri_phased
                else -> R.string.empty_string
            }
        }
    }

val PropertyAd.propertyAvailabilityForDisplay: Int?
    get() {
        // Only the two listed codes map to a resource; the code strings must match exactly as
        // written.
        return when (this.propertyAvailability) {
            "AVAILABLE" -> R.string.char_available
            "OCCUPATED" -> R.string.char_rented
            else -> null
        }

    }

private fun getPropertyFloorFromText(text: String): PropertyFloor? {
    // Linear search on every call, returning the first entry whose floorForRequest equals the text
    // exactly. Sorting calls this twice per comparison.
    return PropertyFloor.entries.find { it.floorForRequest == text }
}

@Suppress("IfThenToElvis")
val PropertyAd.propertyStylesForDisplay: List<Int>?
    get() {
        return propertyStyles?.map {
            when (it) {
                "PROKAT" -> R.string.char_prokat
                "STUDIO" -> R.string.char_studio
                "LOFT" -> R.string.char_loft
                "ROCK" -> R.string.char_rock
                "VILA" -> R.string.char_vila
                "TRADITIONAL" -> R.string.char_traditional
                "LYOMENO" -> R.string.char_lyomeno
                "PRESERVED" -> R.string.char_preserved
                "NEOKLASIKO" -> R.string.char_new_classic
                else -> R.string.empty_string
            }
        }
    }

@Suppress("IfThenToElvis")
val PropertyAd.propertyViewsForDisplay: List<Int>?
    get() {
        return propertyViewSceneries?.map {
            when (it) {
                "SEA" -> R.string.char_sea
                "UNLIMITED" -> R.string.char_view_unlimited
                "MOUNTAIN" -> R.string.char_mountain
                "FOREST" -> R.string.char_forest
                else -> R.string.empty_string
            }
        }
    }

val PropertyAd.propertyZoneStringResource: Int?
    get() {
        return when (this.propertyZone) {
            "INDUSTRIAL" -> R.string.char_industrial
            "RESIDENTIAL" -> R.string.char_residential
            "COMMERCIAL" -> R.string.char_commercial
            else -> null
        }
    }

fun PropertyAd.getTitleForDisplay(
    context: Context?,
    textIdSelector: PropertySubtype.() -> Int? = { textId }
): String? {
    // The selector lets a caller pick a different id from the subtype; by default it uses textId.
    // A null id means the subtype adds no text.
    val subtypeString = textIdSelector(this.subtype)

    // Four cases: subtype with blank area gives the subtype name; subtype with area gives the
    // combined template; area alone gives the area template; neither gives null. An area of "0" is
    // not blank, but formattedArea turns it into an empty string.
    return if (subtypeString != null && this.area.isNullOrBlank()) {
        context?.getString(subtypeString)
    } else if (subtypeString != null && !this.area.isNullOrBlank()) {
        context?.getString(
            R.string.apartment_type_and_square_meters,
            context.getString(subtypeString),
            this.formattedArea
        )
    } else if (subtypeString == null && !this.area.isNullOrBlank()) {
        context?.getString(R.string.apartment_square_meters, this.formattedArea)
    } else {
        null
    }
}

val PropertyAd.typeChannelForDisplay: Int?
    get() {
        // Null or unlisted transaction codes give null.
        return when (this.typeChannel) {
            "EXCHANGE" -> R.string.property_transaction_type_exchange
            "ANTIPAROXI" -> R.string.property_transaction_type_antiparochi
            "LET" -> R.string.property_transaction_type_rent
            "GIFT" -> R.string.property_transaction_type_donation
            "SELL" -> R.string.property_transaction_type_sell
            else -> null
        }
    }

val PropertyAd.uniquePlaceHolderImage: Int
    get() {
        // Uses the same type codes as placeholderImage but returns the unique-ad drawables, again
        // defaulting to the property one.
        return when (this.itemType?.type) {
            "re_parking" -> R.drawable.ic_unique_ad_parking_placeholder
            "re_land" -> R.drawable.ic_unique_ad_land_placeholder
            "re_prof" -> R.drawable.ic_unique_ad_industrial_placeholder
            else -> R.drawable.ic_unique_ad_property_placeholder
        }
    }

@Suppress("IfThenToElvis")
val PropertyAd.utilitiesIncludedForDisplay: List<Int>?
    get() {
        // ELECTRICITY reuses the string shown for the heating medium; unknown items give
        // empty_string.
        return utilitiesIncludedInRent?.map {
            when (it) {
                "ELECTRICITY" -> R.string.char_electricity
                "COMMUNAL_FEES" -> R.string.char_communal_fees
                "WATER" -> R.string.char_water
                "INTERNET" -> R.string.char_internet
                else -> R.string.empty_string
            }
        }
    }
