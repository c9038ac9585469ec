/*
 * Converts between domain PropertySubtype values and the view model's PropertyFlag.Subtype flags.
 * From the domain side the mapping is partial: eighteen subtypes have a flag partner and every
 * other subtype maps to null. In the other direction, every flag maps to exactly one subtype. For
 * the eighteen pairs the two functions are inverses, so a flag turned into a subtype and back
 * yields the same flag.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertySubtype

/**
 * MapperFrom is typed with a nullable target, which lets mapFrom return null for subtypes without
 * a flag; MapperTo stays non-null.
 */
class PropertyFlagSubtypeMapper :
    MapperTo<PropertyFlag.Subtype, PropertySubtype>,
    MapperFrom<PropertyFlag.Subtype?, PropertySubtype> {
    /**
     * Every PropertySubtype value is listed and there is no else branch, so a new subtype fails to
     * compile until it is put in the mapped or null group. Example: Professional_Storage yields
     * Professional.IsWarehouse, while Professional_Apothiki and Residence_Building yield null,
     * which callers must handle.
     */
    override fun PropertySubtype.mapFrom(): PropertyFlag.Subtype? = when (this) {

        // Mapped
        PropertySubtype.Residence_Apartment -> PropertyFlag.Residence.IsApartment
        PropertySubtype.Residence_SplitLevel -> PropertyFlag.Residence.IsMaisonette
        PropertySubtype.Residence_House -> PropertyFlag.Residence.IsHouse
        PropertySubtype.Professional_Retail -> PropertyFlag.Professional.IsRetail
        PropertySubtype.Professional_Industrial -> PropertyFlag.Professional.IsIndustrial
        PropertySubtype.Professional_Biotexnia -> PropertyFlag.Professional.IsCraftingSpace
        PropertySubtype.Professional_Building -> PropertyFlag.Professional.IsBuilding
        PropertySubtype.Professional_Exhibition -> PropertyFlag.Professional.IsExhibition
        PropertySubtype.Land_Agrotemaxio -> PropertyFlag.Land.IsLandParcel
        PropertySubtype.Land_Ektash -> PropertyFlag.Land.IsArea
        PropertySubtype.Land_Oikopedo -> PropertyFlag.Land.IsPlot
        PropertySubtype.Professional_Storage -> PropertyFlag.Professional.IsWarehouse
        PropertySubtype.Parking_Closed -> PropertyFlag.Parking.IsIndoor
        PropertySubtype.Parking_Open -> PropertyFlag.Parking.IsOpen
        PropertySubtype.Parking_Pilotis -> PropertyFlag.Parking.IsUnderDeck
        PropertySubtype.Parking_Ypogeio -> PropertyFlag.Parking.IsUnderground
        PropertySubtype.Professional_Office -> PropertyFlag.Professional.IsOffice
        // Misc_Aeras is the only Misc subtype with a flag; Misc_Tafos falls into the null group
        // below.
        PropertySubtype.Misc_Aeras -> PropertyFlag.Misc.HasAirRightsOfResidence

        // Unmapped
        PropertySubtype.Residence_FloorApartment,
        PropertySubtype.Residence_Lyomeno,
        PropertySubtype.Residence_Prokat,
        PropertySubtype.Residence_Oikeia,
        PropertySubtype.Residence_Building,
        PropertySubtype.Professional_FloorApartment,
        PropertySubtype.Professional_Prof,
        PropertySubtype.Professional_Advertising,
        PropertySubtype.Professional_Unknown,
        PropertySubtype.Professional_Room,
        PropertySubtype.Professional_Apartment,
        PropertySubtype.Professional_Oikia,
        PropertySubtype.Professional_Apothiki,
        PropertySubtype.Professional_Ktirio,
        PropertySubtype.Professional_Xvros,
        PropertySubtype.Misc_Tafos,
        PropertySubtype.Unknown,
        PropertySubtype.Other,
        PropertySubtype.Multiple -> null
    }

    /**
     * As a when expression with no else, this must cover every PropertyFlag.Subtype, so adding a
     * flag without a branch here breaks the build. Branch order differs from mapFrom, but the
     * pairs match. For example, Land.IsArea gives Land_Ektash, which mapFrom turns back into
     * Land.IsArea.
     */
    override fun PropertyFlag.Subtype.mapTo(): PropertySubtype = when (this) {
        PropertyFlag.Residence.IsApartment       -> PropertySubtype.Residence_Apartment
        PropertyFlag.Residence.IsMaisonette      -> PropertySubtype.Residence_SplitLevel
        PropertyFlag.Residence.IsHouse           -> PropertySubtype.Residence_House
        PropertyFlag.Professional.IsRetail       -> PropertySubtype.Professional_Retail
        PropertyFlag.Professional.IsIndustrial   -> PropertySubtype.Professional_Industrial
        PropertyFlag.Professional.IsCraftingSpace -> PropertySubtype.Professional_Biotexnia
        PropertyFlag.Professional.IsBuilding     -> PropertySubtype.Professional_Building
        PropertyFlag.Professional.IsExhibition   -> PropertySubtype.Professional_Exhibition
        PropertyFlag.Land.IsLandParcel           -> PropertySubtype.Land_Agrotemaxio
        PropertyFlag.Land.IsPlot                 -> PropertySubtype.Land_Oikopedo
        PropertyFlag.Professional.IsWarehouse    -> PropertySubtype.Professional_Storage
        PropertyFlag.Land.IsArea                 -> PropertySubtype.Land_Ektash
        PropertyFlag.Parking.IsIndoor            ->
            PropertySubtype.Parking_Closed
        PropertyFlag.Parking.IsOpen              ->
            PropertySubtype.Parking_Open
        PropertyFlag.Parking.IsUnderDeck         ->
            PropertySubtype.Parking_Pilotis
        PropertyFlag.Parking.IsUnderground       ->
            PropertySubtype.Parking_Ypogeio
        PropertyFlag.Misc.HasAirRightsOfResidence ->
            PropertySubtype.Misc_Aeras
        PropertyFlag.Professional.IsOffice -> PropertySubtype.Professional_Office
    }
}
