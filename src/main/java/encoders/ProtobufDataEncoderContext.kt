// Firebase-encoders-proto's ProtobufDataEncoderContext (package-private in the library) as ConsentConfigHandler's copy
// of ProtobufEncoder.encode builds it: the output stream, the object and value encoders and the fallback encoder.
package encoders

import java.io.OutputStream

/**
 * Holds the target stream, the per-class object and value encoder maps, and a fallback encoder
 * that may be null; all are fixed at construction.
 */
class ProtobufDataEncoderContext(
    @JvmField val output: OutputStream,
    @JvmField val encoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallback: ObjectEncoder<Any>?,
)
