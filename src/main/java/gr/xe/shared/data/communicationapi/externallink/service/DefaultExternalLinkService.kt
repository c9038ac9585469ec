/*
 * Internal ExternalLinkService implementation that adds nothing beyond the interface's default
 * getExternalLink.
 */
package gr.xe.shared.data.communicationapi.externallink.service

internal class DefaultExternalLinkService : ExternalLinkService
