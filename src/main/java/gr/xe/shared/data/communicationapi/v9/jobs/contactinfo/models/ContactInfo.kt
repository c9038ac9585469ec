package gr.xe.shared.data.communicationapi.v9.jobs.contactinfo.models
