package gr.xe.android.jobsprofs.jobs.contact

/**
 * Extensions and content types are separate lists, so a file can be matched by name or by reported
 * type.
 */
private val ACCEPTED_FILE_EXTENSIONS = listOf(".pdf", ".docx", ".doc", ".rtf", ".txt", ".odt")

private val ACCEPTED_FILE_CONTENT_TYPES = listOf(
    "application/pdf",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/msword",
    "application/rtf",
    "text/plain",
    "text/rtf",
    "application/vnd.oasis.opendocument.text"
)

private const val MAX_FILE_NAME_SIZE = 255

/**
 * 4096 KB is 4 MB; the file name is capped at 255 characters.
 */
private const val MAX_FILE_SIZE_IN_KB = 4096

private const val TAG = "JobsOwnerInfoActivity"
