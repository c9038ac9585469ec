/*
 * Values are lambdas, so each is read when needed; phoneUuid and registrationId are reassignable.
 */
package gr.xe.shared.mobileapi.session

class SessionValuesProvider(
    var phoneUuid: () -> String,
    val deviceType: () -> String,
    val appId: () -> String,
    var registrationId: () -> String?
)
