/*
 * Sends a listing report through the repository using the class's stored vertical, then maps its
 * integer outcome to a ReportAdResult or an exception.
 */
package gr.xe.shared.data.mobileapi.report

abstract class ReportUseCase(
    private val repository: ReportRepository = ReportRepository(),
    val vertical: String,
) {

    suspend fun reportAd(
        token: String,
        id: String,
        itemType: String,
        notAvailable: String?,
        wrongPrice: String?,
        wrongContent: String?,
        misleading: String?,
        misc: String?,
    ): ReportAdResult {
        val result = repository.reportAd(
            vertical,
            token,
            id,
            itemType,
            notAvailable,
            wrongPrice,
            wrongContent,
            misleading,
            misc,
        )

        // Only a result of exactly 1 counts as success. Any other value, such as 0, reaches the
        // throw.
        if (result == 1) {
            return ReportAdResult(id, true)
        }

        // Failure carries no message or cause.
        throw Throwable()
    }
}
