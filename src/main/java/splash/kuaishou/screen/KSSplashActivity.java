/*
 * Shows a splash-screen ad taken from the static SplashAdHolder.ad by placing the fragment the ad
 * SDK supplies into this activity's container. onCreate can first switch the window to immersive
 * full screen, then either fails at once (no ad, or no fragment) or installs the fragment with a
 * listener. That listener passes show, click, error, end and skip events to the ADParam from the
 * launching intent. When that ADParam is absent, show and click are instead recorded through
 * ADParam.splashTrack with SplashAdHolder.adId. Show errors, normal end and skip each finish the
 * activity.
 */
package splash.kuaishou.screen;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.vimedia.ad.adapter.KuaiShouAdapter;
import com.vimedia.ad.common.ADParam;

import app.ad.config.display.screen.DisplayConfig;
import app.ad.splash.holder.SplashAdHolder;
import app.di.provider.ApkInstaller;

public class KSSplashActivity extends FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kuaishou_splash_container);
        // Setting the layout before this check is fine because the window flags and system UI
        // visibility below only change how the decor view is laid out, not its content.
        if (DisplayConfig.getConfig().fullScreen) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (DisplayConfig.getConfig().notchFix && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                int w = getResources().getDisplayMetrics().widthPixels;
                int h = getResources().getDisplayMetrics().heightPixels;
                Log.i("fixSpecialScreen", ""+w+""+h);

                // Ratio of the short side to the long side
                double scale = 0;
                // The shorter side is always passed first, so the result does not depend on
                // orientation.
                if(w < h){
                    scale = ApkInstaller.computeScale(w, h, 1);
                }else{
                    scale = ApkInstaller.computeScale(h, w, 1);
                }
                Log.i("fixSpecialScreen", "scale:"+scale);
                // Taking scale as the ratio the comment above describes, a 1080 by 2340 screen
                // gives about 0.46, which is below 0.8, so the window may draw into the cutout
                // along the short edges; a near-square screen skips this.
                if (scale < 0.8) {
                    WindowManager.LayoutParams p = getWindow().getAttributes();
                    p.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(p);
                }
            }
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        // The ad parameter may be null, so every use below checks it first.
        ADParam adParam = (ADParam) getIntent().getSerializableExtra("AD_PARAM");
        KsSplashScreenAd ad = SplashAdHolder.ad;

        // With no held ad there is nothing to show, so the failure is reported when possible and
        // the activity closes before any fragment work.
        if (ad == null) {
             if (adParam != null) {
                adParam.openFail("","adparam is null");
            }
            finish();
            return;
        }

        Fragment fragment = ad.getFragment(new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Log.i(KuaiShouAdapter.TAG, "KSSplashActivity \u5f00\u5c4f\u2f34\u544a\u70b9\u51fb");
                Toast.makeText(KSSplashActivity.this, "", Toast.LENGTH_SHORT).show();
                // Clicks are reported through the caller's ADParam when one came with the intent,
                // otherwise tracked directly under the held ad id.
                if(adParam!=null) {
                    adParam.onClicked();
                }else {
                    ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.CLICKED, SplashAdHolder.adId);
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                Log.i(KuaiShouAdapter.TAG, "KSSplashActivity \u5f00\u5c4f\u2f34\u544a\u663e\u793a\u9519\u8bef "+i+" extra "+s);
                // A show error without an ADParam is only logged, then the activity still closes.
                if(adParam!=null){
                    adParam.openFail(""+i,s);
                }
                finish();
            }

            @Override
            public void onAdShowStart() {
                Log.i(KuaiShouAdapter.TAG, "KSSplashActivity \u5f00\u5c4f\u2f34\u544a\u663e\u793a\u5f00\u59cb");
                if (adParam != null) {
                    // Success is reported before the show event, so the caller first sees the open
                    // succeed and then the impression.
                    adParam.openSuccess();
                    adParam.onADShow();
                }else{
                    ADParam.splashTrack("kuaishou", ADParam.EVENTStatus.SHOW, SplashAdHolder.adId);
                }
            }

            @Override
            public void onAdShowEnd() {
                Log.i(KuaiShouAdapter.TAG, "KSSplashActivity \u5f00\u5c4f\u2f34\u544a\u663e\u793a\u7ed3\u675f");
                // Natural end and user skip are handled the same way: mark closed, then close the
                // activity.
                if (adParam != null) {
                    adParam.setStatusClosed();
                }
                finish();
            }

            @Override
            public void onSkippedAd() {
                Log.i(KuaiShouAdapter.TAG, "KSSplashActivity \u2f64\u6237\u8df3\u8fc7\u5f00\u5c4f\u2f34\u544a");
                if (adParam != null) {
                    adParam.setStatusClosed();
                }
                finish();
            }

            // The three download-tip callbacks are left empty, so those dialogs cause no reporting
            // and do not close the activity.
            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onDownloadTipsDialogCancel() {

            }
        });

        if (fragment != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            // replace swaps whatever is in the container for the ad fragment.
            transaction.replace(R.id.splash_fragment_container, fragment, null);
            // commitAllowingStateLoss lets the commit go through even after state was saved, at
            // the cost of this transaction not being restored with that state.
            transaction.commitAllowingStateLoss();
        } else {
            if (adParam != null) {
                adParam.openFail("", "fragment is null");
            }
            finish();
        }
    }

    /**
     * Leaving this empty consumes the back key, so the user cannot leave the splash by pressing
     * back.
     */
    @Override
    public void onBackPressed() {
    }
}
