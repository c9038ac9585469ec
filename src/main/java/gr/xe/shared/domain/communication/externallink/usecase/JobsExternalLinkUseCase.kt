/*
 * Delegates every external-link call to a wrapped use case, which the no-argument constructor sets
 * to the v9 implementation.
 */
package gr.xe.shared.domain.communication.externallink.usecase

import gr.xe.shared.domain.communication.externallink.usecase.communicationapi.v9.CommunicationApiV9ExternalLinkUseCase

class JobsExternalLinkUseCase(internal val useCase: ExternalLinkUseCase): ExternalLinkUseCase by useCase {

    constructor() : this(CommunicationApiV9ExternalLinkUseCase())
}
