/*
 * Concrete ScreenViewEventService with no body of its own, so it relies on inherited defaults.
 */
package gr.xe.shared.eventsapi.screenview.service

class DefaultScreenViewEventService : ScreenViewEventService
