/*
 * Property contact info lookup that forwards each call unchanged to a delegate. By default the
 * delegate is the communication API v8 use case fixed to the "property" vertical, which is sent
 * with every request.
 */
package gr.xe.shared.domain.communication.contactinfo.usecase

import gr.xe.shared.data.metadata.Metadata
import gr.xe.shared.domain.communication.contactinfo.usecase.communicationapi.v8.CommunicationApiV8GetContactInfoUseCase

class PropertyGetContactInfoUseCase(
    internal val useCase: GetContactInfoUseCase = CommunicationApiV8GetContactInfoUseCase(
        vertical = "property",
    ),
) : GetContactInfoUseCase {

    /**
     * The vertical comes only from the default delegate, so a supplied delegate decides its own;
     * results and exceptions pass through untouched.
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
