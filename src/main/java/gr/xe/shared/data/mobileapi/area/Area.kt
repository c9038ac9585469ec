package gr.xe.shared.data.mobileapi.area

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

private const val DEFAULT_LATITUDE = 37.98381 // center of attika
private const val DEFAULT_LONGITUDE = 23.727539 // center of attika

@Parcelize
@Serializable
data class Area(
    val id: String,
    val name: String,
    val eref: String? = null,
    val tag: String? = null,
    val sub_items: List<Area>? = null
) : Parcelable, Comparable<Area> {

    /**
     * These are declared outside the constructor, so the data-class equals, copy and Parcelize
     * skip them.
     */
    var searchName = ""
    var polygon_level = 0

    /**
     * Special fields that are not present when sent from backend
     * Callers should initialize them.
     */
    @Transient
    var lat: Double = DEFAULT_LATITUDE // center of attika
        get() = if(field.toString().contains("NaN")) DEFAULT_LATITUDE else field

    @Transient
    var lng: Double = DEFAULT_LONGITUDE // center of attika
        get() = if(field.toString().contains("NaN")) DEFAULT_LONGITUDE else field

    /**
     * Transient, so parent is lost on serialization and callers must link it again after decoding.
     */
    @Transient
    var parent: Area? = null


    /**
     * Equality, hash and ordering use only id, so areas with the same id but different names,
     * coordinates or children count as duplicates in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        return other is Area && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun compareTo(other: Area): Int = id.compareTo(other.id)
}
