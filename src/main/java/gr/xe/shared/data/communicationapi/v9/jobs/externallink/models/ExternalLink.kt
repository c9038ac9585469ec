/*
 * Exposes the shared external-link model under the v9 jobs package.
 */
package gr.xe.shared.data.communicationapi.v9.jobs.externallink.models

typealias ExternalLink = gr.xe.shared.data.communicationapi.externallink.models.ExternalLink
