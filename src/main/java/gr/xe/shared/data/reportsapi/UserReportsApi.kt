/*
 * Supplies the reports proxy base URL, choosing the staging or production host by build and
 * passing it through onLocalServer.
 */
package gr.xe.shared.data.reportsapi

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.network.Api

interface UserReportsApi : Api {
    override val baseUrl: String
        get() = (if (isStaging) {
            "https://user-reports-proxy.staging.reports.example/"
        } else {
            "https://user-reports-proxy.production.reports.example/"
        }).onLocalServer()
}
