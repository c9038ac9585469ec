/*
 * Defines a closed set of singleton search-filter flags for property listings, each carrying the
 * id sent to the mobile API, a string resource for its label and a string resource used as its
 * test tag. Flags fall into two families: single toggles (SingleYes, SingleTrue), whose id is a
 * fixed constant shared by the whole group, and Multiple choices, which add a separate content-API
 * id per option. Subtype flags take all their ids from a PropertySubtype.InFilters value instead
 * of literals. The nested Professional, Parking, Residence, Misc and Land classes only group
 * related objects by name, and every flag can cross process and serialization boundaries as the
 * same instance.
 */
package gr.xe.android.property.viewmodel

import android.os.Parcelable
import androidx.annotation.StringRes
import gr.xe.android.property.R
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * The constructor is protected, so flags exist only as the objects declared here. mobileApiId
 * alone does not tell flags apart, since whole groups share one value. readResolve reads the
 * static INSTANCE field that every Kotlin object has, so a deserialized flag is swapped for its
 * singleton and identity checks keep working. That lookup depends on each concrete flag staying an
 * object; a plain class here would fail with NoSuchFieldException on deserialization.
 */
sealed class PropertyFlag protected constructor(
    val mobileApiId: String,
    @StringRes val textId: Int,
    @StringRes val testTag: Int,
) : Parcelable, Serializable {

    /** Returns the singleton instance in place of a deserialized copy. */
    protected fun readResolve(): Any = javaClass.getField("INSTANCE").get(null)

    //<editor-fold desc="Predefined Singles" defaultstate="collapsed">
    sealed class SingleYes protected constructor(@StringRes textId: Int, @StringRes testTag: Int) :
        PropertyFlag("5332", textId, testTag)

    /**
     * SingleYes fixes mobileApiId to "5332" for every flag in that group, here and in the nested
     * groups below. Code that needs to tell these flags apart must compare the objects themselves
     * or their textId, not mobileApiId.
     */
    @Parcelize
    object HasAirCondition :
        SingleYes(R.string.air_condition, R.string.has_ac_test_tag)

    @Parcelize
    object HasParking :
        SingleYes(R.string.parking, R.string.has_parking_test_tag)

    @Parcelize
    object HasStorage :
        SingleYes(R.string.storage, R.string.has_storage_space_test_tag)

    /**
     * SingleTrue uses mobileApiId "1" instead of "5332". Photos and videos therefore share one id
     * that differs from the SingleYes toggles.
     */
    sealed class SingleTrue protected constructor(@StringRes textId: Int, @StringRes testTag: Int) :
        PropertyFlag("1", textId, testTag)

    /**
     * Same id "1" as HasVideos; only textId and testTag differ.
     */
    @Parcelize
    object HasPhotos :
        SingleTrue(R.string.photos, R.string.has_photos_test_tag)

    @Parcelize
    object HasVideos :
        SingleTrue(R.string.videos, R.string.has_videos_test_tag)
    //</editor-fold>

    //<editor-fold desc="Multiples" defaultstate="collapsed">
    sealed class Multiple protected constructor(
        val contentApiId: String,
        mobileApiId: String,
        @StringRes textId: Int,
        @StringRes testTag: Int,
    ) : PropertyFlag(mobileApiId, textId, testTag)
    //</editor-fold>

    //<editor-fold desc="Subtypes" defaultstate="collapsed">
    sealed class Subtype(val subtype: PropertySubtype.InFilters) :
        Multiple(
            subtype.contentApiId,
            subtype.mobileApiId,
            subtype.textId ?: 0,
            subtype.testTag ?: 0
        ) {
        // Each related subtype listed in mergedWith contributes its mobileApiId, in order,
        // computed once when the object is created. The list is empty when mergedWith is empty.
        // The Subtype constructor above turns a null textId or testTag from the subtype into 0,
        // which is not a valid resource id, so callers should check for 0 before resolving it.
        val mergedMobileApiIds: List<String> = subtype.mergedWith.map { it.mobileApiId }
    }
    //</editor-fold>

    //<editor-fold desc="Orientation" defaultstate="collapsed">
    sealed class Orientation protected constructor(
        contentApiId: String,
        mobileApiId: String,
        @StringRes textId: Int,
        @StringRes testTag: Int,
    ) : Multiple(contentApiId, mobileApiId, textId, testTag) {

        /**
         * Orientation options carry two distinct ids: contentApiId is a text key and mobileApiId a
         * numeric string. For example, IsFrontFace sends "PROSOPSEOS" to the content API and
         * "31941" to the mobile API.
         */
        @Parcelize
        object IsFrontFace :
            Orientation(
                "PROSOPSEOS",
                "31941",
                R.string.front_face,
                R.string.is_front_face_test_tag
            )

        /**
         * Mobile id "31943", which skips "31942"; the ids are fixed literals and are not computed
         * from the option's position.
         */
        @Parcelize
        object IsAngular :
            Orientation("GONIAKO", "31943", R.string.angular, R.string.angular_test_tag)

        @Parcelize
        object IsInterior :
            Orientation(
                "ESWTERIKO",
                "31944",
                R.string.interior,
                R.string.is_interior_test_tag
            )
    }
    //</editor-fold>

    //<editor-fold desc="Availability" defaultstate="collapsed">
    sealed class Availability protected constructor(
        contentApiId: String,
        mobileApiId: String,
        @StringRes textId: Int,
        @StringRes testTag: Int,
    ) : Multiple(contentApiId, mobileApiId, textId, testTag) {

        /**
         * Availability options follow the same two-id pattern: IsFree maps to "AVAILABLE"/"31894"
         * and IsRented to "OCCUPATED"/"31893".
         */
        @Parcelize
        object IsFree : Availability(
            "AVAILABLE",
            "31894",
            R.string.free,
            R.string.is_free_test_tag
        )

        @Parcelize
        object IsRented :
            Availability(
                "OCCUPATED",
                "31893",
                R.string.rented,
                R.string.rented_test_tag
            )
    }
    //</editor-fold>

    //<editor-fold desc="Condition" defaultstate="collapsed">
    sealed class Condition protected constructor(
        contentApiId: String,
        mobileApiId: String,
        @StringRes textId: Int,
        @StringRes testTag: Int,
    ) : Multiple(contentApiId, mobileApiId, textId, testTag)
    //</editor-fold>

    //<editor-fold desc="Professional" defaultstate="collapsed">
    sealed class Professional private constructor() {

        /**
         * The objects in this group extend Subtype or SingleYes, not Professional. A type check
         * such as `is Professional` therefore cannot select them; use the base type or the object
         * itself.
         */
        @Parcelize
        object IsOffice : Subtype(PropertyType.Professional.Office)

        @Parcelize
        object IsIndustrial : Subtype(PropertyType.Professional.Industrial)

        /**
         * Takes its ids and label from PropertyType.Professional.Storage, so changing that subtype
         * changes this flag.
         */
        @Parcelize
        object IsWarehouse : Subtype(PropertyType.Professional.Storage)

        @Parcelize
        object IsCraftingSpace : Subtype(PropertyType.Professional.Biotexnia)

        @Parcelize
        object IsExhibition : Subtype(PropertyType.Professional.Exhibition)

        @Parcelize
        object IsBuilding : Subtype(PropertyType.Professional.Ktirio)

        @Parcelize
        object IsRetail : Subtype(PropertyType.Professional.Retail)

        /**
         * HasLoft and HasLoadingRamp are toggles with the shared id "5332", even though they sit
         * next to subtype flags.
         */
        @Parcelize
        object HasLoft :
            SingleYes(R.string.loft, R.string.has_loft_test_tag)

        @Parcelize
        object HasLoadingRamp :
            SingleYes(R.string.loading_ramp, R.string.has_loading_ramp_test_tag)
    }
    //</editor-fold>

    //<editor-fold desc="Parking" defaultstate="collapsed">
    sealed class Parking private constructor() {

        /**
         * Parking subtypes get all ids from PropertyType.Parking. The alarm and electric-door
         * flags below are "5332" toggles.
         */
        @Parcelize
        object IsOpen :
            Subtype(PropertyType.Parking.Open)

        @Parcelize
        object IsIndoor :
            Subtype(PropertyType.Parking.Closed)

        @Parcelize
        object IsUnderDeck :
            Subtype(PropertyType.Parking.Pilotis)

        @Parcelize
        object IsUnderground :
            Subtype(PropertyType.Parking.Ypogeio)

        @Parcelize
        object HasAlarm :
            SingleYes(R.string.alarm, R.string.has_alarm_test_tag)

        @Parcelize
        object HasElectricDoor :
            SingleYes(
                R.string.electric_door,
                R.string.has_electric_parking_door_test_tag
            )
    }
    //</editor-fold>

    //<editor-fold desc="Residence" defaultstate="collapsed">
    sealed class Residence private constructor() {

        /**
         * Residence mixes three subtype flags with many SingleYes toggles. Every toggle here sends
         * the same mobileApiId "5332".
         */
        @Parcelize
        object IsApartment : Subtype(PropertyType.Residence.Apartment)

        @Parcelize
        object IsHouse : Subtype(PropertyType.Residence.House)

        @Parcelize
        object IsMaisonette : Subtype(PropertyType.Residence.SplitLevel)

        @Parcelize
        object HasPrivateTerrace :
            SingleYes(
                R.string.private_terrace,
                R.string.has_private_terrace_test_tag
            )

        @Parcelize
        object HasFireplace :
            SingleYes(R.string.fireplace, R.string.has_fireplace_test_tag)

        @Parcelize
        object HasSolarBoiler :
            SingleYes(
                R.string.solar_boiler,
                R.string.has_solar_water_heater_test_tag
            )

        @Parcelize
        object HasSemiOpenSpaces :
            SingleYes(
                R.string.semi_open_spaces,
                R.string.has_semi_open_space_test_tag
            )

        @Parcelize
        object HasGarden :
            SingleYes(R.string.garden, R.string.has_garden_test_tag)

        @Parcelize
        object HasTents :
            SingleYes(R.string.tents, R.string.has_tents_test_tag)

        @Parcelize
        object HasAutonomousHeating :
            SingleYes(
                R.string.autonomous_heating,
                R.string.autonomous_heating_test_tag
            )

        @Parcelize
        object HasNaturalGas :
            SingleYes(R.string.natural_gas, R.string.natural_gas_test_tag)

        @Parcelize
        object HasCentralHeating :
            SingleYes(
                R.string.central_heating,
                R.string.central_heating_test_tag
            )

        @Parcelize
        object HasPool :
            SingleYes(R.string.pool, R.string.has_swimming_pool_test_tag)

        @Parcelize
        object IsFurnished :
            SingleYes(R.string.furnished, R.string.is_furnished_test_tag)

        @Parcelize
        object IsSuitableForHolidayResidence :
            SingleYes(
                R.string.suitable_for_holiday_residence,
                R.string.is_suitable_for_holiday_residence_test_tag
            )

        @Parcelize
        object IsSuitableForStudents :
            SingleYes(
                R.string.suitable_for_students,
                R.string.is_suitable_for_students_test_tag
            )

        @Parcelize
        object HasNoCommunalCharge :
            SingleYes(
                R.string.no_communal_charge,
                R.string.is_communal_charge_included_test_tag
            )

        @Parcelize
        object HasSecureDoor :
            SingleYes(
                R.string.secure_door,
                R.string.has_secure_door_test_tag
            )
    }
    //</editor-fold>

    //<editor-fold desc="Misc" defaultstate="collapsed">
    sealed class Misc private constructor() {

        /**
         * The only Misc flag, whose ids come from PropertyType.Misc.Aeras.
         */
        @Parcelize
        object HasAirRightsOfResidence : Subtype(PropertyType.Misc.Aeras)
    }
    //</editor-fold>

    //<editor-fold desc="Land" defaultstate="collapsed">
    sealed class Land private constructor() {

        /**
         * Land subtypes take their ids from PropertyType.Land. The city-plan choices and SingleYes
         * toggles follow them.
         */
        @Parcelize
        object IsPlot : Subtype(PropertyType.Land.Oikopedo)

        @Parcelize
        object IsLandParcel : Subtype(PropertyType.Land.Agrotemaxio)

        @Parcelize
        object IsArea : Subtype(PropertyType.Land.Ektash)

        /**
         * This Multiple group is nested inside Land, unlike Orientation or Availability, which sit
         * at the top level. Code that checks for it must refer to Land.CityPlan.
         */
        sealed class CityPlan protected constructor(
            contentApiId: String,
            mobileApiId: String,
            @StringRes textId: Int,
            @StringRes testTag: Int
        ) : Multiple(contentApiId, mobileApiId, textId, testTag)

        /**
         * Mobile ids run "31885", "31886" and "31887" for IN, OUT and TOBE.
         */
        @Parcelize
        object CityPlanIn :
            CityPlan("IN", "31885", R.string.in_city_plan, R.string.in_city_plans_test_tag)

        @Parcelize
        object CityPlanOut :
            CityPlan("OUT", "31886", R.string.out_city_plan, R.string.out_city_plans_test_tag)

        @Parcelize
        object CityPlanToBe :
            CityPlan(
                "TOBE",
                "31887",
                R.string.to_be_city_plan,
                R.string.to_be_city_plan_test_tag
            )

        /**
         * This toggle and the three after it share mobileApiId "5332" with every other SingleYes
         * flag.
         */
        @Parcelize
        object IsBuildable :
            SingleYes(
                R.string.buildable,
                R.string.buildable_test_tag
            )

        @Parcelize
        object HasBuildLicense :
            SingleYes(
                R.string.build_license,
                R.string.with_build_license_test_tag
            )

        @Parcelize
        object IsWhole :
            SingleYes(
                R.string.whole,
                R.string.is_whole_land_test_tag
            )

        @Parcelize
        object ContainsBuilding :
            SingleYes(
                R.string.contains_building,
                R.string.contains_building_test_tag
            )
    }
    //</editor-fold>

    //<editor-fold desc="Is Published" defaultstate="collapsed">
    sealed class IsPublished protected constructor(
        contentApiId: String,
        mobileApiId: String,
        @StringRes textId: Int,
        @StringRes testTag: Int,
    ) : Multiple(contentApiId, mobileApiId, textId, testTag) {

        /**
         * Unlike the other Multiple groups, each option uses the same value for contentApiId and
         * mobileApiId: "0" for ByUser and "1" for ByProfessional. "1" is also the mobileApiId of
         * the SingleTrue flags, so this value does not identify a flag on its own.
         */
        @Parcelize
        object ByUser :
            IsPublished(
                "0",
                "0",
                R.string.published_by_user,
                R.string.published_by_user_test_tag
            )

        @Parcelize
        object ByProfessional :
            IsPublished(
                "1",
                "1",
                R.string.published_by_professional,
                R.string.published_by_professional_test_tag
            )
    }
    //</editor-fold>
}
