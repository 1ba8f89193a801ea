/*
 * Rebuilds PartnerDetailArgs from a Parcel by reading twelve strings, two ints and two more
 * strings in a fixed sequence. Parcel reads are positional, so this sequence has to match the
 * order in which the args were written. Any null string becomes an empty string, and a switch item
 * type outside 1 to 10 becomes 1. The created object therefore never holds null in these string
 * fields or a type outside that range.
 */
package app.partnerdetail;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Throws at once if the parcel is null, before any read moves the parcel's position.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String title = parcel.readString();
        // readString gives null when a null was written; the substitution keeps every field
        // non-null downstream.
        if (title == null) {
            title = "";
        }

        String subtitle = parcel.readString();
        if (subtitle == null) {
            subtitle = "";
        }

        String address = parcel.readString();
        if (address == null) {
            address = "";
        }

        String phone = parcel.readString();
        if (phone == null) {
            phone = "";
        }

        String email = parcel.readString();
        if (email == null) {
            email = "";
        }

        String purposes = parcel.readString();
        if (purposes == null) {
            purposes = "";
        }

        String legitimateInterests = parcel.readString();
        if (legitimateInterests == null) {
            legitimateInterests = "";
        }

        String features = parcel.readString();
        if (features == null) {
            features = "";
        }

        String specialPurposes = parcel.readString();
        if (specialPurposes == null) {
            specialPurposes = "";
        }

        String cookieMaxAge = parcel.readString();
        if (cookieMaxAge == null) {
            cookieMaxAge = "";
        }

        String nonCookieAccess = parcel.readString();
        if (nonCookieAccess == null) {
            nonCookieAccess = "";
        }

        String linkUrl = parcel.readString();
        if (linkUrl == null) {
            linkUrl = "";
        }

        // The id is taken as written, with no range check.
        int id = parcel.readInt();
        // For example, a stored 7 stays 7, while 0 or 11 both become 1.
        int switchItemType = parcel.readInt();
        // unknown item types fall back to 1
        switch(switchItemType) {
            case 1:
                switchItemType = 1;
                break;
            case 2:
                switchItemType = 2;
                break;
            case 3:
                switchItemType = 3;
                break;
            case 4:
                switchItemType = 4;
                break;
            case 5:
                switchItemType = 5;
                break;
            case 6:
                switchItemType = 6;
                break;
            case 7:
                switchItemType = 7;
                break;
            case 8:
                switchItemType = 8;
                break;
            case 9:
                switchItemType = 9;
                break;
            case 10:
                switchItemType = 10;
                break;
            default:
                switchItemType = 1;
        }

        // Read after the two ints, so moving either int in the writer would shift this string and
        // every later one.
        String url = parcel.readString();
        if (url == null) {
            url = "";
        }

        String actionText = parcel.readString();
        if (actionText == null) {
            actionText = "";
        }

        // The arguments follow the constructor's positions, with id and switchItemType between
        // linkUrl and url.
        return new PartnerDetailArgs(title, subtitle, address, phone, email, purposes, legitimateInterests, features, specialPurposes, cookieMaxAge, nonCookieAccess, linkUrl, id, switchItemType, url, actionText);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array with every slot null, sized as Parcel requests when it reads arrays of
        // these args.
        return new PartnerDetailArgs[size];
    }
}
