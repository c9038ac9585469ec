package gr.xe.shared.eventsapi.screenview.model.response
