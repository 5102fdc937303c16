/*
 * Handles show and click events for a rendered icon ad. A show marks the ad parameters as opened
 * and logs the event. A click marks them as clicked. Only for a miniVideo ad of type 1 does a
 * click also open a MiniVideoDialog filled with the ad's title, description, icon and related
 * likeDataList. The dialog then either reuses an already-downloaded valid APK or attaches a
 * download listener. Much of the state is shared with NativeAdWrapper: its adParam, holder and
 * iconAd fields are read and changed here.
 */
package app.union.nativead.icon;

import android.text.TextUtils;
import android.util.Log;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.qapp.appunion.sdk.newapi.NativeData;
import com.vimedia.ad.common.ADManager;

import java.io.File;
import java.util.List;

import app.agent.wrapper.DialogDismissListener;
import app.agent.wrapper.MiniVideoHolder;
import app.agent.wrapper.NativeAdWrapper;
import app.platform.core.base.context.ActivityHolder;
import app.di.provider.ApkInstaller;
import app.union.sdk.core.DisplayUtils;
import app.union.sdk.core.ImageLoader;
import app.union.sdk.core.nativead.AdListeners;
import app.union.sdk.core.nativead.minivideo.DownloadListener2;
import app.union.sdk.core.nativead.minivideo.ImageLoadCallback;
import app.union.sdk.core.nativead.minivideo.MiniVideoAdapter;
import app.union.sdk.core.nativead.minivideo.MiniVideoDialog;
import app.util.text.TextLogHelper;

public class NativeInteractionListener implements AdListeners.InteractionListener {

    public final NativeIconAd.AdSession2 listener;
    public final NativeIconAd adIcon;

    public NativeInteractionListener(NativeIconAd nativeIconAd, NativeIconAd.AdSession2 listener) {
        adIcon = nativeIconAd;
        this.listener = listener;
    }

    @Override
    public void onShow() {
        ((NativeAdWrapper) listener).adParam.openSuccess();
        // The log message begins with the ad type, followed by a fixed event tag.
        StringBuilder builder = new StringBuilder().append(((NativeAdWrapper) listener).adParam.getType()).append(" onAdShow,id");
        TextLogHelper.printCheckInfo(((NativeAdWrapper) listener).adParam, builder, "VigameNewAgent");
    }

    @Override
    public void onClick() {
        NativeData nativeData = adIcon.nativeData;
        ((NativeAdWrapper) listener).adParam.onClicked();
        // Only a miniVideo render type whose getType() equals 1 opens the dialog; every other
        // click is only counted and logged.
        if (nativeData.getRenderType().equals("miniVideo") && nativeData.getType() == 1) {
            MiniVideoHolder holder = ((NativeAdWrapper) listener).holder;
            // The dialog's list and dismiss listener use the wrapper's iconAd; only the clicked
            // nativeData comes from this listener's adIcon.
            NativeIconAd iconAd = ((NativeAdWrapper) listener).iconAd;
            // One dialog is created lazily per holder and reused on later clicks. Each click
            // resets its adapter, texts and progress below.
            if (holder.dialog == null) {
                holder.dialog = new MiniVideoDialog(ActivityHolder.getInstance().getActivity(), R.style.wwp);
            }
            holder.dialog.setOnDismissListener(new DialogDismissListener(iconAd));
            // The dialog is shown before its views are filled, so the fields below are set on an
            // open dialog.
            holder.dialog.show();
            MiniVideoDialog dialog = holder.dialog;
            List<NativeData> likeDataList = iconAd.likeDataList;
            MiniVideoAdapter adapter = dialog.adapter = new MiniVideoAdapter(dialog.getContext(), likeDataList);
            dialog.listView.setAdapter(adapter);
            dialog.nativeData = nativeData;
            dialog.dataList = likeDataList;
            // apkUrl is cleared here and set again only when a valid downloaded file is found
            // below, so a URL from an earlier click does not carry over.
            dialog.apkUrl = null;
            dialog.adapter.notifyDataSetChanged();
            Log.i("MiniVideoDialog", "dataList->" + dialog.dataList.size());
            Log.i("MiniVideoDialog", "apkUrl->" + dialog.nativeData.getApkUrl());
            dialog.titleView.setText(dialog.nativeData.getTittle());
            dialog.descView.setText(dialog.nativeData.getDesc());
            dialog.progressBar.setProgress(0);
            dialog.progressText.setText("0%");
            // ImageLoadCallback places the loaded icon into this dialog; an empty or null URL
            // skips the load.
            if (!TextUtils.isEmpty(dialog.nativeData.getIconUrl())) {
                new ImageLoader(dialog.getContext()).load(dialog.nativeData.getIconUrl(), new ImageLoadCallback(dialog));
            }
            // an already downloaded apk is opened or installed instead of downloaded again
            File file = DisplayUtils.getDownloadFile(dialog.getContext(), dialog.nativeData.getApkUrl());
            if (file != null && file.exists()
                    && DisplayUtils.isApkFileValid(dialog.getContext(), file.getPath())) {
                // The package name read from the file is kept on the dialog and used right away
                // for the installed check.
                dialog.packageName = DisplayUtils.getApkPackageName(dialog.getContext(), file);
                dialog.apkUrl = dialog.nativeData.getApkUrl();
                dialog.progressBar.setProgress(100);
                // An installed package gets one label. Otherwise the other label is shown and
                // installation is started immediately.
                if (DisplayUtils.isAppInstalled(dialog.getContext(), dialog.packageName)) {
                    dialog.progressText.setText("\u6253\u5f00");
                } else {
                    dialog.progressText.setText("\u5b89\u88c5");
                    ApkInstaller.install(dialog.getContext(), file);
                }
            } else {
                // Without a usable file, download progress for this ad goes to a DownloadListener2
                // bound to this dialog.
                dialog.nativeData.setDownLoadListener(new DownloadListener2(dialog, nativeData));
            }
            // Tells ADManager that an icon dialog is now open.
            ADManager.getInstance().setIconDialog(true);
        }
        StringBuilder builder = new StringBuilder().append(((NativeAdWrapper) listener).adParam.getType()).append(" onAdClicked,id");
        TextLogHelper.printCheckInfo(((NativeAdWrapper) listener).adParam, builder, "VigameNewAgent");
    }
}
