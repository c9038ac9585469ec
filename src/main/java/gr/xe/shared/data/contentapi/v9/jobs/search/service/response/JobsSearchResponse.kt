package gr.xe.shared.data.contentapi.v9.jobs.search.service.response
