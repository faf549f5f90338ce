/*
 * Provides one empty, random-access list whose every get throws; the private constructor makes the
 * companion's instance the only one.
 */
package collections

/** The shared, immutable empty list (Kotlin's EmptyList under the name the callers use). */
class EmptyItemList private constructor() : AbstractList<Nothing>(), RandomAccess, java.io.Serializable {
    override val size: Int get() = 0

    override fun get(index: Int): Nothing =
        throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")

    companion object {
        @JvmField val instance: List<Nothing> = EmptyItemList()
    }
}
