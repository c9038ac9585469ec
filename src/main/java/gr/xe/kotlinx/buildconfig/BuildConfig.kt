package gr.xe.kotlinx.buildconfig

/**
 * Both flags are fixed false, so code branching on them takes the release, non-staging path.
 */
@Suppress("ConstPropertyName")
val isDebugBuild: Boolean = false

@Suppress("ConstPropertyName")
val isStaging: Boolean = false
