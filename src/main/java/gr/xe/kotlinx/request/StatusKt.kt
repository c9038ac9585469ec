/*
 * Type checks, value and error extraction, and callbacks over Status; each callback returns the
 * receiver so that calls can be chained.
 */
@file:JvmName("StatusKt")

package gr.xe.kotlinx.request

val <T> Status<T>.isRunning: Boolean get() = this is Running

val <T> Status<T>.isSuccess: Boolean get() = this is Success

val <T> Status<T>.isFailure: Boolean get() = this is Failure

fun <T> Status<T>.getOrNull(): T? {
  return if (!isRunning && !isFailure) (this as Success).value else null
}

/**
 * Uses the default when the status is null, is not Success, or is Success holding null; for
 * example, Success(null) yields defaultValue().
 */
fun <T> Status<T?>?.ifNullValue(defaultValue: () -> Status<T?>): Status<T?>? {
  return if (this?.getOrNull() == null) defaultValue() else this
}

/**
 * Invokes action on every call, passing whether this status is Running.
 */
fun <T> Status<T>.onIsRunning(action: (isRunning: Boolean) -> Unit): Status<T> {
  return also { action(isRunning) }
}

inline infix fun <T> Status<T>.onSuccess(action: (value: T) -> Unit): Status<T> {
  return also { (this as? Success)?.run { action(value) } }
}

inline infix fun <T> Status<T>.onFailure(action: (error: Throwable) -> Unit): Status<T> {
  return also { (this as? Failure)?.run { action(error) } }
}

fun <T> Status<T>.exceptionOrNull(): Throwable? {
  return if (!isRunning && !isSuccess) (this as Failure).error else null
}
