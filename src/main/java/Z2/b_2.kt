// Shim: dynamicanimation's AnimationHandler under the name ConsentConfigHandler's dead library role uses.
package Z2

class b_2
