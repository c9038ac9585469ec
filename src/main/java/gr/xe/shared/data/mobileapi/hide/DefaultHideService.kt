/*
 * Implements HideService with an empty body, adding no members.
 */
package gr.xe.shared.data.mobileapi.hide

class DefaultHideService : HideService
