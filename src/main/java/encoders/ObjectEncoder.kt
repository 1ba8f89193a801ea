// Firebase-encoders' ObjectEncoder as ConsentConfigHandler's copy of ProtobufEncoder.encode calls it: the real one
// takes an ObjectEncoderContext, and the protobuf context it is handed there (ProtobufDataEncoderContext) is not
// public.
package encoders

/**
 * Encodes one value of type T into the given output. Output is typed Any, so the caller decides
 * what context it passes.
 */
interface ObjectEncoder<T> {
    fun encode(value: T, output: Any)
}
