/*
 * Maps each main category to a business vertical; Jobs is the only case that also depends on
 * CategoryManager's current sell-or-buy selection.
 */
package norlavia.xe.managers

import gr.xe.shared.data.verticals.BusinessVertical

val CategoryManager.MainCategory.businessVertical: BusinessVertical
    get() {
        return when(this) {
            CategoryManager.MainCategory.Automoto -> BusinessVertical.Automoto
            CategoryManager.MainCategory.Stelexos -> BusinessVertical.Marketplace
            CategoryManager.MainCategory.Jobs -> {
                // SELL gives Jobs, BUY gives Professionals, and any other selection falls back to
                // Jobs.
                when (CategoryManager.getInstannce().getSelectedSellOrBuy()) {
                    CategoryManager.SELL -> BusinessVertical.Jobs
                    CategoryManager.BUY -> BusinessVertical.Professionals
                    else -> BusinessVertical.Jobs
                }
            }
            CategoryManager.MainCategory.Property -> BusinessVertical.Property
        }
    }
