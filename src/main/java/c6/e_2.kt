// The IAB CMP list: when it was last updated (ms) and its entries by CMP id.
package c6

class e_2(@JvmField val lastUpdated: Long?, @JvmField val cmps: Map<String, V5.c_2>) {
    constructor() : this(null, LinkedHashMap())
}
