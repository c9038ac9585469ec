package gr.xe.shared.data.mobileapi.favorites

import gr.xe.kotlinx.network.post
import gr.xe.shared.data.mobileapi.base.GenericBody
import gr.xe.shared.data.mobileapi.base.MobileApi
import gr.xe.shared.data.mobileapi.base.MobileApi.Endpoint
import gr.xe.shared.data.mobileapi.base.MobileApiRequest
import gr.xe.shared.data.mobileapi.base.MobileApiResponse

/**
 * Every call posts to the same endpoint, built from the vertical, and all are suspend functions.
 * Only the wrapper body class differs between requests, so a new operation needs its own wrapper
 * type.
 */
interface FavoritesService : MobileApi {
  suspend fun addToFavorites(
    vertical: String,
    body: MobileApiRequest<ListItemActionArgs>
  ): MobileApiResponse<AddOrRemoveFavoritesResponse> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = AddListItemBody(
      value = body,
    )
  )!!

  suspend fun createFavoritesList(
    vertical: String,
    body: MobileApiRequest<CreateListBody.ActionArgs>
  ): MobileApiResponse<CreateListResponse> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = CreateListBody(
      value = body,
    )
  )!!

  /**
   * The response payload is a bare Int, as in renameFavoritesList.
   */
  suspend fun deleteFavoritesList(
    vertical: String,
    body: MobileApiRequest<ListIdActionArgs>
  ): MobileApiResponse<Int> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = DeleteListBody(
      value = body,
    )
  )!!

  suspend fun getFavorites(
    vertical: String,
    body: MobileApiRequest<GenericBody.ActionArgs>
  ): MobileApiResponse<GetFavoritesResponse> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = GetFavoritesBody(
      value = body,
    )
  )!!

  /**
   * Same argument and response types as addToFavorites. Only the RemoveListItemBody wrapper tells
   * the two requests apart.
   */
  suspend fun removeFromFavorites(
    vertical: String,
    body: MobileApiRequest<ListItemActionArgs>
  ): MobileApiResponse<AddOrRemoveFavoritesResponse> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = RemoveListItemBody(
      value = body,
    )
  )!!

  suspend fun renameFavoritesList(
    vertical: String,
    body: MobileApiRequest<RenameListBody.ActionArgs>
  ): MobileApiResponse<Int> = post(
    endpoint = Endpoint.APPLICATION.from(vertical),
    body = RenameListBody(
      value = body,
    )
  )!!
}
