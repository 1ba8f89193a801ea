// Shim: dynamicanimation's frame-callback lambda under the name ConsentConfigHandler's dead role (kind 7) builds.
package app.consent3

class f_2(@JvmField val kind: Int, @JvmField val owner: Any?)
