package gr.xe.shared.data.accountsapi.legacylogin.service

// Legacy login authorizes the call to AccountsAPI with an AppCheck token
class DefaultLegacyLoginService : LegacyLoginService
