/*
 * Contract for storing a Metadata value and reading it back, possibly null.
 */
package gr.xe.shared.data.metadata

interface MetadataViewModel {
    val metadataValues: Metadata?
    fun setMetadata(metadata: Metadata)
}
