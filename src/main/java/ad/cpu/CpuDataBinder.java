/*
 * Registers an ad's interactive views with the Baidu CPU data object. accept receives an AdLoader
 * as an untyped state and takes its anchor view and its enter and exit view lists. It passes these
 * to registerViewForInteraction with a NativeStatusCallback that carries the anchor's context, the
 * loader key and the MediaRecord.
 */
package ad.cpu;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.media.model.Callback;
import app.viewstate.MediaRecord;
import app.viewstate.AdLoader;
import ad.cpu.CpuAdProvider.NativeStatusCallback;
import app.text.codec.Base64Codec;

import common.lang.checks.Preconditions;

import support.text.StringDecoder;

/**
 * 广告数据注册类。
 * 对广告中需要与用户进行交互的 View 进行注册。
 */
public final class CpuDataBinder implements Callback {
    public final IBasicCPUData cpuData;
    public final MediaRecord target;

    /**
     * @param cpuData 广告数据类
     * @param target  广告视图状态信息
     */
    public CpuDataBinder(IBasicCPUData cpuData, MediaRecord target) {
        this.cpuData = cpuData;
        this.target = target;
    }

    @Override
    public final void accept(Object state) {
        IBasicCPUData cpuData = this.cpuData;
        MediaRecord target = this.target;
        // The cast throws ClassCastException unless the caller passes an AdLoader.
        AdLoader adframe = (AdLoader) state;
        Preconditions.checkNotNull(cpuData, StringDecoder.decode(new byte[]{}, 110));
        Preconditions.checkNotNull(target, StringDecoder.decode(new byte[]{}, 151));
        View mediaView = adframe.getAnchor();
        List<View> clickViews = adframe.getEnterViews();
        List<View> creativeViews = adframe.getExitViews();
        // The context comes from the anchor view and is checked before the status callback is
        // built from it.
        Context context = mediaView.getContext();
        Preconditions.requireContext(context, Base64Codec.decodeBase64Decrypt(new byte[]{}, 155));
        // 注册可交互的广告视图
        NativeStatusCallback callback = new NativeStatusCallback(context, adframe.getKey(), target);
        // Enter views are passed as the SDK's click views and exit views as its creative views.
        cpuData.registerViewForInteraction(mediaView, clickViews, creativeViews, callback);
    }
}
