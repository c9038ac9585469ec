/*
 * Concrete service that uses DeleteUserService's default deleteUser request logic unchanged.
 */
package gr.xe.shared.userdeletionapi.delete.service

internal class DefaultDeleteUserService : DeleteUserService {
}
