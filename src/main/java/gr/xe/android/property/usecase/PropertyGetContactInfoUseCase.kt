package gr.xe.android.property.usecase

import gr.xe.android.communicationapi.contactinfo.GetContactInfoUseCase

/**
 * Use case for obtaining contact info for the property vertical
 */
public class PropertyGetContactInfoUseCase : GetContactInfoUseCase(vertical = "property")
