// dynamicanimation's frame-callback lambda, as ConsentConfigHandler's dead role (kind 7) builds it.
package app.bindinglisteners

/**
 * Carries only a kind number and an owner; it defines no behaviour.
 */
class ChoreographerCallback(@JvmField val kind: Int, @JvmField val owner: Any?)
