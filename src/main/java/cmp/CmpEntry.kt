// One entry of the IAB CMP list (the values kept after parsing; the id, name and commercial flag are only validated).
package cmp

/**
 * A single immutable Int field, exposed to Java as a public field.
 */
class CmpEntry(@JvmField val kind: Int)
