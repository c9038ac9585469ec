package gr.xe.shared.data.metadata

/**
 * Enum that collects the different [DeviceCategory]s
 */
enum class DeviceCategory(val category: String) {
    /**
     * Code that needs the wire value should read category, not the enum name.
     */
    MOBILE("mobile"),
    TABLET("tablet")
}
