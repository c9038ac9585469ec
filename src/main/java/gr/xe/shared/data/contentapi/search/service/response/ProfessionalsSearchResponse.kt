package gr.xe.shared.data.contentapi.search.service.response
