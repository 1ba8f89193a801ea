// Shim: emoji2's MetadataRepo under the name ConsentConfigHandler's dead library role uses.
package K4

class y_2
