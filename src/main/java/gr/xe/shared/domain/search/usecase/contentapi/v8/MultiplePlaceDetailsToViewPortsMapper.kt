/*
 * Collects map viewports for several places. Each place's own viewport is preferred, and the
 * master viewport is the fallback.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort

class MultiplePlaceDetailsToViewPortsMapper : MapperTo<MultiplePlaceDetails, List<ViewPort>?> {
    override fun MultiplePlaceDetails.mapTo(): List<ViewPort>? {
        // Places without a viewport are skipped; if none has one, the empty list is dropped so the
        // fallback runs.
        this.placeDetails?.let { placeDetailsList ->
            mutableListOf<ViewPort>().apply {
                for (placeDetails in placeDetailsList) {
                    placeDetails.viewport?.let { add(it) }
                }
            }.takeIf { viewPortList -> viewPortList.isNotEmpty() }?.let { viewPortList ->
                return viewPortList
            }
        }
        // Reached when placeDetails is null or yields no viewports, and returns a one-element
        // list.
        this.masterViewPort.let { masterViewPortNullable ->
            masterViewPortNullable?.let { masterViewPort ->
                return listOf(masterViewPort)
            }
        }
        // Null only when neither source has a viewport.
        return null
    }
}
