package gr.xe.shared.data.contentapi.search.service.request.filters
