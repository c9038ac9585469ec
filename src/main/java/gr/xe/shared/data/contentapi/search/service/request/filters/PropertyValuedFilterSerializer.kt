/*
 * Decodes a valued filter JSON object into a concrete filter class chosen only by the name of the
 * object's first field. Names not listed fall back to ValuedFilterSerializer. When encoding,
 * JsonContentPolymorphicSerializer uses the serializer of the value's runtime class, so this table
 * only affects decoding. Only the first key is read, so a known key that comes after an unknown
 * one still leads to the fallback.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Keys cover item, owner and ad_group fields. An object whose first key is item.has_garden becomes
 * HasGardenFilter, and one led by owner.is_commercial becomes IsCommercialFilter. An element that
 * is not an object makes error throw an IllegalStateException. A new valued filter class needs its
 * own branch here, or it decodes through ValuedFilterSerializer instead.
 */
internal object PropertyValuedFilterSerializer : JsonContentPolymorphicSerializer<ValuedFilter>(
    baseClass = ValuedFilter::class,
) {
    // Picks the concrete filter by the name of the object's first field
    override fun selectDeserializer(
        element: JsonElement,
    ): DeserializationStrategy<ValuedFilter> = when (
        (element as? JsonObject)?.entries?.toList()?.get(0)?.key
            ?: error("PropertyValuedFilter must be a json object")
    ) {
        "item.property_level" -> FloorsFilter.serializer()
        "item.property_orientations" -> PropertyOrientationsFilter.serializer()
        "item.city_plan_relation" -> CityPlanRelationFilter.serializer()
        "item.property_availability" -> PropertyAvailabilityFilter.serializer()
        "item.has_private_terrace" -> HasPrivateTerraceFilter.serializer()
        "item.has_attic" -> HasAtticFilter.serializer()
        "item.has_storage_space" -> HasStorageSpaceFilter.serializer()
        "item.has_tents" -> HasTentsFilter.serializer()
        "item.has_solar_water_heater" -> HasSolarWaterHeaterFilter.serializer()
        "item.has_air_conditioner" -> HasAirconditionerFilter.serializer()
        "item.has_central_heating" -> HasCentralHeatingFilter.serializer()
        "item.has_autonomous_heating" -> HasAutonomousHeatingFilter.serializer()
        "item.has_parking_area" -> HasParkingFilter.serializer()
        "item.has_electric_parking_door" -> HasElectricParkingDoorFilter.serializer()
        "item.has_garden" -> HasGardenFilter.serializer()
        "item.has_loading_ramp" -> HasLoadingRampFilter.serializer()
        "item.has_secure_door" -> HasSecureDoorFilter.serializer()
        "item.has_swimming_pool" -> HasSwimmingPoolFilter.serializer()
        "item.energy_class" -> EnergyClassFilter.serializer()
        "item.has_alarm" -> HasAlarmFilter.serializer()
        "item.has_natural_gas" -> HasNaturalGasFilter.serializer()
        "item.is_furnished" -> IsFurnishedFilter.serializer()
        "item.land_is_buildable" -> IsLandBuildableFilter.serializer()
        "item.is_whole_land" -> IsLandWholeFilter.serializer()
        "item.condition" -> ConditionFilter.serializer()
        "item.has_build_license" -> HasBuildLicenseFilter.serializer()
        "item.has_building" -> HasBuildingFilter.serializer()
        "item.is_suitable_for_students" -> IsSuitableForStudentsFilter.serializer()
        "item.is_suitable_for_holiday_residence" -> IsSuitableForHolidayResidenceFilter.serializer()
        "item.has_fireplace" -> HasFireplaceFilter.serializer()
        "owner.is_commercial" -> IsCommercialFilter.serializer()
        "item.communal_charge_included" -> CommunalChargeIncludedFilter.serializer()
        "item.has_semi_open_space" -> HasSemiOpenSpaceFilter.serializer()
        "ad_group.id" -> AdGroupIdFilter.serializer()
        else -> ValuedFilterSerializer
    }
}
