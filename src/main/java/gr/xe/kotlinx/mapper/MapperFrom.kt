package gr.xe.kotlinx.mapper

/**
 * This means that a class T can be obtained from another class R
 * R --> T (R transforms to T)
 *
 * @param T the destination model/class type
 * @param R the source model/class type
 */
interface MapperFrom<T, R> {
    /**
     * Declared as an extension on R, so inside the implementing class it is called as
     * source.mapFrom().
     */
    fun R.mapFrom(): T
}
