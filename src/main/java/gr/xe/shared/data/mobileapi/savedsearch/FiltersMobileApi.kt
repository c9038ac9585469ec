package gr.xe.shared.data.mobileapi.savedsearch

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The filters of a saved search, sent and read back under "saved_search". Keys are the search
 * argument names of the Mobile API; every field is optional and an absent one leaves that filter
 * unset.
 */
@Serializable
@Parcelize
data class FiltersMobileApi(
    @SerialName("System.item_type") val itemType: String? = null,
    @SerialName("Transaction.type_channel") val typeChannel: String? = null,
    @SerialName("Item.master_type") val masterType: String? = null,
    @SerialName("Item.master_subtype") val masterSubType: String? = null,
    @SerialName("Item.category") val subCategory: String? = null,
    @SerialName("Owner.group_id") val employer: String? = null,
    @SerialName("Geo.area_id_new__hierarchy") val areaIds: List<String>? = null,
    @SerialName("Geo.lat__from") val geoLatFrom: Double? = null,
    @SerialName("Geo.lng__from") val geoLngFrom: Double? = null,
    @SerialName("Geo.lat__to") val geoLatTo: Double? = null,
    @SerialName("Geo.lng__to") val geoLngTo: Double? = null,
    @SerialName("Transaction.price__from") val priceMin: String? = null,
    @SerialName("Transaction.price__to") val priceMax: String? = null,
    @SerialName("Transaction.price_per_unit_area__from") val pricePerAreaMin: String? = null,
    @SerialName("Transaction.price_per_unit_area__to") val pricePerAreaMax: String? = null,
    @SerialName("Item.area__from") val areaFrom: String? = null,
    @SerialName("Item.area__to") val areaTo: String? = null,
    @SerialName("Item.total_area__from") val totalAreaFrom: String? = null,
    @SerialName("Item.total_area__to") val totalAreaTo: String? = null,
    @SerialName("Item.construction_year__from") val constructionYearMin: String? = null,
    @SerialName("Item.construction_year__to") val constructionYearMax: String? = null,
    @SerialName("Publication.freetext") val keywords: String? = null,
    @SerialName("Publication.age") val adAge: String? = null,
    @SerialName("Item.bedrooms__from") val numOfBedroomsMin: String? = null,
    @SerialName("Item.bedrooms__to") val numOfBedroomsMax: String? = null,
    @SerialName("Item.bathrooms__from") val numOfBathroomsMin: String? = null,
    @SerialName("Item.bathrooms__to") val numOfBathroomsMax: String? = null,
    @SerialName("Publication.level_num__from") val publicationLevelFrom: String? = null,
    @SerialName("Publication.level_num__to") val publicationLevelTo: String? = null,
    @SerialName("Item.level") val levels: List<String>? = null,
    @SerialName("Item.energy_class") val energyClasses: List<String>? = null,
    @SerialName("Item.is_furnished") val isFurnished: String? = null,
    @SerialName("Item.has_parking") val hasParking: String? = null,
    @SerialName("Item.has_private_terrace") val hasPrivateTerrace: String? = null,
    @SerialName("Item.has_autonomous_heating") val hasAutonomousHeating: String? = null,
    @SerialName("Item.has_central_heating") val hasCentralHeating: String? = null,
    @SerialName("Item.has_natural_gas") val hasNaturalGas: String? = null,
    @SerialName("Item.has_air_condition") val hasAirCondition: String? = null,
    @SerialName("Item.has_tents") val hasTents: String? = null,
    @SerialName("Item.condition") val conditions: List<String>? = null,
    @SerialName("Item.has_secure_door") val hasSecureDoor: String? = null,
    @SerialName("Item.has_fireplace") val hasFireplace: String? = null,
    @SerialName("Item.has_pool") val hasPool: String? = null,
    @SerialName("Item.has_garden") val hasGarden: String? = null,
    @SerialName("Item.suitable_for_students") val isSuitableForStudents: String? = null,
    @SerialName("Item.orientation") val orientations: List<String>? = null,
    @SerialName("Item.no_communal_charge") val hasNoCommunalCharge: String? = null,
    @SerialName("Item.has_storage") val hasStorage: String? = null,
    @SerialName("Item.has_solar_boiler") val hasSolarBoiler: String? = null,
    @SerialName("Item.has_semi_open_spaces") val hasSemiOpenSpaces: String? = null,
    @SerialName("Item.subtype") val subTypes: List<String>? = null,
    @SerialName("Item.availability") val availabilities: List<String>? = null,
    @SerialName("Asset.has_photos") val hasPhotos: String? = null,
    @SerialName("Asset.has_videos") val hasVideos: String? = null,
    @SerialName("Owner.type") val isPublishedBy: List<String>? = null,
    @SerialName("Item.has_loading_ramp") val hasLoadingRamp: String? = null,
    @SerialName("Item.has_loft") val hasLoft: String? = null,
    @SerialName("Item.is_whole") val isWhole: String? = null,
    @SerialName("Item.is_buildable") val isBuildable: String? = null,
    @SerialName("Item.has_build_license") val hasBuildLicense: String? = null,
    @SerialName("Item.contains_building") val containsBuilding: String? = null,
    @SerialName("Item.city_plan") val cityPlans: List<String>? = null,
    @SerialName("Item.has_electric_door") val hasElectricDoor: String? = null,
    @SerialName("Item.has_alarm") val hasAlarm: String? = null,
) : Parcelable
