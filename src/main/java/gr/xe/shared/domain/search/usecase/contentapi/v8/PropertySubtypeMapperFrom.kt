/*
 * Turns a raw subtype code into a PropertySubtype, reading the code in the light of the property
 * type given at construction, because the same code can mean different subtypes under different
 * types. Three codes are handled before the type is looked at. Every other code goes through a
 * per-type table whose fallback differs by type. The tables fold several codes into one subtype,
 * so the reverse mapping in PropertySubtypeMapperTo does not always lead back to the same value.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.PropertySubtype
import gr.xe.shared.domain.search.model.PropertyType

/**
 * propertyType may be null; then every code except the empty code, OTHER and MULTIPLE maps to
 * Unknown.
 */
class PropertySubtypeMapperFrom(
    private val propertyType: PropertyType?
) : MapperFrom<PropertySubtype, String?> {

    /**
     * A null code matches none of the literals and ends in the per-type fallback, for example
     * Professional_Unknown under Professional or Unknown under Land.
     */
    override fun String?.mapFrom(): PropertySubtype {
        return when (this) {
            "" ->
                if (propertyType == PropertyType.Professional) {
                    PropertySubtype.Professional_Unknown
                } else {
                    PropertySubtype.Unknown
                }

            "OTHER" ->
                PropertySubtype.Other

            "MULTIPLE" ->
                PropertySubtype.Multiple

            // Just return based on the given property type
            else -> {
                // The same code is read differently per type: BUILDING gives Residence_Building
                // under Residence but Professional_Ktirio under Professional.
                when (propertyType) {
                    null -> PropertySubtype.Unknown
                    PropertyType.Residence -> {
                        // OIKEIA and HOUSE both give Residence_House, so Residence_Oikeia never
                        // comes out of this mapper even though PropertySubtypeMapperTo emits
                        // OIKEIA for it.
                        when (this) {
                            "OIKEIA" -> PropertySubtype.Residence_House
                            "PROKAT" -> PropertySubtype.Residence_Prokat
                            "BUILDING" -> PropertySubtype.Residence_Building
                            "HOUSE" -> PropertySubtype.Residence_House
                            "APARTMENT" -> PropertySubtype.Residence_Apartment
                            "FLOORAPARTMENT" -> PropertySubtype.Residence_FloorApartment
                            "SPLIT_LEVEL" -> PropertySubtype.Residence_SplitLevel
                            "LYOMENO" -> PropertySubtype.Residence_Lyomeno
                            else -> PropertySubtype.Unknown
                        }
                    }
                    PropertyType.Professional -> {
                        // Unlisted codes fall back to Professional_Unknown rather than Unknown,
                        // and many codes collapse: OIKIA, XVROS, APARTMENT, FLOORAPARTMENT and
                        // OFFICE all give Professional_Office.
                        when (this) {
                            "BUILDING" -> PropertySubtype.Professional_Ktirio
                            "PROF" -> PropertySubtype.Professional_Room
                            "ROOM" -> PropertySubtype.Professional_Room
                            "OIKIA" -> PropertySubtype.Professional_Office
                            "XVROS" -> PropertySubtype.Professional_Office
                            "ADVERTISING" -> PropertySubtype.Professional_Exhibition
                            "APARTMENT" -> PropertySubtype.Professional_Office
                            "FLOORAPARTMENT" -> PropertySubtype.Professional_Office
                            "APOTHIKI" -> PropertySubtype.Professional_Storage
                            "KTIRIO" -> PropertySubtype.Professional_Ktirio
                            "OFFICE" -> PropertySubtype.Professional_Office
                            "RETAIL" -> PropertySubtype.Professional_Retail
                            "INDUSTRIAL" -> PropertySubtype.Professional_Industrial
                            "EXHIBITION" -> PropertySubtype.Professional_Exhibition
                            "STORAGE" -> PropertySubtype.Professional_Storage
                            "BIOTEXNIA" -> PropertySubtype.Professional_Biotexnia
                            else -> PropertySubtype.Professional_Unknown
                        }
                    }
                    PropertyType.Land -> {
                        when (this) {
                            "OIKOPEDO" -> PropertySubtype.Land_Oikopedo
                            "AGROTEMAXIO" -> PropertySubtype.Land_Agrotemaxio
                            "EKTASH" -> PropertySubtype.Land_Ektash
                            else -> PropertySubtype.Unknown
                        }
                    }
                    PropertyType.Parking -> {
                        when (this) {
                            "YPOGEIO" -> PropertySubtype.Parking_Ypogeio
                            "OPEN" -> PropertySubtype.Parking_Open
                            "PILOTIS" -> PropertySubtype.Parking_Pilotis
                            "CLOSED" -> PropertySubtype.Parking_Closed
                            else -> PropertySubtype.Unknown
                        }
                    }
                    PropertyType.Misc -> {
                        when (this) {
                            "AERAS" -> PropertySubtype.Misc_Aeras
                            "TAFOS" -> PropertySubtype.Misc_Tafos
                            else -> PropertySubtype.Unknown
                        }
                    }
                }
            }
        }
    }
}
