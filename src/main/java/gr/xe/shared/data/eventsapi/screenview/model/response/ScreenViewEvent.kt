package gr.xe.shared.data.eventsapi.screenview.model.response
