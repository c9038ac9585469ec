/*
 * The same repository, backed by UnlimitedRetriesLegacyLoginService instead of the default
 * service.
 */
package gr.xe.shared.data.accountsapi.legacylogin.repository

import gr.xe.shared.data.accountsapi.legacylogin.service.UnlimitedRetriesLegacyLoginService

class UnlimitedRetriesLegacyLoginRepository :
    LegacyLoginRepository(UnlimitedRetriesLegacyLoginService())
