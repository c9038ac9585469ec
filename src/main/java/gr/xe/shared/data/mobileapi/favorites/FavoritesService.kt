/*
 * Exposes favorites-list operations as suspend calls that each POST to one application endpoint
 * picked by the vertical argument. With the endpoint fixed, the body type alone tells requests
 * apart, and each declared return type sets the response shape post yields.
 */
package gr.xe.shared.data.mobileapi.favorites

import gr.xe.kotlinx.network.post
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApi.Endpoint
import gr.xe.shared.data.mobileapi.base.MobileApiResponse

/**
 * All methods have bodies, so implementers need not override them.
 */
interface FavoritesService : MobileApi {
  /**
   * The trailing !! here and below throws NullPointerException if post returns null.
   */
  suspend fun addToFavorites(
    vertical: String,
    body: AddListItemBody
  ): MobileApiResponse<AddOrRemoveFavoritesResponse> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = body,
  )!!

  suspend fun createFavoritesList(
    vertical: String,
    body: CreateListBody
  ): MobileApiResponse<CreateListResponse> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = body,
  )!!

  /**
   * Delete and rename report a bare Int instead of a response object.
   */
  suspend fun deleteFavoritesList(
    vertical: String,
    body: DeleteListBody
  ): MobileApiResponse<Int> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = body,
  )!!

  suspend fun getFavorites(
    vertical: String,
    body: GetFavoritesBody
  ): MobileApiResponse<GetFavoritesResponse> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = body,
  )!!

  suspend fun removeFromFavorites(
    vertical: String,
    body: RemoveListItemBody
  ): MobileApiResponse<AddOrRemoveFavoritesResponse> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = body,
  )!!

  suspend fun renameFavoritesList(
    vertical: String,
    body: RenameListBody
  ): MobileApiResponse<Int> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = body,
  )!!
}
