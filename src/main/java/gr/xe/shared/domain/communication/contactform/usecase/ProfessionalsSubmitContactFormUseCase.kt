/*
 * Delegates every submitContactForm call to the wrapped use case; the public constructor builds
 * the v8 implementation with the vertical fixed to "professionals".
 */
package gr.xe.shared.domain.communication.contactform.usecase

import gr.xe.shared.domain.communication.contactform.usecase.communicationapi.v8.CommunicationApiV8SubmitContactFormUseCase

class ProfessionalsSubmitContactFormUseCase internal constructor(
    internal val useCase: SubmitContactFormUseCase,
) : SubmitContactFormUseCase by useCase {

    constructor() : this(
        useCase = CommunicationApiV8SubmitContactFormUseCase(vertical = "professionals")
    )
}
