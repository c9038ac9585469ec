/*
 * Gives GeoBoundsFilterMapper four ViewPort corner readers, each null when its corner point is
 * absent.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort

class ViewPortToGeoBoundsFilterMapper : GeoBoundsFilterMapper<ViewPort>(
    { northeastPoint?.lat },
    { southwestPoint?.lon },
    { southwestPoint?.lat },
    { northeastPoint?.lon }
)
