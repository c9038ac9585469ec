package gr.xe.kotlinx.error

public val Throwable.rootCause: Throwable?
    get() {
        var root: Throwable = this

        // Walks the cause chain, stopping at a throwable that is its own cause.
        while (root.cause?.let { root = it } != null) {
            // Guards against a throwable whose cause is itself, which would otherwise loop
            // forever.
            if (root.cause == root) break
        }

        // Never null here; returns this when there is no cause.
        return root
    }
