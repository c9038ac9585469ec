/*
 * Binds the legacy login repository to a new DefaultLegacyLoginService instance.
 */
package gr.xe.shared.data.accountsapi.legacylogin.repository

import gr.xe.shared.data.accountsapi.legacylogin.service.DefaultLegacyLoginService

class DefaultLegacyLoginRepository : LegacyLoginRepository(DefaultLegacyLoginService())
