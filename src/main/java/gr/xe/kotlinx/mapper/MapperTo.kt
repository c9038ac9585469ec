package gr.xe.kotlinx.mapper

/**
 * This means that the surrounding class (T) can be transformed to another class R
 * T --> R (T transforms to R)
 * Basically within class T you can write:
 * ```
 *      override fun T.mapTo(): R = R(...) // (T) -> R
 * ```
 *
 * @param T the source model/class type
 * @param R the destination model/class type. It is usually the domain model
 * e.g. if a DTO implements this interface the type parameter R will be the type of the domain model
 */
interface MapperTo<T, R> {
    /**
     * Declared as an extension on T, so it is only callable where the implementing class is in
     * scope.
     */
    fun T.mapTo(): R
}
