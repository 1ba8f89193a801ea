package U6;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** kotlinx.serialization.descriptors.SerialDescriptor under the name the files use. */
public interface e_2 extends SerialDescriptor {
}
