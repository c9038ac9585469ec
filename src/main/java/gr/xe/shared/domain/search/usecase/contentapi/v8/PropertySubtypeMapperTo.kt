/*
 * Turns a PropertySubtype into the string code used in ItemSubtypeFilter. The when has no else
 * branch, so a new PropertySubtype value must be given a code here before this compiles.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertySubtype

internal class PropertySubtypeMapperTo : MapperTo<PropertySubtype, String> {

    override fun PropertySubtype.mapTo(): String {
        return when (this) {
            // Both unknown kinds become the empty code, and PropertySubtypeMapperFrom tells them
            // apart again only through its property type.
            PropertySubtype.Unknown, PropertySubtype.Professional_Unknown -> ""

            PropertySubtype.Other -> "OTHER"
            PropertySubtype.Multiple -> "MULTIPLE"

            // Residence and Professional pairs share a code, so the property type carries the
            // difference; read back under Professional, APARTMENT gives Professional_Office, not
            // Professional_Apartment.
            PropertySubtype.Residence_Apartment, PropertySubtype.Professional_Apartment -> "APARTMENT"
            PropertySubtype.Residence_House -> "HOUSE"
            PropertySubtype.Residence_SplitLevel -> "SPLIT_LEVEL"
            PropertySubtype.Residence_FloorApartment, PropertySubtype.Professional_FloorApartment -> "FLOORAPARTMENT"
            PropertySubtype.Residence_Lyomeno -> "LYOMENO"
            PropertySubtype.Residence_Prokat -> "PROKAT"
            PropertySubtype.Residence_Oikeia -> "OIKEIA"
            PropertySubtype.Residence_Building -> "BUILDING"

            // Professional_Building is sent as KTIRIO rather than BUILDING; under Professional
            // either code is read back as Professional_Ktirio.
            PropertySubtype.Professional_Building, PropertySubtype.Professional_Ktirio -> "KTIRIO"
            PropertySubtype.Professional_Room -> "ROOM"
            PropertySubtype.Professional_Biotexnia -> "BIOTEXNIA"
            PropertySubtype.Professional_Exhibition -> "EXHIBITION"
            PropertySubtype.Professional_Industrial -> "INDUSTRIAL"
            PropertySubtype.Professional_Office -> "OFFICE"
            PropertySubtype.Professional_Retail -> "RETAIL"
            PropertySubtype.Professional_Storage -> "STORAGE"
            PropertySubtype.Professional_Advertising -> "ADVERTISING"
            PropertySubtype.Professional_Apothiki -> "APOTHIKI"
            PropertySubtype.Professional_Oikia -> "OIKIA"
            // PROF, like OIKIA and XVROS, is read back by PropertySubtypeMapperFrom as a different
            // subtype, here Professional_Room.
            PropertySubtype.Professional_Prof -> "PROF"
            PropertySubtype.Professional_Xvros -> "XVROS"

            PropertySubtype.Land_Agrotemaxio -> "AGROTEMAXIO"
            PropertySubtype.Land_Ektash -> "EKTASH"
            PropertySubtype.Land_Oikopedo -> "OIKOPEDO"

            PropertySubtype.Parking_Closed -> "CLOSED"
            PropertySubtype.Parking_Open -> "OPEN"
            PropertySubtype.Parking_Pilotis -> "PILOTIS"
            PropertySubtype.Parking_Ypogeio -> "YPOGEIO"

            PropertySubtype.Misc_Aeras -> "AERAS"
            PropertySubtype.Misc_Tafos -> "TAFOS"
        }
    }
}
