package gr.xe.android.login

import gr.xe.shared.data.verticals.BusinessVertical

/**
 * UserAccessHandler implementation whose only own member is the vertical passed in at
 * construction.
 */
class DefaultUserAccessHandler(
    override val vertical: BusinessVertical
) : UserAccessHandler
