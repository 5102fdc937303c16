/*
 * Receives a container and a list of views through onResult and hands them to the stored
 * NativeData's o0o00O0, together with FrameLayout params that match the parent in both directions.
 */
package ad.view.tracking;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.media.model.AdCallback;

public final class NativeBinder implements AdCallback {
    @Override
    public final void onResult(Object container, Object views) {
        NativeData nativeData = this.nativeData;
        // A container that is not a ViewGroup, or views that are not a List, throws
        // ClassCastException.
        ViewGroup viewGroup = (ViewGroup) container;
        List list = (List) views;
        nativeData.o0o00O0(viewGroup, list, new FrameLayout.LayoutParams(-1, -1));
    }

    public NativeBinder(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    public final NativeData nativeData;
}
