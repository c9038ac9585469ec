/*
 * Declares a suspending source that supplies the complete list of areas.
 */
package gr.xe.shared.data.mobileapi.area

interface AreasDataSource {

    suspend fun getAllAreas(): List<Area>

}
