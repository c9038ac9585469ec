/*
 * Lists the two device platforms a mobile push token can belong to.
 */
package gr.xe.shared.domain.account.mobilepushtokens.model

enum class MobilePushTokenDeviceType {
    Android,
    iOS
}
