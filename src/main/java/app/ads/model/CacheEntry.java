/*
 * Holds one cached record in seven public fields and lets Android pass it between components as a
 * Parcelable, writing and reading the fields in one fixed order.
 */
package app.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CacheEntry implements Parcelable {
    public String key;
    public String title;
    public String url;
    public String name;
    public String type;
    public String extra;
    public boolean valid;

    public CacheEntry() {

    }

    public static final Creator<CacheEntry> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new CacheEntry(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new CacheEntry[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order is title, url, key, type, name, extra, then valid, which differs from
        // field order, and the Parcel constructor must read back in exactly this order.
        dest.writeString(this.title);
        dest.writeString(this.url);
        dest.writeString(this.key);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.extra);
        dest.writeByte((byte) (this.valid ? 1 : 0));
    }

    public CacheEntry(Parcel in) {
        this.title = in.readString();
        this.url = in.readString();
        this.key = in.readString();
        this.type = in.readString();
        this.name = in.readString();
        this.extra = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written above.
        this.valid = in.readByte() != 0;
    }
}
