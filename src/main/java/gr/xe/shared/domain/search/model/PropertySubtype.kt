/*
 * Enumerates property subtypes, with most names made of a PropertyType name, an underscore and the
 * subtype.
 */
package gr.xe.shared.domain.search.model

enum class PropertySubtype {
    /**
     * Unknown, Other and Multiple have no type prefix, so no single PropertyType is implied by
     * them.
     */
    Unknown,
    Other,
    Multiple,
    Residence_Apartment,
    Residence_House,
    Residence_SplitLevel,
    Residence_FloorApartment,
    Residence_Lyomeno,
    Residence_Prokat,
    Residence_Oikeia,
    Residence_Building,
    Professional_Building,
    Professional_Room,
    Professional_Unknown,
    Professional_Biotexnia,
    Professional_Exhibition,
    Professional_Industrial,
    Professional_Ktirio,
    Professional_Office,
    Professional_Retail,
    Professional_Storage,
    Professional_Advertising,
    Professional_Apartment,
    Professional_Apothiki,
    Professional_FloorApartment,
    Professional_Oikia,
    Professional_Prof,
    Professional_Xvros,
    Land_Agrotemaxio,
    Land_Ektash,
    Land_Oikopedo,
    Parking_Closed,
    Parking_Open,
    Parking_Pilotis,
    Parking_Ypogeio,
    Misc_Aeras,
    Misc_Tafos
}
