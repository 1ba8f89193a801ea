package app.partnerdetail;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds PartnerDetailArgs from a parcel; every string field comes back non-null, because a null
 * read becomes the empty string.
 */
public final class ArgsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Parcel fields are read by position, so this order must match the write order exactly:
        // twelve strings, then id and the item type, then two more strings. Moving one read shifts
        // every later field.
        String name = parcel.readString();
        if (name == null) {
            name = "";
        }

        String nameString = parcel.readString();
        if (nameString == null) {
            nameString = "";
        }

        String nameStringREAD = parcel.readString();
        if (nameStringREAD == null) {
            nameStringREAD = "";
        }

        String fourth = parcel.readString();
        if (fourth == null) {
            fourth = "";
        }

        String fifth = parcel.readString();
        if (fifth == null) {
            fifth = "";
        }

        String sixth = parcel.readString();
        if (sixth == null) {
            sixth = "";
        }

        String seventh = parcel.readString();
        if (seventh == null) {
            seventh = "";
        }

        String eighth = parcel.readString();
        if (eighth == null) {
            eighth = "";
        }

        String ninth = parcel.readString();
        if (ninth == null) {
            ninth = "";
        }

        String tenth = parcel.readString();
        if (tenth == null) {
            tenth = "";
        }

        String eleventh = parcel.readString();
        if (eleventh == null) {
            eleventh = "";
        }

        String twelfth = parcel.readString();
        if (twelfth == null) {
            twelfth = "";
        }

        int id = parcel.readInt();
        // This is read directly after id, so values 1 to 10 pass through unchanged; for example, 0
        // or 11 in the parcel both yield 1.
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

        String url = parcel.readString();
        if (url == null) {
            url = "";
        }

        String sixteenth = parcel.readString();
        if (sixteenth == null) {
            sixteenth = "";
        }

        // The arguments follow the constructor's positions, with id and switchItemType between
        // twelfth and url.
        return new PartnerDetailArgs(name, nameString, nameStringREAD, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, id, switchItemType, url, sixteenth);
    }

    @Override
    public final Object[] newArray(int size) {
        // Entries start out null.
        return new PartnerDetailArgs[size];
    }
}
