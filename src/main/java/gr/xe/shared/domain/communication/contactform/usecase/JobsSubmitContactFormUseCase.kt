/*
 * Delegates every submitContactForm call to the wrapped use case, which the public no-argument
 * constructor sets to the v9 communication API implementation.
 */
package gr.xe.shared.domain.communication.contactform.usecase

import gr.xe.shared.domain.communication.contactform.usecase.communicationapi.v9.CommunicationApiV9SubmitContactFormUseCase

class JobsSubmitContactFormUseCase internal constructor(
    internal val useCase: SubmitContactFormUseCase,
) : SubmitContactFormUseCase by useCase {

    constructor() : this(
        useCase = CommunicationApiV9SubmitContactFormUseCase()
    )
}
