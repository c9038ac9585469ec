package gr.xe.shared.data.savedsearchesapi.v11.create.service.request
