// A stack row of the options screen.
package model

/**
 * An immutable row whose stack id, name and description are each set once.
 */
class StackItem(@JvmField val stackId: Int, @JvmField val name: String, @JvmField val description: String)
