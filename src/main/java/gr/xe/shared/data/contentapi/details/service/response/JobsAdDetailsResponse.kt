package gr.xe.shared.data.contentapi.details.service.response
