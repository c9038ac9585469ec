/*
 * Name of the header that carries a Firebase App Check token.
 */
package gr.xe.kotlinx.network

val headerAppCheckToken = "X-Firebase-AppCheck"
