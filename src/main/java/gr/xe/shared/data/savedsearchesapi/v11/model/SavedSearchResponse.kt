package gr.xe.shared.data.savedsearchesapi.v11.model
