/*
 * Holds what the UI layer supplies for building a screen-view event. Only screen and brand are
 * required.
 */
package gr.xe.shared.domain.events.screenview.usecase.ui

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.events.base.model.Brand
import gr.xe.shared.domain.events.screenview.model.Screen

public data class UiParameters(
    public val screen: Screen,
    public val brand: Brand,
    public val metadata: Metadata?,
    public val accountId: String?,
    public val userId: String?,
    public val realmAccessRoles: List<String>?
)
