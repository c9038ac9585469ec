package gr.xe.shared.contentapi.details.usecase.ad
