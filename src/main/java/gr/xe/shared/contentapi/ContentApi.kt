/*
 * Supplies the content API base URL on each access: the staging proxy host when isStaging() is
 * true, otherwise the production host.
 */
package gr.xe.shared.contentapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.network.Api

interface ContentApi : Api {
    override val baseUrl: String
        get() {
            return if (isStaging()) {
                "https://content-api-proxy.staging.aws.xe.gr/"
            } else {
                "https://content-api-proxy.production.aws.xe.gr/"
            }
        }
}
