/*
 * An immutable value for one disclosed item, held as five strings, with value equality and
 * Parcelable support so it can travel in a Bundle or Intent. writeToParcel writes the fields in a
 * fixed order, and DisclosureInfoCreator reads them back in that same order, so the two must be
 * changed together. name, maxAge and purposes must be non-null, while type and domain may be null.
 */
package consent.disclosure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class DisclosureInfo implements Parcelable {
    /**
     * Parcelable requires a static field with exactly this name to rebuild instances.
     */
    public static final DisclosureInfoCreator CREATOR = new DisclosureInfoCreator();
    public final String domain;
    public final String maxAge;
    public final String name;
    public final String purposes;
    public final String type;

    public DisclosureInfo(String name, String type, String maxAge, String domain, String purposes) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(maxAge, "maxAge");
        Intrinsics.checkNotNullParameter(purposes, "purposes");
        this.name = name;
        this.type = type;
        this.maxAge = maxAge;
        this.domain = domain;
        this.purposes = purposes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclosureInfo)) {
            return false;
        }
        DisclosureInfo disclosureInfo = (DisclosureInfo) obj;
        // areEqual compares null-safely, which the nullable type and domain need.
        return Intrinsics.areEqual(this.name, disclosureInfo.name) && Intrinsics.areEqual(this.type, disclosureInfo.type) && Intrinsics.areEqual(this.maxAge, disclosureInfo.maxAge) && Intrinsics.areEqual(this.domain, disclosureInfo.domain) && Intrinsics.areEqual(this.purposes, disclosureInfo.purposes);
    }

    @Override
    public final int hashCode() {
        // Computes (((name*31+type)*31+maxAge)*31+domain)*31+purposes. Objects.hashCode gives 0
        // for a null type or domain, int overflow simply wraps, and the result stays consistent
        // with equals.
        int result = this.name.hashCode() * 31;
        result = (Objects.hashCode(this.type) + result) * 31;
        result = (this.maxAge.hashCode() + result) * 31;
        result = (Objects.hashCode(this.domain) + result) * 31;
        return this.purposes.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisclosureInfo(name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", maxAge=");
        sb.append(this.maxAge);
        sb.append(", domain=");
        sb.append(this.domain);
        sb.append(", purposes=");
        sb.append(this.purposes);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This write order (name, type, maxAge, domain, purposes) is the order createFromParcel
        // reads in.
        parcel.writeString(this.name);
        parcel.writeString(this.type);
        parcel.writeString(this.maxAge);
        parcel.writeString(this.domain);
        parcel.writeString(this.purposes);
    }
}
