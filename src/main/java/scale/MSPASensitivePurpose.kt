/*
 * Holds one sensitive purpose; value is its only reassignable field.
 */
package scale

data class MSPASensitivePurpose(
    val id: Int? = 0,
    val order: Int? = 0,
    val title: String? = "",
    var value: Boolean? = false,
    val description: String? = "",
    val nationalIds: List<Int>? = emptyList()
)
