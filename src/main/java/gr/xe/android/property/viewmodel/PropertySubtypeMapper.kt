/*
 * Converts property subtypes in both directions between the view-model PropertySubtype hierarchy
 * and the shared domain PropertySubtype, imported here as DomainPropertySubtype. mapTo turns a
 * view-model value into its domain counterpart and mapFrom does the reverse, each through one
 * exhaustive when expression with no else branch. The two tables mirror each other entry for
 * entry, so mapping a value out and back yields the same value. The mapper holds no state, so
 * calls may come in any order.
 */
package gr.xe.android.property.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import gr.xe.android.property.viewmodel.PropertyType.Land
import gr.xe.android.property.viewmodel.PropertyType.Misc
import gr.xe.android.property.viewmodel.PropertyType.Parking
import gr.xe.android.property.viewmodel.PropertyType.Professional
import gr.xe.android.property.viewmodel.PropertyType.Residence
import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertySubtype as DomainPropertySubtype

/**
 * Implements both MapperTo and MapperFrom on one class, so a single instance serves both
 * directions and keeps the two tables side by side. Keep them together, because a change to one
 * table without the matching change to the other breaks the round trip.
 */
@StabilityInferred(parameters = 1)
class PropertySubtypeMapper :
    MapperTo<PropertySubtype, DomainPropertySubtype>,
    MapperFrom<PropertySubtype, DomainPropertySubtype> {

    /**
     * Looks up the domain constant by matching this value against all 37 view-model subtypes. The
     * expression has no else branch, so a subtype added to the view-model type stops this from
     * compiling until it gets a branch. It cannot silently fall through to a default.
     */
    override fun PropertySubtype.mapTo(): DomainPropertySubtype = when (this) {
        PropertySubtype.Multiple -> DomainPropertySubtype.Multiple
        PropertySubtype.Other -> DomainPropertySubtype.Other
        PropertySubtype.Unknown -> DomainPropertySubtype.Unknown
        // Nested members flatten into domain constants named by group and member. For example,
        // Residence.Apartment becomes Residence_Apartment while Professional.Apartment becomes
        // Professional_Apartment, so names shared by Residence and Professional stay distinct on
        // the domain side.
        Residence.Apartment -> DomainPropertySubtype.Residence_Apartment
        Residence.FloorApartment -> DomainPropertySubtype.Residence_FloorApartment
        Residence.House -> DomainPropertySubtype.Residence_House
        Residence.Lyomeno -> DomainPropertySubtype.Residence_Lyomeno
        Residence.Oikeia -> DomainPropertySubtype.Residence_Oikeia
        Residence.Prokat -> DomainPropertySubtype.Residence_Prokat
        Residence.SplitLevel -> DomainPropertySubtype.Residence_SplitLevel
        Residence.Building -> DomainPropertySubtype.Residence_Building
        Professional.Advertising -> DomainPropertySubtype.Professional_Advertising
        Professional.Apartment -> DomainPropertySubtype.Professional_Apartment
        Professional.Apothiki -> DomainPropertySubtype.Professional_Apothiki
        Professional.Biotexnia -> DomainPropertySubtype.Professional_Biotexnia
        Professional.Building -> DomainPropertySubtype.Professional_Building
        Professional.Exhibition -> DomainPropertySubtype.Professional_Exhibition
        Professional.FloorApartment -> DomainPropertySubtype.Professional_FloorApartment
        Professional.Industrial -> DomainPropertySubtype.Professional_Industrial
        Professional.Ktirio -> DomainPropertySubtype.Professional_Ktirio
        Professional.Office -> DomainPropertySubtype.Professional_Office
        Professional.Oikia -> DomainPropertySubtype.Professional_Oikia
        Professional.Prof -> DomainPropertySubtype.Professional_Prof
        Professional.Retail -> DomainPropertySubtype.Professional_Retail
        Professional.Room -> DomainPropertySubtype.Professional_Room
        Professional.Storage -> DomainPropertySubtype.Professional_Storage
        Professional.Xvros -> DomainPropertySubtype.Professional_Xvros
        Professional.Unknown -> DomainPropertySubtype.Professional_Unknown
        Land.Agrotemaxio -> DomainPropertySubtype.Land_Agrotemaxio
        Land.Ektash -> DomainPropertySubtype.Land_Ektash
        Land.Oikopedo -> DomainPropertySubtype.Land_Oikopedo
        Parking.Closed -> DomainPropertySubtype.Parking_Closed
        Parking.Open -> DomainPropertySubtype.Parking_Open
        Parking.Pilotis -> DomainPropertySubtype.Parking_Pilotis
        Parking.Ypogeio -> DomainPropertySubtype.Parking_Ypogeio
        Misc.Aeras -> DomainPropertySubtype.Misc_Aeras
        Misc.Tafos -> DomainPropertySubtype.Misc_Tafos
    }

    /**
     * Reverses the table in mapTo, one branch per domain constant and again with no else branch.
     * For every subtype x, mapping x with mapTo and then with mapFrom gives back x. For example,
     * Professional_Building comes back as Professional.Building and not as Residence.Building.
     */
    override fun DomainPropertySubtype.mapFrom(): PropertySubtype = when (this) {
        DomainPropertySubtype.Multiple -> PropertySubtype.Multiple
        DomainPropertySubtype.Other -> PropertySubtype.Other
        DomainPropertySubtype.Unknown -> PropertySubtype.Unknown
        DomainPropertySubtype.Residence_Apartment -> Residence.Apartment
        DomainPropertySubtype.Residence_FloorApartment -> Residence.FloorApartment
        DomainPropertySubtype.Residence_House -> Residence.House
        DomainPropertySubtype.Residence_Lyomeno -> Residence.Lyomeno
        DomainPropertySubtype.Residence_Oikeia -> Residence.Oikeia
        DomainPropertySubtype.Residence_Prokat -> Residence.Prokat
        DomainPropertySubtype.Residence_SplitLevel -> Residence.SplitLevel
        DomainPropertySubtype.Residence_Building -> Residence.Building
        DomainPropertySubtype.Professional_Advertising -> Professional.Advertising
        DomainPropertySubtype.Professional_Apartment -> Professional.Apartment
        DomainPropertySubtype.Professional_Apothiki -> Professional.Apothiki
        DomainPropertySubtype.Professional_Biotexnia -> Professional.Biotexnia
        DomainPropertySubtype.Professional_Building -> Professional.Building
        DomainPropertySubtype.Professional_Exhibition -> Professional.Exhibition
        DomainPropertySubtype.Professional_FloorApartment -> Professional.FloorApartment
        DomainPropertySubtype.Professional_Industrial -> Professional.Industrial
        DomainPropertySubtype.Professional_Ktirio -> Professional.Ktirio
        DomainPropertySubtype.Professional_Office -> Professional.Office
        DomainPropertySubtype.Professional_Oikia -> Professional.Oikia
        DomainPropertySubtype.Professional_Prof -> Professional.Prof
        DomainPropertySubtype.Professional_Retail -> Professional.Retail
        DomainPropertySubtype.Professional_Room -> Professional.Room
        DomainPropertySubtype.Professional_Storage -> Professional.Storage
        DomainPropertySubtype.Professional_Xvros -> Professional.Xvros
        DomainPropertySubtype.Professional_Unknown -> Professional.Unknown
        // The group prefix of each domain name chooses the nested type. Land_Oikopedo therefore
        // resolves to Land.Oikopedo.
        DomainPropertySubtype.Land_Agrotemaxio -> Land.Agrotemaxio
        DomainPropertySubtype.Land_Ektash -> Land.Ektash
        DomainPropertySubtype.Land_Oikopedo -> Land.Oikopedo
        DomainPropertySubtype.Parking_Closed -> Parking.Closed
        DomainPropertySubtype.Parking_Open -> Parking.Open
        DomainPropertySubtype.Parking_Pilotis -> Parking.Pilotis
        DomainPropertySubtype.Parking_Ypogeio -> Parking.Ypogeio
        // Misc ends both tables. A new subtype needs a matching branch here and in mapTo, or the
        // two directions stop being inverses for that value.
        DomainPropertySubtype.Misc_Aeras -> Misc.Aeras
        DomainPropertySubtype.Misc_Tafos -> Misc.Tafos
    }
}
