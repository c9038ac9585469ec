package gr.xe.shared.mobileapi.report

/**
 * Uses [ReportRepository] to provide with user compatible data.
 *
 * @constructor
 * @param repository to be used internally to fetch data from the network.
 * @param vertical the vertical the reports are sent for.
 */
public abstract class ReportUseCase
constructor(private val repository: ReportRepository = ReportRepository(), public val vertical: String) {

    // Null reason arguments are passed through unchanged to the repository.
    public suspend fun reportAd(
        token: String,
        id: String,
        itemType: String,
        notAvailable: String?,
        wrongPrice: String?,
        wrongContent: String?,
        misleading: String?,
        misc: String?,
    ): ReportAdResult {
        val response =
            repository.reportAd(
                vertical = vertical,
                accessToken = token,
                itemId = id,
                itemType = itemType,
                notAvailable = notAvailable,
                wrongPrice = wrongPrice,
                wrongContent = wrongContent,
                misleading = misleading,
                misc = misc,
            )
        // Only a repository result of exactly 1 counts as success; any other value, including 0,
        // throws instead of returning a failed result.
        if (response != 1) {
            throw Throwable()
        }

        // The result always reports success, since failure throws above.
        return ReportAdResult(id, true)
    }
}
