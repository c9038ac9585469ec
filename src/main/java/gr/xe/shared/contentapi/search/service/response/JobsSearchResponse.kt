package gr.xe.shared.contentapi.search.service.response
