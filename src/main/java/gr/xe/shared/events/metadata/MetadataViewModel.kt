/*
 * Contract for holding Metadata: a nullable readable value plus a setter.
 */
package gr.xe.shared.events.metadata

interface MetadataViewModel {
    val metadataValues: Metadata?
    fun setMetadata(metadata: Metadata)
}
