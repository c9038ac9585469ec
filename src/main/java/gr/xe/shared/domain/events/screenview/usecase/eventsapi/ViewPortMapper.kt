/*
 * Copies viewport width and height unchanged between the domain and request models in both
 * directions.
 */
package gr.xe.shared.domain.events.screenview.usecase.eventsapi

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.events.base.model.ViewPort
import gr.xe.shared.data.eventsapi.base.model.ViewPort as RequestViewPort

internal class ViewPortMapper : MapperTo<ViewPort, RequestViewPort>,
    MapperFrom<ViewPort, RequestViewPort> {
    override fun RequestViewPort.mapFrom(): ViewPort = ViewPort(
        width = width,
        height = height
    )

    /**
     * Nothing is parsed or range-checked here, so the values UiParametersMapper gets by splitting
     * deviceSize pass through as they are.
     */
    override fun ViewPort.mapTo(): RequestViewPort = RequestViewPort(
        width = width,
        height = height
    )
}
