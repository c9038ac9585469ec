/*
 * Decodes a JSON object's salary fields into nullable properties, each falling back to null when
 * its key is absent.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad

import gr.xe.kotlinx.json.IntOrStringToStringSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * minAmount and maxAmount are String properties decoded through IntOrStringToStringSerializer
 * instead of the default string serializer.
 */
@Serializable
data class Salary(
    @SerialName("salary_hidden")
    val isHidden: Boolean? = null,
    @SerialName("salary_type")
    val type: String? = null,
    @SerialName("salary_min_amount")
    @Serializable(with = IntOrStringToStringSerializer::class)
    val minAmount: String? = null,
    @SerialName("salary_max_amount")
    @Serializable(with = IntOrStringToStringSerializer::class)
    val maxAmount: String? = null,
    @SerialName("salary_rate")
    val salaryRate: String? = null
)
