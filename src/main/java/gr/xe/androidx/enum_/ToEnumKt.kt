/*
 * Maps a string to the enum constant with exactly that name, else null or default.
 */
package gr.xe.androidx.enum_

inline fun <reified T : Enum<T>> String.toEnum(): T? = try {
    enumValueOf<T>(name = this)
} catch (throwable: Throwable) {
    null
}

inline fun <reified T : Enum<T>> String?.toEnum(
    default: T,
): T = this?.toEnum<T>() ?: default
