package gr.xe.shared.domain.details.model
