// Stand-in for the Measurement SDK's flag features and flags that ConsentProvider's dead flag table reads. Each
// feature is named for the first mode of that table that reads it: its supplier gives its flags object, and each
// flag's get() gives its default value (false; Feature7PhenotypeFlags.flag: null).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

/**
 * get() here always returns the value passed to the constructor, whereas a real Phenotype flag can
 * return a value pushed through Phenotype configuration and uses its default only when no such
 * value is set.
 */
class PhenotypeFlag(private val defaultValue: Any?) {
    fun get(): Any? = defaultValue
}

class Feature0Flags
class Feature0 { companion object { @JvmField val supplier = Supplier<Any> { Feature0Flags() } } }
class Feature1Flags
class Feature1 { companion object { @JvmField val supplier = Supplier<Any> { Feature1Flags() } } }
class Feature2Flags
class Feature2 { companion object { @JvmField val supplier = Supplier<Any> { Feature2Flags() } } }
class Feature3Flags
class Feature3 { companion object { @JvmField val supplier = Supplier<Any> { Feature3Flags() } } }
class Feature4Flags
class Feature4 { companion object { @JvmField val supplier = Supplier<Any> { Feature4Flags() } } }
class Feature5Flags
class Feature5 { companion object { @JvmField val supplier = Supplier<Any> { Feature5Flags() } } }
class Feature6Flags
class Feature6 { companion object { @JvmField val supplier = Supplier<Any> { Feature6Flags() } } }
class Feature7Flags
class Feature7 { companion object { @JvmField val supplier = Supplier<Any> { Feature7Flags() } } }
class Feature8Flags
class Feature8 { companion object { @JvmField val supplier = Supplier<Any> { Feature8Flags() } } }
class Feature9Flags
class Feature9 { companion object { @JvmField val supplier = Supplier<Any> { Feature9Flags() } } }
class Feature10Flags
class Feature10 { companion object { @JvmField val supplier = Supplier<Any> { Feature10Flags() } } }
class Feature11Flags
class Feature11 { companion object { @JvmField val supplier = Supplier<Any> { Feature11Flags() } } }
class Feature12Flags
class Feature12 { companion object { @JvmField val supplier = Supplier<Any> { Feature12Flags() } } }
class Feature13Flags
class Feature13 { companion object { @JvmField val supplier = Supplier<Any> { Feature13Flags() } } }
class Feature15Flags
class Feature15 { companion object { @JvmField val supplier = Supplier<Any> { Feature15Flags() } } }
class Feature18Flags
class Feature18 { companion object { @JvmField val supplier = Supplier<Any> { Feature18Flags() } } }
class Feature19Flags
class Feature19 { companion object { @JvmField val supplier = Supplier<Any> { Feature19Flags() } } }

class Feature0PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature1PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature2PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature3PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature4PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature5PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature6PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature7PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(null) } }
class Feature8PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature9PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature10PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature11PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature12PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature13PhenotypeFlags { companion object { @JvmField val flag13 = PhenotypeFlag(false); @JvmField val flag14 = PhenotypeFlag(false); @JvmField val flag16 = PhenotypeFlag(false); @JvmField val flag17 = PhenotypeFlag(false) } }
class Feature15PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature18PhenotypeFlags { companion object { @JvmField val flag = PhenotypeFlag(false) } }
class Feature19PhenotypeFlags { companion object { @JvmField val otherModesFlag = PhenotypeFlag(false); @JvmField val flag19 = PhenotypeFlag(false) } }
