// Stand-in for the Kotlin stdlib's platform Random base (internal there): a source of java.util.Random.
package rng;

import java.util.Random;

public abstract class RandomSourceBase {
    public abstract Random getRandom();
}
