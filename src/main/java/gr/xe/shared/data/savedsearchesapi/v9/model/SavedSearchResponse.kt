package gr.xe.shared.data.savedsearchesapi.v9.model
