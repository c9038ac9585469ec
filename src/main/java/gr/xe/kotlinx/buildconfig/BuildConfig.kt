package gr.xe.kotlinx.buildconfig

/**
 * Both flags are fixed false, so code branching on them takes the release, non-staging path.
 */
@Suppress("ConstPropertyName")
internal val isDebugBuild: Boolean = false

@Suppress("ConstPropertyName")
internal val isStaging: Boolean = false
