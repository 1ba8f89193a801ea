package p0;

import java.nio.ByteBuffer;

/** Shim: emoji2's TypefaceEmojiRasterizer under the name the code uses (c: the cached glyph answer; c(): its metadata). */
public class l_2 {
    public int c;
    public final Metadata metadata = new Metadata();

    public final Metadata c() {
        return metadata;
    }

    /** The flatbuffer metadata item: a(field) gives a field offset, B the buffer, y the position. */
    public static final class Metadata {
        public Object B = ByteBuffer.allocate(16);
        public int y;

        public final int a(int field) {
            return 0;
        }
    }
}
