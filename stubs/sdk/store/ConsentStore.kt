// Stand-in for the consent SDK's consent store (the TC model's choices without any TCF string): the vendor list in
// use and the user's purpose consents and special-feature opt-ins, kept in the SDK's storage on commit.
package store

import support.ArrayHolder
import vendorlist.ConsentConfig

class ConsentStore(private val storage: ArrayHolder) {
    /** Purpose consents by purpose id. */
    @JvmField val purposes = IdVector()

    /** Special-feature opt-ins by special-feature id. */
    @JvmField val specialFeatures = IdVector()

    @JvmField var vendorList: ConsentConfig? = null

    /** Takes a vendor list: every purpose and special feature gets an entry, the saved choice or else off. */
    fun load(list: ConsentConfig) {
        vendorList = list
        purposes.reset(list.categories.values.map { it.id }, storage.getString(ArrayHolder.PURPOSES))
        specialFeatures.reset(list.features.values.map { it.id }, storage.getString(ArrayHolder.SPECIAL_FEATURES))
    }

    /** Keeps the current choices and tells the event bus that they were committed (channel 9). */
    fun commit() {
        storage.putString(ArrayHolder.PURPOSES, purposes.encode())
        storage.putString(ArrayHolder.SPECIAL_FEATURES, specialFeatures.encode())
        events.EventBus.post(9, purposes.encode())
    }
}

/** On/off choices by id; an id without an entry is not offered. */
class IdVector {
    private val values = LinkedHashMap<Int, Boolean>()

    fun set(id: Int) {
        values[id] = true
    }

    fun unset(id: Int) {
        values[id] = false
    }

    operator fun get(id: Int): Boolean? = values[id]

    fun contains(id: Int) = values.containsKey(id)

    fun ids(): Set<Int> = values.keys

    /** "id:1,id:0" */
    fun encode() = values.entries.joinToString(",") { "${it.key}:${if (it.value) 1 else 0}" }

    fun reset(ids: List<Int>, saved: String) {
        values.clear()
        ids.forEach { values[it] = false }
        saved.split(',').filter { it.contains(':') }.forEach {
            val id = it.substringBefore(':').toInt()
            if (values.containsKey(id)) values[id] = it.substringAfter(':') == "1"
        }
    }
}

/** The Google basic consent choices of the current screen (purpose id to granted). */
class ConsentSession {
    @JvmField val granted = LinkedHashMap<Int, Boolean>()

    fun clear() = granted.clear()
}
