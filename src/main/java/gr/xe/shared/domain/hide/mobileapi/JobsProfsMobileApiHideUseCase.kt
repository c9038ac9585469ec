/*
 * Shared mobile API hide logic bound to the Jobs vertical.
 */
package gr.xe.shared.domain.hide.mobileapi

import gr.xe.shared.data.verticals.BusinessVertical

class JobsProfsMobileApiHideUseCase : MobileApiHideUseCase(vertical = BusinessVertical.Jobs)
