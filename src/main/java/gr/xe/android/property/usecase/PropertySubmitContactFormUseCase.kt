package gr.xe.android.property.usecase

import gr.xe.android.communicationapi.contactform.SubmitContactFormUseCase

/**
 * Use case for submitting contact forms
 */
public class PropertySubmitContactFormUseCase : SubmitContactFormUseCase(vertical = "property")
