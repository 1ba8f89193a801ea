// Shim: MutableLiveData under the name the consent code uses: o() = getValue, j() = setValue.
package u0

import androidx.lifecycle.MutableLiveData

class H_2<T>(initial: T) : MutableLiveData<T>(initial) {
    fun o(): T = value as T

    fun j(newValue: T) {
        value = newValue
    }
}
