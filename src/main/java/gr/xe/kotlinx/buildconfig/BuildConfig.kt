package gr.xe.kotlinx.buildconfig

/**
 * Both flags are fixed false, so code branching on them takes the release, non-staging path.
 */
@Suppress("ConstPropertyName")
val isDebugBuild: Boolean = false

@Suppress("ConstPropertyName")
val isStaging: Boolean = false

/**
 * Base URL of the local stand-in of the remote services (stubs/server), from the system property
 * xe.localServer; null in a normal build. Read on each use, so it counts from the moment it is set.
 */
val localServer: String? get() = System.getProperty("xe.localServer")

/**
 * With [localServer] set, `https://host.example/path` becomes `<localServer>/host.example/path`
 * (the original host is the first path segment); otherwise the URL is returned unchanged.
 */
fun String.onLocalServer(): String =
    localServer?.let { replaceFirst(Regex("^https?://"), it.trimEnd('/') + "/") } ?: this
