/*
 * Rebuilds a DisclosureInfo from a parcel by reading five strings in the order writeToParcel wrote
 * them. Each null read becomes an empty string, so a null type or domain comes back as "".
 */
package consent.disclosure;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DisclosureInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String name = parcel.readString();
        // Replacing null also keeps the DisclosureInfo constructor's non-null checks from throwing
        // on name, maxAge and purposes.
        if (name == null) {
            name = "";
        }
        String type = parcel.readString();
        if (type == null) {
            type = "";
        }
        String maxAge = parcel.readString();
        if (maxAge == null) {
            maxAge = "";
        }
        String domain = parcel.readString();
        if (domain == null) {
            domain = "";
        }
        String purposes = parcel.readString();
        if (purposes == null) {
            purposes = "";
        }
        return new DisclosureInfo(name, type, maxAge, domain, purposes);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a DisclosureInfo-typed array so the framework can store the rebuilt items.
        return new DisclosureInfo[size];
    }
}
