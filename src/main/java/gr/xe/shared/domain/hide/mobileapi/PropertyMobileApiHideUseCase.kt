/*
 * Shared mobile API hide logic bound to the Property vertical.
 */
package gr.xe.shared.domain.hide.mobileapi

import gr.xe.shared.data.verticals.BusinessVertical

class PropertyMobileApiHideUseCase : MobileApiHideUseCase(vertical = BusinessVertical.Property)
