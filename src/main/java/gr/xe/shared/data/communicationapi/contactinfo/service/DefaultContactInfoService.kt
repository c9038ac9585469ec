/*
 * Concrete ContactInfoService that relies entirely on the interface's default method.
 */
package gr.xe.shared.data.communicationapi.contactinfo.service

internal class DefaultContactInfoService : ContactInfoService
