// The IAB CMP list: when it was last updated (ms) and its entries by CMP id.
package cmp

class CmpList(@JvmField val lastUpdated: Long?, @JvmField val cmps: Map<String, CmpEntry>) {
    /**
     * An empty list: no update time and a new, insertion-ordered mutable map.
     */
    constructor() : this(null, LinkedHashMap())
}
