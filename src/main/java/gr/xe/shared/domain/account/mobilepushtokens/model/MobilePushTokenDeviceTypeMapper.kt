/*
 * Turns a device type into the lowercase string code that is sent when a push token is registered.
 */
package gr.xe.shared.domain.account.mobilepushtokens.model

import gr.xe.kotlinx.mapper.MapperTo

class MobilePushTokenDeviceTypeMapper : MapperTo<MobilePushTokenDeviceType, String> {

    override fun MobilePushTokenDeviceType.mapTo(): String {
        return when (this) {
            // The string for iOS is "apple", not the enum name, so the two must not be treated as
            // the same value.
            MobilePushTokenDeviceType.iOS -> "apple"
            MobilePushTokenDeviceType.Android -> "android"
        }
    }
}
