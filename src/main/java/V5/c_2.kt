// One entry of the IAB CMP list (the values kept after parsing; the id, name and commercial flag are only validated).
package V5

class c_2(@JvmField val kind: Int)
