/*
 * Holds a cached glyph answer and a single metadata item, which the accessor returns as the same
 * instance on every call. The item starts with a 16-byte heap buffer at position 0, and offset
 * gives 0 for any field.
 */
package emoji;

import java.nio.ByteBuffer;

/**
 * Stand-in for emoji2's TypefaceEmojiRasterizer as ConsentConfigHandler's dead glyph-check role reads it: the cached
 * glyph answer and the flatbuffer metadata item, neither public in emoji2.
 */
public class EmojiRasterizer {
    /** The cached glyph answer: 0 unknown, 1 absent, 2 present. */
    public int hasGlyph;
    /**
     * Created with the rasterizer and final, so it is never replaced.
     */
    public final MetadataItem metadataItem = new MetadataItem();

    public final MetadataItem metadataItem() {
        return metadataItem;
    }

    /** The flatbuffer metadata item: offset(field) gives a field's offset, buffer and position locate the table. */
    public static final class MetadataItem {
        /**
         * Typed as Object, so a buffer of any kind can be assigned later.
         */
        public Object buffer = ByteBuffer.allocate(16);
        public int position;

        public final int offset(int field) {
            return 0;
        }
    }
}
