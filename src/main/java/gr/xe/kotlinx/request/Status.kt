/*
 * Sealed request outcome; of runs a suspending request and returns Success with its result, or
 * Failure holding whatever it threw.
 */
package gr.xe.kotlinx.request

sealed class Status<out T> {

  companion object {
    suspend fun <T> of(request: suspend () -> T): Status<T> {
      return runCatching { success(value = request()) }.getOrElse { failure(error = it) }
    }

    fun <T> success(value: T): Success<T> {
      return Success(value = value)
    }

    fun failure(error: Throwable): Failure {
      return Failure(error = error)
    }
  }
}
