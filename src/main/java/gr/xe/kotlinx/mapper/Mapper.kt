package gr.xe.kotlinx.mapper

/**
 * This interfaces are used together to allow a model to transform into another model type and back.
 * For example:
 * A UI model can transform into a Domain model for usage in the domain layer and back.
 *
 * A Domain model can simultaneously be a [MapperTo] of a specific dto
 * and a [MapperFrom] of it.
 */
interface Mapper<T, R> : MapperTo<T, R>, MapperFrom<T, R>
