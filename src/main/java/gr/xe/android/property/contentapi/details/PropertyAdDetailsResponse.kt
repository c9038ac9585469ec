package gr.xe.android.property.contentapi.details
