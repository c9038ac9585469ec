/*
 * Maps content API property ads to the domain PropertyAd and builds the public link for an ad id.
 * Every section of the response is read through safe calls, so a missing section leaves its fields
 * null, while most yes/no fields become false. The item type is resolved first and then handed to
 * a subtype mapper. Media files pass through toAdAsset and are then split into image and video
 * path lists. The staging flag selects which host createUrlFromId uses.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.response.ad.Ad
import gr.xe.shared.data.contentapi.search.service.response.ad.PropertyItem
import gr.xe.shared.data.contentapi.search.usecase.getOwnerPhoneNumber
import gr.xe.shared.domain.search.model.PropertyAd
import gr.xe.shared.domain.search.model.PropertyAdAsset
import gr.xe.shared.domain.search.model.PropertyAdPublication

/**
 * Yields the ad's page link, or an empty string when the id is null. For id "123" the result is
 * the property ad base URL followed by "/123". The id is inserted as is, so an empty id gives the
 * base URL followed by "/".
 */
fun createUrlFromId(id: String?): String {
    // The elvis fallback applies only when id is null, because the let block itself always returns
    // a string.
    return id?.let {
        "${getPropertyAdBaseUrl()}/$it"
    } ?: ""
}

/**
 * Chooses the host by the build's staging flag, so staging builds link to the staging site. The
 * result has no trailing slash, and createUrlFromId relies on that when it adds one.
 */
private fun getPropertyAdBaseUrl(): String {
    return if (isStaging) "https://staging.listings.example/p" else "https://www.listings.example/p"
}

/**
 * Maps a content API property ad to the domain ad. Owner, price, place, media and counters come
 * from the ad's sections; the property characteristics come from its item. Sponsored and regular
 * results use separate instances that differ only in isSponsored.
 */
