/*
 * Holds lambdas that give device and app values each time they are called; phoneUuid and
 * registrationId can be reassigned later.
 */
package gr.xe.shared.data.mobileapi.session

class SessionValuesProvider(
    phoneUuid: () -> String,
    deviceType: () -> String,
    appId: () -> String,
    registrationId: () -> String?,
) {
    var phoneUuid: () -> String = phoneUuid
    val deviceType = deviceType
    val appId = appId
    var registrationId: () -> String? = registrationId
}
