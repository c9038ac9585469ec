/*
 * Copies the six user fields one-to-one between the domain and request models, with no renaming or
 * conversion in either direction.
 */
package gr.xe.shared.domain.events.screenview.usecase.eventsapi

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.events.base.model.User
import gr.xe.shared.data.eventsapi.base.model.User as RequestUser

internal class UserMapper : MapperTo<User, RequestUser>, MapperFrom<User, RequestUser> {
    override fun RequestUser.mapFrom(): User = User(
        userId = userId,
        visitorId = visitorId,
        visitorIpAddress = visitorIpAddress,
        visitorCountry = visitorCountry,
        accountId = accountId,
        realmAccessRoles = realmAccessRoles
    )

    /**
     * realmAccessRoles is assigned directly, so both objects refer to the same list instance.
     */
    override fun User.mapTo(): RequestUser = RequestUser(
        userId = userId,
        visitorId = visitorId,
        visitorIpAddress = visitorIpAddress,
        visitorCountry = visitorCountry,
        accountId = accountId,
        realmAccessRoles = realmAccessRoles
    )
}
