/*
 * Serializable property filter whose value lists ad group ids.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdGroupIdFilter(
  @SerialName("ad_group.id")
  override val value: List<String>,
): PropertyValuedFilter()
