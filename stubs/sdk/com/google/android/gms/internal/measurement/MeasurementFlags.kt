// Stand-in for the Measurement SDK's flag holders and flags that ConsentProvider's dead flag table reads: each
// holder's z supplies its flags interface, each flag's a() gives its default value (false; g3_2.y: null).
package com.google.android.gms.internal.measurement

import java.util.function.Supplier

class PhenotypeFlag(private val defaultValue: Any?) {
    fun a(): Any? = defaultValue
}

class G3_2
class D3_2 { companion object { @JvmField val z = Supplier<Any> { G3_2() } } }
class D4_2
class E4_2 { companion object { @JvmField val z = Supplier<Any> { D4_2() } } }
class I4_2
class F4_2 { companion object { @JvmField val z = Supplier<Any> { I4_2() } } }
class A3_2
class x3_2 { companion object { @JvmField val z = Supplier<Any> { A3_2() } } }
class B3_2
class C3_2 { companion object { @JvmField val z = Supplier<Any> { B3_2() } } }
class r4_2
class s4_2 { companion object { @JvmField val z = Supplier<Any> { r4_2() } } }
class x4_2
class y4_2 { companion object { @JvmField val z = Supplier<Any> { x4_2() } } }
class d3_2
class e3_2 { companion object { @JvmField val z = Supplier<Any> { d3_2() } } }
class k4_2
class h4_2 { companion object { @JvmField val z = Supplier<Any> { k4_2() } } }
class q4_2
class n4_2 { companion object { @JvmField val z = Supplier<Any> { q4_2() } } }
class N3_2
class O3_2 { companion object { @JvmField val z = Supplier<Any> { N3_2() } } }
class T3_2
class U3_2 { companion object { @JvmField val z = Supplier<Any> { T3_2() } } }
class l4_2
class m4_2 { companion object { @JvmField val z = Supplier<Any> { l4_2() } } }
class f4_2
class g4_2 { companion object { @JvmField val z = Supplier<Any> { f4_2() } } }
class o3
class l3_2 { companion object { @JvmField val z = Supplier<Any> { o3() } } }
class w4_2
class t4_2 { companion object { @JvmField val z = Supplier<Any> { w4_2() } } }
class v3_2
class w3_2 { companion object { @JvmField val z = Supplier<Any> { v3_2() } } }

class F3_2 { companion object { @JvmField val c = PhenotypeFlag(false) } }
class G4_2 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class H4 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class z3_2 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class E3 { companion object { @JvmField val c = PhenotypeFlag(false) } }
class u4_2 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class A4_2 { companion object { @JvmField val b = PhenotypeFlag(false) } }
class j4_2 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class p4_2 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class Q3_2 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class W3_2 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class o4 { companion object { @JvmField val a = PhenotypeFlag(false) } }
class i4_2 { companion object { @JvmField val a = PhenotypeFlag(false); @JvmField val g = PhenotypeFlag(false); @JvmField val b = PhenotypeFlag(false); @JvmField val d = PhenotypeFlag(false) } }
class n3_2 { companion object { @JvmField val b = PhenotypeFlag(false) } }
class v4 { companion object { @JvmField val b = PhenotypeFlag(false) } }
class y3 { companion object { @JvmField val a = PhenotypeFlag(false); @JvmField val b = PhenotypeFlag(false) } }
class g3_2 { companion object { @JvmField val y = PhenotypeFlag(null) } }
