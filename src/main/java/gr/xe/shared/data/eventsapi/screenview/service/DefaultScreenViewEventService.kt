/*
 * Concrete service that relies on the interface's default sending implementation.
 */
package gr.xe.shared.data.eventsapi.screenview.service

class DefaultScreenViewEventService : ScreenViewEventService
