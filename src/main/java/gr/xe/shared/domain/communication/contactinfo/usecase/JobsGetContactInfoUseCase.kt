/*
 * Jobs contact info lookup that forwards each call unchanged to a delegate GetContactInfoUseCase.
 * By default the delegate is the communication API v9 use case, and the constructor parameter can
 * replace it.
 */
package gr.xe.shared.domain.communication.contactinfo.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactinfo.usecase.communicationapi.v9.CommunicationApiV9GetContactInfoUseCase

class JobsGetContactInfoUseCase(
    internal val useCase: GetContactInfoUseCase = CommunicationApiV9GetContactInfoUseCase(),
) : GetContactInfoUseCase {

    /**
     * The result and any thrown exception come straight from the delegate; nothing is mapped or
     * caught here.
     */
    override suspend operator fun invoke(
        appCheckToken: String,
        adId: String,
        currentPageUrl: String,
        metadata: Metadata,
    ) = useCase(
        appCheckToken = appCheckToken,
        adId = adId,
        currentPageUrl = currentPageUrl,
        metadata = metadata,
    )
}
