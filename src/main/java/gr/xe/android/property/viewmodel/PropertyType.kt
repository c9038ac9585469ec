/*
 * Catalogues property categories as a closed set of singleton objects. Each category carries a
 * content type string, a display order and the merged types it absorbs. Its subtypes are nested
 * objects built on PropertySubtype, InFilters or Merged. The companion finds categories by
 * reflecting over the sealed hierarchy, so a new category only needs another object declared here.
 * Entries listed in a mergedWith list are grouped under the entry that lists them, which ties
 * several content identifiers to one choice. Every object is Parcelable so it can travel in
 * Android bundles.
 */
package gr.xe.android.property.viewmodel

import android.os.Parcelable
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.PropertySubtype.InFilters
import gr.xe.android.property.viewmodel.PropertySubtype.Merged
import gr.xe.kotlinx.collections.deepFlatMap
import kotlinx.parcelize.Parcelize

/**
 * The private constructor limits subclasses to declarations in this body. The nested subtype
 * objects extend PropertySubtype types declared elsewhere, so they are never PropertyType
 * instances and never reach the companion lookups.
 */
sealed class PropertyType private constructor(
    val type: String,
    val order: Int,
    val mergedWith: List<PropertyTypeMerged> = emptyList(),
) :
    Parcelable {
    companion object {
        // Matches either the type itself or one of the types merged into it
        fun from(type: String?): PropertyType? {
            // Flattens the sealed subclasses with deepFlatMap and keeps their object instances. It
            // returns the first whose own type, or any merged entry's type, equals the argument:
            // "re_land" yields Land, and a string nothing matches yields null. Reflection runs
            // again on every call.
            return PropertyType::class.sealedSubclasses.deepFlatMap { it.sealedSubclasses }
                .mapNotNull { it.objectInstance }
                .firstOrNull { it.type == type || it.mergedWith.any { it.type == type } }
        }

        /**
         * Recomputed by reflection on each read. Ordering follows the order field rather than
         * declaration, so Land (2) comes before Parking (3) even though Parking is declared first.
         */
        val sortedValues: List<PropertyType>
            get() =
                PropertyType::class.sealedSubclasses.deepFlatMap { it.sealedSubclasses }
                    .mapNotNull { it.objectInstance }.sortedBy { it.order }
    }

    @Parcelize
    object Residence : PropertyType("re_residence", 0, listOf(Holiday)) {
        @Parcelize
        object House : InFilters(
            "HOUSE",
            R.string.house,
            R.string.house_test_tag,
            mobileApiId = "31946",
            mergedWith = listOf(Oikeia),
        )

        @Parcelize
        object Oikeia : Merged("OIKEIA", R.string.home, R.string.home_test_tag, mobileApiId = "")

        /**
         * Plain PropertySubtype entries pass no mobileApiId, unlike the InFilters and Merged
         * entries.
         */
        @Parcelize
        object Lyomeno : PropertySubtype(
            "LYOMENO",
            R.string.removable,
            R.string.removable_test_tag,
        )

        @Parcelize
        object Prokat : PropertySubtype(
            "PROKAT",
            R.string.prefabricated,
            R.string.prefabricated_test_tag,
        )

        /**
         * Shares its content id and strings with Professional.Building, yet it is a separate
         * object told apart only by its enclosing category.
         */
        @Parcelize
        object Building :
            PropertySubtype("BUILDING", R.string.building, R.string.building_test_tag)

        /**
         * Professional.Apartment uses the same "APARTMENT" content id with a different mobile id,
         * 134046 against 31945 here.
         */
        @Parcelize
        object Apartment : InFilters(
            "APARTMENT",
            R.string.apartment,
            R.string.apartment_test_tag,
            mobileApiId = "31945",
        )

        @Parcelize
        object FloorApartment : PropertySubtype(
            "FLOORAPARTMENT",
            R.string.floor_apartment,
            R.string.floor_apartment_test_tag,
        )

        @Parcelize
        object SplitLevel : InFilters(
            "SPLIT_LEVEL",
            R.string.maisonette,
            R.string.maisonette_test_tag,
            mobileApiId = "31947",
        )
    }

    @Parcelize
    object Professional : PropertyType("re_prof", 1) {
        /**
         * Takes its content id from PropertySubtype.Unknown but its text and test tag from
         * PropertySubtype.Other, so it shows as that entry while keeping the unknown identifier.
         */
        @Parcelize
        object Unknown : PropertySubtype(
            PropertySubtype.Unknown.contentApiId,
            PropertySubtype.Other.textId,
            PropertySubtype.Other.testTag,
        )

        /**
         * Passes its abbreviation positionally in the fourth slot, before the mobile id. Room
         * reaches it through mergedWith.
         */
        @Parcelize
        object Prof : Merged(
            "PROF",
            R.string.professional_space,
            R.string.professional_space_test_tag,
            R.string.professional_space_abbrev,
            "",
        )

        @Parcelize
        object Apartment : Merged(
            "APARTMENT",
            R.string.apartment,
            R.string.apartment_test_tag,
            mobileApiId = "134046",
        )

        @Parcelize
        object Oikia : Merged("OIKIA", R.string.home, R.string.home_test_tag, mobileApiId = "")

        @Parcelize
        object FloorApartment : Merged(
            "FLOORAPARTMENT",
            R.string.floor_apartment,
            R.string.floor_apartment_test_tag,
            mobileApiId = "",
        )

        @Parcelize
        object Xvros : Merged(
            "XVROS",
            R.string.space,
            R.string.space_test_tag,
            mobileApiId = "134049",
        )

        @Parcelize
        object Ktirio : InFilters(
            "KTIRIO",
            R.string.building,
            R.string.building_test_tag,
            mobileApiId = "134047",
        )

        @Parcelize
        object Retail : InFilters(
            "RETAIL",
            R.string.retail,
            R.string.is_retails_test_tag,
            mobileApiId = "31899",
        )

        /**
         * Groups the four Merged objects Oikia, Apartment, FloorApartment and Xvros under Office.
         */
        @Parcelize
        object Office : InFilters(
            "OFFICE",
            R.string.office,
            R.string.office_test_tag, mobileApiId = "31898",
            mergedWith = listOf(Oikia, Apartment, FloorApartment, Xvros),
        )

        @Parcelize
        object Exhibition :
            InFilters("EXHIBITION", R.string.exhibition, R.string.exhibition_test_tag, R.string.exhibition_abbrev, "31905", listOf(Advertising))

        @Parcelize
        object Industrial :
            InFilters("INDUSTRIAL", R.string.industrial, R.string.industrial_test_tag, R.string.industrial_abbrev, "31901",)

        @Parcelize
        object Biotexnia :
            InFilters("BIOTEXNIA", R.string.crafting_space, R.string.crafting_space_test_tag, R.string.crafting_space_abbrev, "31900")

        @Parcelize
        object Apothiki : Merged("APOTHIKI", R.string.warehouse, R.string.warehouse_test_tag, mobileApiId = "")

        /**
         * Storage and the Apothiki entry merged into it share the same warehouse text.
         */
        @Parcelize
        object Storage : InFilters(
            "STORAGE",
            R.string.warehouse,
            R.string.warehouse_test_tag,
            mobileApiId = "31903",
            mergedWith = listOf(Apothiki),
        )

        @Parcelize
        object Advertising : Merged("ADVERTISING", R.string.advertising, R.string.advertising, R.string.advertising_abbrev, "")

        /**
         * Room is a plain PropertySubtype, yet it still names a merged entry through the named
         * mergedWith argument.
         */
        @Parcelize
        object Room : PropertySubtype(
            "ROOM",
            R.string.room,
            R.string.room_test_tag,
            mergedWith = listOf(Prof),
        )

        @Parcelize
        object Building :
            PropertySubtype("BUILDING", R.string.building, R.string.building_test_tag)
    }

    @Parcelize
    object Parking : PropertyType("re_parking", 3) {
        @Parcelize
        object Closed :
            InFilters("CLOSED", R.string.indoor_parking, R.string.indoor_parking_test_tag, mobileApiId = "31865")

        @Parcelize
        object Ypogeio :
            InFilters("YPOGEIO", R.string.underground_parking, R.string.underground_parking_test_tag, mobileApiId = "47733")

        @Parcelize
        object Open :
            InFilters("OPEN", R.string.open_parking, R.string.open_parking_test_tag, mobileApiId = "31864")

        @Parcelize
        object Pilotis :
            InFilters("PILOTIS", R.string.under_deck_parking, R.string.under_deck_parking_test_tag, mobileApiId = "31866")
    }

    @Parcelize
    object Land : PropertyType("re_land", 2) {
        @Parcelize
        object Ektash :
            InFilters("EKTASH", R.string.is_area, R.string.is_area_test_tag, mobileApiId = "31884")

        @Parcelize
        object Agrotemaxio :
            InFilters("AGROTEMAXIO", R.string.land_parcel, R.string.land_parcel_test_tag, mobileApiId = "31882")

        @Parcelize
        object Oikopedo :
            InFilters("OIKOPEDO", R.string.plot, R.string.plot_area_test_tag, mobileApiId = "31883")
    }

    @Parcelize
    object Misc : PropertyType("re_misc", 4) {
        @Parcelize
        object Tafos : Merged("TAFOS", R.string.grave, R.string.grave_test_tag, mobileApiId = "117422")

        @Parcelize
        object Aeras :
            InFilters("AERAS", R.string.air_residence, R.string.air_residence_test_tag, mobileApiId = "117421")
    }
}
