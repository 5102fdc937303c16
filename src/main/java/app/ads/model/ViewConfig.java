/*
 * Bundles display settings for a view: border and visibility flags, labels, hint, spacing,
 * colours, drawable ids and text size. One constructor fills defaults from a Context and the other
 * rebuilds an instance from a Parcel, so both parcel methods must keep the same field order.
 */
package app.ads.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.qq.e.R;

import support.text.StringDecoder;

import app.ui.resources.ResourceLookup;
import app.ui.theme.ThemeUtils;

public class ViewConfig implements Parcelable {

    public Context context;
    public boolean showBorder;
    public String[] labels;
    public String hint;
    public int padding, marginTop, marginBottom, textColor, iconRes, loadingRes;
    public float textSize;
    public int dividerColor;
    public boolean visible;

    public ViewConfig(Context context) {
        this.context = context;
        showBorder = true;
        labels = null;
        hint = StringDecoder.decode(new byte[]{}, 88);
        padding = 12;
        marginTop = ThemeUtils.getThemeColorRes(context);
        marginBottom = 18;
        textColor = ResourceLookup.getColor(this.context, R.color.black);

        iconRes = cn.siandroidlu.gdctsoptic.yj.R.drawable.mys;
        loadingRes = cn.siandroidlu.gdctsoptic.yj.R.drawable.uno;
        // getResources is called on the stored context, so a null context fails here, and
        // scaledDensity includes the user's font scale, so the size follows both screen density
        // and font settings.
        float density = this.context.getResources().getDisplayMetrics().scaledDensity;
        // Converts 14 sp to pixels rounded to the nearest whole number: at scaledDensity 2.625, 14
        // * 2.625 + 0.5 = 37.25, which truncates to 37 and is then stored as a float.
        textSize = (int) (14 * density + 0.5f);
        // The theme's colour resource id is resolved into an actual colour value here, rather than
        // kept as an id.
        dividerColor = ResourceLookup.getColor(this.context, ThemeUtils.getThemeColorRes(context));
        visible = true;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans travel as single bytes, 1 or 0, and the Parcel constructor treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.showBorder ? 1 : 0));
        dest.writeStringArray(this.labels);
        dest.writeString(this.hint);
        dest.writeInt(this.padding);
        dest.writeInt(this.marginTop);
        dest.writeInt(this.marginBottom);
        dest.writeInt(this.textColor);
        dest.writeInt(this.iconRes);
        dest.writeInt(this.loadingRes);
        dest.writeFloat(this.textSize);
        dest.writeInt(this.dividerColor);
        dest.writeByte((byte) (this.visible ? 1 : 0));
    }

    public static final Creator<ViewConfig> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new ViewConfig(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new ViewConfig[size];
        }
    };

    /**
     * Reads the twelve written values in the same order as writeToParcel, so a reordering on
     * either side shifts every later field.
     */
    public ViewConfig(Parcel in) {
        this.showBorder = in.readByte() != 0;
        this.labels = in.createStringArray();
        this.hint = in.readString();
        this.padding = in.readInt();
        this.marginTop = in.readInt();
        this.marginBottom = in.readInt();
        this.textColor = in.readInt();
        this.iconRes = in.readInt();
        this.loadingRes = in.readInt();
        this.textSize = in.readFloat();
        this.dividerColor = in.readInt();
        this.visible = in.readByte() != 0;
        this.context = (Context) in.readParcelable(Context.class.getClassLoader());
    }

}
