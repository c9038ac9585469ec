package gr.xe.kotlinx.parcel
