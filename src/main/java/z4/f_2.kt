// Shim: firebase-encoders-proto's ProtobufDataEncoderContext under the name ConsentConfigHandler's dead role uses.
package z4

import java.io.OutputStream

class f_2(
    @JvmField val output: OutputStream,
    @JvmField val encoders: Map<Class<*>, Any>,
    @JvmField val valueEncoders: Map<Class<*>, Any>,
    @JvmField val fallback: w4.c_2<Any>?,
)
