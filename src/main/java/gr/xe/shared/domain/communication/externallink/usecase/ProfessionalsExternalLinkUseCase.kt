/*
 * Delegates every external-link call to a wrapped use case; the no-argument constructor builds the
 * v8 implementation with vertical "professionals".
 */
package gr.xe.shared.domain.communication.externallink.usecase

import gr.xe.shared.domain.communication.externallink.usecase.communicationapi.v8.CommunicationApiV8ExternalLinkUseCase

class ProfessionalsExternalLinkUseCase(internal val useCase: ExternalLinkUseCase): ExternalLinkUseCase by useCase {

    constructor() : this(CommunicationApiV8ExternalLinkUseCase(vertical = "professionals"))
}