class PropertyAdMapper(
    private val isSponsored: Boolean = false,
    private val propertyTypeMapper: PropertyTypeMapper = PropertyTypeMapper(),
) : MapperFrom<PropertyAd, Ad<PropertyItem>> {

    /**
     * Builds the domain ad in one pass over the response sections: system, item, owner,
     * transaction, geo, publication, multimedia, adGroup, user, meta and body. Each section is
     * read with a safe call, so a null section gives null for its values and false for the flags
     * that are compared with == true. isSponsored comes from the constructor, not from the
     * response.
     */
    override fun Ad<PropertyItem>.mapFrom(): PropertyAd {
        // The item type is mapped before the ad is built because the subtype mapper below is
        // constructed from it. For that reason a new PropertySubtypeMapperFrom is created for each
        // ad, and these two steps must stay in this order.
        val itemType = with(propertyTypeMapper) { item?.itemType.mapFrom() }
        // Media files are converted once and then filtered twice by type tag, so imagePaths and
        // videoPaths keep the order of the response. A missing multimedia block or file list makes
        // both path lists null rather than empty, while an empty file list gives two empty lists.
        val assets = multimedia?.files?.map { it.toAdAsset() }
        // Nullable booleans are compared with == true, so a missing value counts as false, whereas
        // counts, areas and lists stay nullable. publication is set only when the response has a
        // publication block, and it carries just that block's adType. isGold is true only for
        // adType "GOLD" exactly, so "gold" gives false. isOwnerProfessional is read from
        // owner.isCommercial, and the raw free text comes from body.internet.el.
        return PropertyAd(
            id = system?.wwwId,
            itemType = itemType,
            subtype = with(PropertySubtypeMapperFrom(itemType)) { item?.subtype.mapFrom() },
            bedrooms = item?.bedrooms,
            numberOfMasterBedrooms = item?.numberOfMasterBedrooms,
            bathrooms = item?.bathrooms,
            numberOfWC = item?.numberOfWC,
            levels = item?.levels,
            ownerEmail = owner?.email,
            ownerPhoneNumber = getOwnerPhoneNumber(),
            ownerTypeTag = owner?.type,
            ownerLogo = owner?.logo,
            ownerTitle = owner?.title,
            ownerDescription = owner?.profileDescription,
            ownerTotalAds = owner?.totalAds,
            ownerCreationDate = owner?.creationDate,
            ownerAddress = owner?.address,
            customerRefId = system?.customerRefId,
            condition = item?.condition,
            constructionYear = item?.constructionYear,
            renovationYear = item?.renovationYear,
            isSuitableForHolidayResidence = item?.isSuitableForHolidayResidence == true,
            price = transaction?.price,
            pricePerArea = transaction?.pricePerArea,
            area = item?.area,
            areaId = item?.areaId,
            placeId = item?.placeId,
            publication = publication?.let { PropertyAdPublication(product = it.adType) },
            imagePaths = assets?.filter { it.typeTag == PropertyAdAsset.Type.IMAGE }?.map { it.fullPath },
            videoPaths = assets?.filter { it.typeTag == PropertyAdAsset.Type.VIDEO }?.map { it.fullPath },
            groupId = adGroup?.id,
            typeChannel = transaction?.channel,
            latitude = geo?.coordinates?.latitude,
            longitude = geo?.coordinates?.longitude,
            isSponsored = isSponsored,
            accountId = item?.accountId,
            userId = user?.userId,
            creationDate = system?.creationDate,
            energyClass = item?.energyClass,
            propertyStyles = item?.propertyStyles,
            orientations = item?.orientations,
            plotArea = item?.plotArea,
            containingLandAreaInSqm = item?.containingLandAreaInSqm,
            propertyViewSceneries = item?.propertyViewSceneries,
            heatingType = item?.heatingType,
            hasSolarWaterHeater = item?.hasSolarWaterHeater == true,
            hasFireplace = item?.hasFireplace == true,
            hasAC = item?.hasAC == true,
            isFurnished = item?.isFurnished == true,
            isSuitableForStudents = item?.isSuitableForStudents == true,
            hasParkingArea = item?.hasParkingArea == true,
            propertyParkingTypes = item?.propertyParkingTypes,
            hasTents = item?.hasTents == true,
            hasSecureDoor = item?.hasSecureDoor == true,
            hasGarden = item?.hasGarden == true,
            gardenAreaInSqm = item?.gardenAreaInSqm,
            hasSwimmingPool = item?.hasSwimmingPool == true,
            hasStorageSpace = item?.hasStorageSpace == true,
            storageAreaInSqm = item?.storageAreaInSqm,
            hasNoElevator = item?.hasNoElevator == true,
            isCommunalChargeIncluded = item?.isCommunalChargeIncluded == true,
            hasPrivateTerrace = item?.hasPrivateTerrace == true,
            terraceAreaInSqm = item?.terraceAreaInSqm,
            hasSemiOpenSpace = item?.hasSemiOpenSpace == true,
            semiOpenSpaceAreaInSqm = item?.semiOpenSpaceAreaInSqm,
            areAgentsAccepted = item?.areAgentsAccepted == true,
            isSuitableForProUse = item?.isSuitableForProUse == true,
            propertyAvailability = item?.propertyAvailability,
            propertyAvailableFrom = item?.propertyAvailableFrom,
            isSuitableForInvestment = item?.isSuitableForInvestment == true,
            isAvailableForShortTimeRent = item?.isAvailableForShortTimeRent == true,
            utilitiesIncludedInRent = item?.utilitiesIncludedInRent,
            hasAluminiumFrames = item?.hasAluminiumFrames == true,
            hasInsectScreens = item?.hasInsectScreens == true,
            hasNightElectricityDiscounts = item?.hasNightElectricityDiscounts == true,
            hasPlayroom = item?.hasPlayroom == true,
            petsAllowed = item?.petsAllowed == true,
            propertyZone = item?.propertyZone,
            floorType = item?.floorType,
            heatingMedium = item?.heatingMedium,
            cityPlanRelation = item?.cityPlanRelation,
            landBuildFactor = item?.landBuildFactor,
            landCoverFactor = item?.landCoverFactor,
            numberOfSides = item?.numberOfSides,
            landFrontDimensions = item?.landFrontDimensions,
            landTilts = item?.landTilts,
            buildable = item?.buildable == true,
            withBuildLicense = item?.withBuildLicense == true,
            isWholeLand = item?.isWholeLand == true,
            isLandDrillable = item?.isLandDrillable == true,
            isCornerBuilding = item?.isCornerBuilding == true,
            hasUnlimitedView = item?.hasUnlimitedView == true,
            exchangeInKindAccepted = item?.exchangeInKindAccepted == true,
            isFenced = item?.isFenced == true,
            hasBuilding = item?.hasBuilding == true,
            buildingAreaInSqm = item?.buildingAreaInSqm,
            landDimensions = item?.landDimensions,
            landBuildableArea = item?.landBuildableArea,
            landExtraFeatures = item?.landExtraFeatures,
            locationFeatures = item?.locationFeatures,
            distanceToShore = item?.distanceToShore,
            parkingUsages = item?.parkingUsages,
            parkingSlots = item?.parkingSlots,
            hasAlarm = item?.hasAlarm == true,
            hasFireExtinguishingSystem = item?.hasFireExtinguishingSystem == true,
            hasElectricParkingDoor = item?.hasElectricParkingDoor == true,
            hasVehicleElevator = item?.hasVehicleElevator == true,
            powerSupplyTypes = item?.powerSupplyTypes,
            hasStructuredCabling = item?.hasStructuredCabling == true,
            hasLoadingRamp = item?.hasLoadingRamp == true,
            isEquipped = item?.isEquipped == true,
            hasAttic = item?.hasAttic == true,
            hasElevator = item?.hasElevator == true,
            elevatorPayload = item?.elevatorPayload,
            hasWheelChairAccessibility = item?.hasWheelChairAccessibility == true,
            hasVentilation = item?.hasVentilation == true,
            hasFalseFloor = item?.hasFalseFloor == true,
            hasGoodsElevator = item?.hasGoodsElevator == true,
            hasFalseCeiling = item?.hasFalseCeiling == true,
            hasSewage = item?.hasSewage == true,
            hasFireDetection = item?.hasFireDetection == true,
            isExactAddressHidden = geo?.isExactAddressHidden.toBoolean(),
            placeFormattedAddress = item?.placeFormattedAddress,
            detailsPageViews = meta?.adDetailsPageViews,
            savesToPersonalList = meta?.adSavesToPersonalList,
            freeTextDescriptionRaw = body?.internet?.el,
            isGold = publication?.adType == "GOLD",
            isOwnerProfessional = owner?.isCommercial == true,
        )
    }
}
