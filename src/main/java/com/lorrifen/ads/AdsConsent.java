/*
 * A singleton with no members; the private constructor allows only INSTANCE.
 */
package com.lorrifen.ads;

public final class AdsConsent {

    public static final AdsConsent INSTANCE = new AdsConsent();

    private AdsConsent() {}
}
