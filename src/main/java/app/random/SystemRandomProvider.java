/*
 * Hands out the calling thread's ThreadLocalRandom as the platform Random, so each thread uses its
 * own generator without shared locking.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import kotlin.jvm.internal.Intrinsics;

public final class SystemRandomProvider extends AbstractPlatformRandom {
    @Override // AbstractPlatformRandom
    public final Random getRandom() {
        ThreadLocalRandom threadLocalRandom = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(threadLocalRandom, "current(...)");
        return threadLocalRandom;
    }
}
