/*
 * Immutable value holding three string identifiers: analytics, logical and session.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.contactform.models

data class UserCommunicationApi(
    val analyticsId: String,
    val logicalId: String,
    val sessionId: String
)
