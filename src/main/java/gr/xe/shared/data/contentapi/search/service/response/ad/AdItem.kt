/*
 * Shared shape for ad entries that expose a nullable string id.
 */
package gr.xe.shared.data.contentapi.search.service.response.ad

interface AdItem {
    val id: String?
}
