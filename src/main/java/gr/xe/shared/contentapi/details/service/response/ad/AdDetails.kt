/*
 * Aliases an ad of any item type as its details form.
 */
package gr.xe.shared.contentapi.details.service.response.ad

import gr.xe.shared.contentapi.search.service.response.ad.Ad

typealias AdDetails<ITEM> = Ad<ITEM>
