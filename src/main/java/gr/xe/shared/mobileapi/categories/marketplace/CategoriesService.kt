/*
 * Sends a categories-info request as a POST to the application endpoint and decodes the reply into
 * a list of CategoryOthers. The caller's request is wrapped in GetCategoriesInfoBody, and no
 * query, form or header parameters are added. When the inherited mutex is set, the call runs under
 * it, so such calls are serialized.
 */
package gr.xe.shared.mobileapi.categories.marketplace

import gr.xe.kotlinx.network.httpClient
import gr.xe.kotlinx.network.setHeaders
import gr.xe.kotlinx.network.setQueryParams
import gr.xe.shared.mobileapi.base.MobileApi
import gr.xe.shared.mobileapi.base.MobileApiRequest
import gr.xe.shared.mobileapi.base.MobileApiResponse

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

import kotlinx.coroutines.sync.withLock

public interface CategoriesService : MobileApi {
  /**
   * Posts [body] to the application endpoint, holding the service mutex if there is one.
   *
   * @param body request payload sent as the POST body
   */
  public suspend fun getCategoriesInfo(body: MobileApiRequest<Unit>): MobileApiResponse<List<CategoryOthers>> {
          val _url = MobileApi.Endpoint.APPLICATION.url
          val _body = GetCategoriesInfoBody(body)
          val _queryParams = mapOf<String,String>()
          val _formParams = mapOf<String,String>()
          val _headerParams = mapOf<String,String>()
          // Kept as a local function so the locked and unlocked paths send the same request, built
          // afresh with a new builder on each call.
          suspend fun doRequest(): MobileApiResponse<List<CategoryOthers>> {
                    val builder = HttpRequestBuilder()
                    builder.apply {
                         url(_url)
                         setQueryParams(_queryParams, _formParams)
                         setHeaders(_headerParams)
                         setBody(_body)
                         method = HttpMethod.Post
                      }
                    val _request = HttpStatement(builder, httpClient)
                    return _request.execute().body<MobileApiResponse<List<CategoryOthers>>>()
          }
            // doRequest never returns null, so the elvis branch runs only when mutex is null.
            return mutex?.withLock {
              doRequest()
            } ?: doRequest()
        }
}
