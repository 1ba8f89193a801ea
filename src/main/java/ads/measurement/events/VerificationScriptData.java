/*
 * Immutable value holding a verification script's url, vendor key and parameters, any of which may
 * be null; equals and hashCode both use all three fields.
 */
package ads.measurement.events;

import util.HashCodes;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationScriptData {
    public final String url;
    public final String vendorKey;
    public final String parameters;

    public VerificationScriptData(String url, String vendorKey, String parameters) {
        this.url = url;
        this.vendorKey = vendorKey;
        this.parameters = parameters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationScriptData)) {
            return false;
        }
        VerificationScriptData verificationScriptData = (VerificationScriptData) obj;
        // Fields are compared in the order url, vendorKey, parameters with null-safe checks,
        // stopping at the first mismatch; two nulls count as equal.
        if (!Intrinsics.areEqual(this.url, verificationScriptData.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorKey, verificationScriptData.vendorKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.parameters, verificationScriptData.parameters);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, as equals accepts null for each of them.
        return Objects.hashCode(this.parameters) + HashCodes.addNullable(Objects.hashCode(this.url) * 31, 31, this.vendorKey);
    }

    @Override
    public final String toString() {
        // A null field prints as "null": url "a", no vendorKey and parameters "p" give
        // "VerificationScriptData(url=a, vendorKey=null, parameters=p)".
        StringBuilder sb = new StringBuilder("VerificationScriptData(url=");
        sb.append(this.url);
        sb.append(", vendorKey=");
        sb.append(this.vendorKey);
        sb.append(", parameters=");
        return sb.append(this.parameters).append(')').toString();
    }
}
