/*
 * Supplies an Api's base URL, its remote config name and an SNS topic ARN as interface defaults.
 * The base URL and the topic each switch between two fixed values on isStaging.
 */
package gr.xe.shared.userdeletionapi.delete

import gr.xe.kotlinx.buildconfig.isStaging
import gr.xe.kotlinx.buildconfig.onLocalServer
import gr.xe.kotlinx.network.Api
import gr.xe.shared.data.remoteconfig.api.RemoteConfigurablePluginProvider

interface UserDeletionSnsApi : Api, RemoteConfigurablePluginProvider {

    /**
     * The staging or production URL is passed through onLocalServer before it is returned.
     */
    override val baseUrl: String
        get() = (if (isStaging) {
            "https://user-deletion-api-proxy.staging.aws.example"
        } else {
            "https://user-deletion-api-proxy.production.aws.example"
        }).onLocalServer()

    override val remoteConfigApiName: String
        get() = "user_deletion_sns_api"

    val snsArnTopic: String
        get() = if (isStaging) {
            "arn:aws:sns:eu-central-1:STAGING_AWS_ACCOUNT_ID:user-deletion-redrive-20220708091843799400000004"
        } else {
            "arn:aws:sns:eu-central-1:PRODUCTION_AWS_ACCOUNT_ID:user-deletion-redrive-20220719075309199500000004"
        }
}
