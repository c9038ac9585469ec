package gr.xe.shared.data.savedsearchesapi.v11.edit.service.request
