/*
 * Implements SessionService with no added members; only this module can construct it.
 */
package gr.xe.shared.data.mobileapi.session

class DefaultSessionService internal constructor() : SessionService
