/*
 * Eager extension helpers for iterables. They cover key-based matching, recursive flattening and
 * tree search, null-skipping mapping and joining, and small conversions.
 */
package gr.xe.kotlinx.collections

public inline fun <T> Iterable<T>.contains(
    element: T,
    crossinline by: (T) -> Any?,
): Boolean {
    // Matches on equal selector results, so `by = { it.id }` finds an element with the same id
    // even when other fields differ.
    return any { by(element) == by(it) }
}

public fun <T> Iterable<T>.deepFlatMap(
    transform: (T) -> Iterable<T>?,
): List<T> = deepFlatMapTo(mutableListOf(), transform)

public fun <T> Iterable<T>.deepFlatMapTo(
    destination: MutableList<T>,
    transform: (T) -> Iterable<T>?,
): List<T> {
    forEach {
        destination += it
        // Pre-order: A with children [B, C], where B has [D], yields [A, B, D, C]; transform must
        // not lead back to an ancestor, or recursion never ends.
        transform(it)?.deepFlatMapTo(destination, transform)
    }
    return destination
}

public inline fun <reified T> Iterable<*>.findIsInstance(
    predicate: (T) -> Boolean = { true },
): T? = find { it is T && predicate(it) } as T?

public fun <T> List<T>.findNode(
    getChildren: (T) -> List<T>?,
    predicate: (T) -> Boolean,
): T? = firstNotNullOfOrNull { node ->
    if (predicate(node)) node
    else getChildren(node)?.findNode(getChildren, predicate)
}

public fun <T, R : Any> Iterable<T>.flatMapNotNull(
    transform: (T) -> Iterable<R>?,
): List<R> = ArrayList<R>().apply {
    // A null transform result skips that element.
    this@flatMapNotNull.forEach { this += transform(it) ?: return@forEach }
}

public fun <T, R : Any, C : MutableCollection<in R>> Iterable<T>.flatMapNotNullTo(
    destination: C,
    transform: (T) -> Iterable<R>?,
): C {
    forEach { destination += transform(it) ?: return@forEach }
    return destination
}

/**
 * Nulls from transform are dropped before joining, so limit counts only non-null strings.
 */
public fun <T> Iterable<T>.joinToStringNotNull(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence?),
): String = map { it.let(transform) ?: return@map null }
    .filterNotNull()
    .joinToString(
        separator = separator,
        prefix = prefix,
        postfix = postfix,
        limit = limit,
        truncated = truncated,
    )

/**
 * Pairs with a null value are omitted; with duplicate keys the later pair wins.
 */
public fun <K : Any, V : Any> mapOfNotNullValues(
    vararg pairs: Pair<K, V?>,
): Map<K, V> = mapOf(*pairs.mapNotNull { (key, value) -> value?.let(key::to) }.toTypedArray())

public fun <T> Iterable<T>.takeUntilFirst(
    predicate: (T) -> Boolean,
): List<T> = ArrayList<T>().apply {
    for (item in this@takeUntilFirst) {
        this += item
        // The matching item is kept: [1,2,3,4] with `it == 2` gives [1,2]; with no match, the
        // whole list is returned.
        if (predicate(item)) break
    }
}

public fun <T> Collection<T>.toArrayList(): ArrayList<T> =
    ArrayList(this)

/**
 * A null receiver yields a new empty list.
 */
public fun <T> Collection<T>?.toArrayListOrEmpty(): ArrayList<T> =
    this?.toArrayList() ?: arrayListOf()

public const val DEFAULT_DELIMITER: String = ","
