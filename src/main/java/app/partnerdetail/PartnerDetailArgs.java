/*
 * Carries the partner detail screen's values between screens as a Parcelable: sixteen final fields
 * set by one constructor, plain getters, and writeToParcel writing them in a fixed order. The
 * second constructor normalises builder input and delegates to the first, so only direct calls to
 * the first can leave nulls. CREATOR rebuilds instances from a parcel and must read the values
 * back in the order writeToParcel writes them.
 */
package app.partnerdetail;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the partner detail screen shows: title, subtitle, address, phone and email lines, the six rows' values
 * (purposes, legitimate interests, features, special purposes, cookie max age, non-cookie access), the
 * privacy-policy link, the partner id, its item type (1 to 10), the storage-disclosure url of the action button and
 * that button's text after loading.
 */
public final class PartnerDetailArgs implements Parcelable {
    /**
     * Android looks up the unparcelling creator through a public static field with exactly this
     * name, so renaming it breaks reading.
     */
    public static final Parcelable.Creator<PartnerDetailArgs> CREATOR = new ArgsCreator();

    public final String title;
    public final String subtitle;
    public final String address;
    public final String phone;
    public final String email;
    public final String purposes;
    public final String legitimateInterests;
    public final String features;
    public final String specialPurposes;
    public final String cookieMaxAge;
    public final String nonCookieAccess;
    public final String linkUrl;
    public final int id;
    /**
     * Read through getItemType; the builder constructor turns 0 into 1, while the first
     * constructor keeps any value, 0 included.
     */
    public final int switchItemType;
    public final String url;
    public final String actionText;

    public PartnerDetailArgs(String title, String subtitle, String address, String phone, String email, String purposes,
            String legitimateInterests, String features, String specialPurposes, String cookieMaxAge, String nonCookieAccess,
            String linkUrl,
            int id, int switchItemType, String url, String actionText) {
        this.title = title;
        this.subtitle = subtitle;
        this.address = address;
        this.phone = phone;
        this.email = email;
        this.purposes = purposes;
        this.legitimateInterests = legitimateInterests;
        this.features = features;
        this.specialPurposes = specialPurposes;
        this.cookieMaxAge = cookieMaxAge;
        this.nonCookieAccess = nonCookieAccess;
        this.linkUrl = linkUrl;
        this.id = id;
        this.switchItemType = switchItemType;
        this.url = url;
        this.actionText = actionText;
    }

    /** The builder's form: null texts become "", an item type of 0 becomes 1; the mask marks the defaulted values. */
    public PartnerDetailArgs(String title, String subtitle, String address, String phone, String email, String purposes,
            String legitimateInterests, String features, String specialPurposes, String cookieMaxAge, String nonCookieAccess,
            String linkUrl,
            int id, int switchItemType, String url, String actionText, int mask) {
        // Every string goes through orEmpty, and only an item type of exactly 0 is changed: 0
        // becomes 1, 3 stays 3, and a negative value passes through unchanged.
        this(orEmpty(title), orEmpty(subtitle), orEmpty(address), orEmpty(phone), orEmpty(email), orEmpty(purposes),
                orEmpty(legitimateInterests), orEmpty(features), orEmpty(specialPurposes), orEmpty(cookieMaxAge),
                orEmpty(nonCookieAccess),
                orEmpty(linkUrl), id, switchItemType == 0 ? 1 : switchItemType, orEmpty(url), orEmpty(actionText));
    }

    /**
     * Returns an empty string for null and any other string unchanged.
     */
    private static String orEmpty(String text) {
        return text == null ? "" : text;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getPurposes() {
        return purposes;
    }

    public String getLegitimateInterests() {
        return legitimateInterests;
    }

    public String getFeatures() {
        return features;
    }

    public String getSpecialPurposes() {
        return specialPurposes;
    }

    public String getCookieMaxAge() {
        return cookieMaxAge;
    }

    public String getNonCookieAccess() {
        return nonCookieAccess;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * The getters for id, switchItemType and url are named getElementId, getItemType and
     * getActionUrl, not after their fields.
     */
    public int getElementId() {
        return id;
    }

    public int getItemType() {
        return switchItemType;
    }

    public String getActionUrl() {
        return url;
    }

    public String getActionText() {
        return actionText;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The twelve display strings go first, in field order from title to linkUrl; writeString
        // accepts a null, which only the first constructor lets through.
        for (String text : new String[]{title, subtitle, address, phone, email, purposes, legitimateInterests, features, specialPurposes,
                cookieMaxAge, nonCookieAccess, linkUrl}) {
            parcel.writeString(text);
        }
        // Then come the two ints and the last two strings, so the full layout is twelve strings,
        // id, item type, url, actionText.
        parcel.writeInt(id);
        parcel.writeInt(switchItemType);
        parcel.writeString(url);
        parcel.writeString(actionText);
    }
}
