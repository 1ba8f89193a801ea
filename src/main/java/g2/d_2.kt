// Shim: datatransport's Priority under the name ConsentConfigHandler's dead library role uses.
package g2

class d_2
