package gr.xe.android.property.contentapi.search
