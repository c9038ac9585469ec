package gr.xe.kotlinx.collections

/**
 * Visits the nodes level by level, down to [depth] levels,
 * passing each node's level to [action].
 **/
public fun <T : Any> Iterable<T>.breadthFirst(
    getSubNodes: (T) -> Iterable<T>?,
    depth: Int = Int.MAX_VALUE,
    // Starting depth, passed unchanged to the sub-node calls to compute each level.
    initialDepth: Int = depth,
    action: (T, level: Int) -> Unit,
) {
    // depth counts the levels still allowed, so a depth of 0 or less visits nothing.
    if (depth <= 0) return

    val queue = mutableListOf<T>()

    forEach { node ->
        action(node, initialDepth - depth)
        queue += getSubNodes(node) ?: emptyList()
    }

    // Each call handles one whole level before going down, which keeps the order level by level.
    if (queue.isNotEmpty()) {
        queue.breadthFirst(
            getSubNodes = getSubNodes,
            depth = depth - 1,
            initialDepth = initialDepth,
            action = action,
        )
    }
}

public fun <T> T.coerceDepth(
    depthSelector: (T) -> Int,
    parentSelector: (T) -> T?,
    maxValue: Int,
): T {
    val parent = parentSelector(this)
    // Walks up until the depth is at most maxValue or there is no parent; a root deeper than
    // maxValue is returned as is.
    return if (depthSelector(this) > maxValue && parent != null) {
        parent.coerceDepth(
            depthSelector = depthSelector,
            parentSelector = parentSelector,
            maxValue = maxValue,
        )
    } else {
        this
    }
}

/**
 * Visits each node and then its sub-nodes, down to [depth] levels.
 **/
public fun <T : Any> Iterable<T>.depthFirst(
    getSubNodes: (T) -> Iterable<T>?,
    depth: Int = Int.MAX_VALUE,
    action: (T) -> Unit,
) {
    if (depth <= 0) return
    forEach { node ->
        action(node)
        getSubNodes(node)?.depthFirst(
            getSubNodes = getSubNodes,
            depth = depth - 1,
            action = action,
        )
    }
}

/**
 * Returns a list of at most [levels] levels from this [Iterable].
 * Note [levels] must be greater than zero to return any items.
 */
public fun <T : Any> Iterable<T>.takeLevels(
    getSubNodes: (T) -> Iterable<T>?,
    levels: Int,
    setSubNodes: (T, List<T>?) -> T,
): List<T> = buildList {
    if (levels <= 0) return@buildList

    this@takeLevels.forEach { node ->
        val subNodes: Iterable<T>? = getSubNodes(node)

        // On the last allowed level sub-nodes are cut off and setSubNodes receives null.
        val filteredSubNodes = if (levels - 1 > 0) {
            subNodes?.takeLevels(
                getSubNodes = getSubNodes,
                levels = levels - 1,
                setSubNodes = setSubNodes,
            )
        } else {
            null
        }

        this += setSubNodes(node, filteredSubNodes)
    }
}
