/*
 * Six top-level vehicle types the automotive selection starts from.
 */
package gr.xe.android.home.viewmodel

enum class VehicleType {
    Auto, Moto, Taxi, ProfVehicle, SpareParts, OtherVehicle
}
