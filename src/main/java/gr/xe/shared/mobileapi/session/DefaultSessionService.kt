/*
 * Implements SessionService with an empty class body that declares no members of its own.
 */
package gr.xe.shared.mobileapi.session

class DefaultSessionService : SessionService {

}
