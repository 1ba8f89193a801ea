// Shim: emoji2's EmojiSpan under the name ConsentProvider's dead delete-surrounding-text helper uses.
package spans

typealias SpanMarker = androidx.emoji2.text.EmojiSpan
