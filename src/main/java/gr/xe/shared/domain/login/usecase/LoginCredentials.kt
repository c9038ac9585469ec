/*
 * Marker type for credentials; login use cases are generic over its implementations.
 */
package gr.xe.shared.domain.login.usecase

interface LoginCredentials
