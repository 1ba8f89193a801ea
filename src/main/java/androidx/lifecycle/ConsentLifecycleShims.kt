// Shims: lifecycle types and helpers under the renamed names the consent code uses (only the called members):
// E_2 LifecycleOwner, p0_2 ViewModel, t0_2 OnRequeryFactory, u0_2 a ViewModelStore's map, RenamedLiveData a MutableLiveData with the renamed observe (e) and setValue (i).
package androidx.lifecycle

typealias E_2 = LifecycleOwner

abstract class p0_2 : ViewModel() {
    fun h() = onCleared()
}

interface t0_2 {
    fun d(viewModel: p0_2)
}

class u0_2 {
    @JvmField
    val a: MutableMap<String, p0_2?> = LinkedHashMap()
}

open class RenamedLiveData<T> : MediatorLiveData<T>() {
    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

    fun i(value: T) = setValue(value)
}
