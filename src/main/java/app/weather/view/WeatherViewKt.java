/*
 * Binds weather sky codes to icon and background drawables, loads network images through Glide
 * with shape transformations, and provides small helpers for views, contexts, toasts, logging and
 * lifecycle queues. The icon binders each map a sky code string to a drawable, record the first
 * result in the model's iconRes field and set it on the view. Image loading runs from loadImage,
 * which resolves masked defaults, into loadNetImage, which gets its request manager from
 * glideWith. The lifecycle-queue getters and peek lazily create shared state that concurrent or
 * repeated callers then reuse.
 */
package app.weather.view;

import android.app.Activity;
import android.app.Application;
import android.app.FragmentManager;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import cn.siandroidlu.gdctsoptic.yj.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.util.Util;
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper;
import com.tencent.mars.xlog.Log;

import java.util.Arrays;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import app.base.core.glide.GlideRequest;
import app.base.core.glide.GlideRequests;
import app.base.core.image.CornerTransformation;
import app.base.core.life.ActivityProvider;
import app.base.core.life.ActivityProviderImpl;
import app.base.core.life.LifeHost;
import app.base.core.life.LifeOwner;
import app.base.core.life.LifeQueue;
import app.base.core.life.LifeQueueHolder;
import app.base.core.life.step.HostResumedStep;
import app.base.core.life.step.OwnerResumedStep;
import app.base.core.life.step.SimpleLifeQueueHolder;
import app.base.core.task.PeekStore;
import app.base.core.task.StepRunner;
import app.base.util.log.AppLog;
import app.base.util.theme.ThemeColors;
import app.common.text.Strings;
import app.lifecycle.LifeObserver;
import app.ui.BaseActivity;
import app.weather.view.model.WeatherCondition;
import app.weather.format.WeatherIconMapper;
import app.weather.view.model.WeatherInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherViewKt {
    /**
     * A null condition leaves the view untouched. Otherwise the small icon comes from
     * WeatherIconMapper, and iconRes is written only while it still holds 0, so the first binding
     * on a model object fixes that value even if later calls compute another icon.
     */
    public static final void bindWeatherIcon(ImageView imageView, WeatherCondition weatherCondition) {
        Intrinsics.checkNotNullParameter(imageView, "image");
        if (weatherCondition == null) {
            return;
        }
        int skyIconSmall = WeatherIconMapper.getSkyIconSmall(weatherCondition.getSkyConCode().toString());
        AppLog.debug(Strings.builder("bindWeatherIconBig: ").append(weatherCondition.getSkyConCode()).toString());
        // The view below always gets the freshly computed icon, not the stored iconRes, so the two
        // can differ after the sky code changes.
        if (weatherCondition.iconRes == 0) {
            weatherCondition.iconRes = skyIconSmall;
        }
        imageView.setImageResource(skyIconSmall);
    }

    /**
     * Works like bindWeatherIcon but takes the day variant from WeatherIconMapper; a null
     * condition is ignored and iconRes is filled only while it is 0.
     */
    public static final void bindSkyIcon(ImageView imageView, WeatherCondition weatherCondition) {
        Intrinsics.checkNotNullParameter(imageView, "image");
        if (weatherCondition == null) {
            return;
        }
        int skyIconDay = WeatherIconMapper.getSkyIconDay(weatherCondition.getSkyConCode().toString());
        AppLog.debug(Strings.builder("bindWeatherIconBig: ").append(weatherCondition.getSkyConCode()).toString());
        if (weatherCondition.iconRes == 0) {
            weatherCondition.iconRes = skyIconDay;
        }
        imageView.setImageResource(skyIconDay);
    }

    /**
     * With useSmallIcon the icon comes from the mapper using the sky display value; otherwise the
     * sky code string picks a large icon from the switch. weatherInfo is not null-checked, so null
     * throws when its getters are called.
     */
    public static final void bindSkyIconBy(ImageView imageView, WeatherInfo weatherInfo, boolean useSmallIcon) {
        int iconRes;
        Intrinsics.checkNotNullParameter(imageView, "image");
        if (useSmallIcon) {
            iconRes = WeatherIconMapper.getSkyIconSmall(weatherInfo.getSkyDisplay().toString());
        } else {
            String skyConCode = weatherInfo.getSkyCode().toString();
            Intrinsics.checkNotNullParameter(skyConCode, "skyConCode");
            // Day and night variants share one drawable for both PARTLY_CLOUDY and CLEAR codes;
            // any code not listed, including an unexpected spelling, falls to the default
            // drawable.
            switch (skyConCode) {
                case "FOG":
                    iconRes = R.drawable.le6;
                    break;
                case "DUST":
                    iconRes = R.drawable.dm8;
                    break;
                case "SAND":
                    iconRes = R.drawable.hdu;
                    break;
                case "WIND":
                    iconRes = R.drawable.d5c;
                    break;
                case "LIGHT_HAZE":
                    iconRes = R.drawable.x06;
                    break;
                case "LIGHT_RAIN":
                    iconRes = R.drawable.o3a;
                    break;
                case "LIGHT_SNOW":
                    iconRes = R.drawable.tix;
                    break;
                case "PARTLY_CLOUDY_DAY":
                    iconRes = R.drawable.nzv;
                    break;
                case "PARTLY_CLOUDY_NIGHT":
                    iconRes = R.drawable.nzv;
                    break;
                case "MODERATE_HAZE":
                    iconRes = R.drawable.c4l;
                    break;
                case "MODERATE_RAIN":
                    iconRes = R.drawable.rtn;
                    break;
                case "MODERATE_SNOW":
                    iconRes = R.drawable.ip3;
                    break;
                case "CLEAR_DAY":
                    iconRes = R.drawable.buj;
                    break;
                case "STORM_RAIN":
                    iconRes = R.drawable.en8;
                    break;
                case "STORM_SNOW":
                    iconRes = R.drawable.wia;
                    break;
                case "CLEAR_NIGHT":
                    iconRes = R.drawable.buj;
                    break;
                case "HEAVY_HAZE":
                    iconRes = R.drawable.opk;
                    break;
                case "HEAVY_RAIN":
                    iconRes = R.drawable.hc6;
                    break;
                case "HEAVY_SNOW":
                    iconRes = R.drawable.iby;
                    break;
                case "CLOUDY":
                    iconRes = R.drawable.f2k;
                    break;
                default:
                    iconRes = R.drawable.bo1;
                    break;
            }
        }
        AppLog.debug(Strings.builder("bindWeatherIconBig: ").append(weatherInfo.getSkyDisplay()).toString());
        // iconRes acts as set-once: 0 means unset, and any non-zero value already there is kept.
        if (weatherInfo.iconRes == 0) {
            weatherInfo.iconRes = iconRes;
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Unlike bindWeatherIcon there is no null guard, so a null condition throws a
     * NullPointerException at getSkyConCode. The sky code string picks a large icon, with iconRes
     * filled only while it is 0.
     */
    public static final void bindWeatherIconBig(ImageView imageView, WeatherCondition weatherCondition) {
        Intrinsics.checkNotNullParameter(imageView, "image");
        String skyConCode = weatherCondition.getSkyConCode().toString();
        Intrinsics.checkNotNullParameter(skyConCode, "skyConCode");
        // partly cloudy codes keep this initial icon
        int iconRes = R.drawable.cma;
        // CLEAR_DAY and CLEAR_NIGHT have no case here, so they take the default drawable together
        // with every unlisted code.
        switch (skyConCode) {
            case "FOG":
                iconRes = R.drawable.c19;
                break;
            case "DUST":
                iconRes = R.drawable.eno;
                break;
            case "SAND":
                iconRes = R.drawable.zw1;
                break;
            case "WIND":
                iconRes = R.drawable.unl;
                break;
            case "LIGHT_HAZE":
                iconRes = R.drawable.mbp;
                break;
            case "LIGHT_RAIN":
                iconRes = R.drawable.h7w;
                break;
            case "LIGHT_SNOW":
                iconRes = R.drawable.ln0;
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                break;
            case "MODERATE_HAZE":
                iconRes = R.drawable.ouf;
                break;
            case "MODERATE_RAIN":
                iconRes = R.drawable.jpj;
                break;
            case "MODERATE_SNOW":
                iconRes = R.drawable.g9w;
                break;
            case "STORM_RAIN":
                iconRes = R.drawable.dym;
                break;
            case "STORM_SNOW":
                iconRes = R.drawable.b15;
                break;
            case "HEAVY_HAZE":
                iconRes = R.drawable.hj4;
                break;
            case "HEAVY_RAIN":
                iconRes = R.drawable.w95;
                break;
            case "HEAVY_SNOW":
                iconRes = R.drawable.vdo;
                break;
            case "CLOUDY":
                iconRes = R.drawable.nkl;
                break;
            default:
                iconRes = R.drawable.ufn;
                break;
        }
        AppLog.debug(Strings.builder("bindWeatherIconBig: ").append(weatherCondition.getSkyConCode()).toString());
        if (weatherCondition.iconRes == 0) {
            weatherCondition.iconRes = iconRes;
        }
        imageView.setImageResource(iconRes);
    }

    /**
     * Groups sky codes into a few background families: cloud and fog, dust, wind and haze, rain,
     * and snow. Clear and unlisted codes keep the initial drawable. The chosen background is
     * stored in the same iconRes field the icon binders use, so whichever binder runs first on an
     * object decides the stored value.
     */
    public static final void setSkyConBackground(View view, WeatherCondition weatherCondition) {
        Intrinsics.checkNotNullParameter(view, "image");
        String skyConCode = weatherCondition.getSkyConCode().toString();
        Intrinsics.checkNotNullParameter(skyConCode, "skyConCode");
        int backgroundRes = R.drawable.edi;
        switch (skyConCode) {
            case "FOG":
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
            case "CLOUDY":
                backgroundRes = R.drawable.w2r;
                break;
            case "DUST":
            case "SAND":
            case "WIND":
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
                backgroundRes = R.drawable.yka;
                break;
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
                backgroundRes = R.drawable.e9q;
                break;
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                backgroundRes = R.drawable.yz9;
                break;
            default:
                break;
        }
        if (weatherCondition.iconRes == 0) {
            weatherCondition.iconRes = backgroundRes;
        }
        view.setBackgroundResource(backgroundRes);
    }

    /**
     * The context must be an Activity; any other context, such as an application context, fails
     * the cast with a ClassCastException.
     */
    public static final ActivityProvider toActivityProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "$this$toActivityProvider");
        return new ActivityProviderImpl((Activity) context);
    }

    /**
     * Lock-free lazy creation. If the reference already holds a LifeQueue it is returned.
     * Otherwise a new queue is offered with compareAndSet, and if another thread stored one first
     * the loop runs again and returns the winner's queue. The losing queue is discarded, so only
     * one queue per owner is ever published.
     */
    public static final LifeQueue getLifeQueue(LifeOwner lifeOwner) {
        Intrinsics.checkNotNullParameter(lifeOwner, "$this$lifeQueue");
        LifeQueue lifeQueue;
        do {
            Object current = lifeOwner.lifeQueueRef.get();
            if (!(current instanceof LifeQueue)) {
                current = null;
            }
            LifeQueue existing = (LifeQueue) current;
            if (existing != null) {
                return existing;
            }
            lifeQueue = new LifeQueue(lifeOwner);
        } while (!lifeOwner.lifeQueueRef.compareAndSet(null, lifeQueue));
        return lifeQueue;
    }

    /**
     * Skips the load when the view's context is an activity that is already destroyed, since Glide
     * rejects loads for destroyed activities. The view's scale type is turned into a matching
     * Glide transformation: FIT_CENTER gives FitCenter, CENTER_INSIDE gives CenterInside, and
     * every other type, including FIT_XY and CENTER, gives CenterCrop.
     */
    public static final void loadNetImage(ImageView imageView, String url, boolean circle, int roundRadius,
            int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius, int placeholderRes,
            int errorRes) {
        BitmapTransformation[] bitmapTransformations;
        Intrinsics.checkNotNullParameter(imageView, "$this$netImage");
        Context context = imageView.getContext();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity != null && activity.isDestroyed()) {
            return;
        }
        ImageView.ScaleType scaleType = imageView.getScaleType();
        BitmapTransformation scaleTransformation;
        if (scaleType == ImageView.ScaleType.FIT_CENTER) {
            scaleTransformation = new FitCenter();
        } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
            scaleTransformation = new CenterInside();
        } else {
            scaleTransformation = new CenterCrop();
        }
        GlideRequests requestManager;
        // Any throwable from obtaining the request manager, including a ClassCastException from
        // glideWith, is logged and ends the load without touching the view.
        try {
            requestManager = glideWith(imageView);
        } catch (Throwable e) {
            AppLog.error(Strings.builder("bind glide with view error. ").append(e.getMessage()).toString());
            return;
        }
        Intrinsics.checkNotNullExpressionValue(requestManager, "try {\n        GlideApp.w\u2026e}\")\n        return\n    }");
        GlideRequest load = (GlideRequest) ((GlideRequest) requestManager.asDrawable()).load(url);
        BaseRequestOptions requestBuilder = load;
        // Only one shape applies, checked in priority order: circle, then uniform radius, then
        // per-corner radii, then the scale type alone. When a rounded-corner shape is chosen, the
        // scale transformation is applied before it.
        if (circle) {
            // A circle crop ignores the scale transformation and all radii. For example,
            // circle=false with roundRadius=8 gives [CenterCrop, RoundedCorners(8)] for a
            // CENTER_CROP view, and the per-corner radii are then ignored.
            bitmapTransformations = new CircleCrop[]{new CircleCrop()};
        } else if (roundRadius > 0) {
            bitmapTransformations = new BitmapTransformation[]{scaleTransformation, new RoundedCorners(roundRadius)};
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            Context context2 = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            // CornerTransformation receives bottom-left before bottom-right, the reverse of this
            // method's parameter order.
            bitmapTransformations = new BitmapTransformation[]{scaleTransformation, new CornerTransformation(context2,
                    topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius)};
        } else {
            bitmapTransformations = new BitmapTransformation[]{scaleTransformation};
        }
        // The copy widens the array to Transformation[] so it can be passed to MultiTransformation
        // or to transform.
        Transformation[] transformationArr = Arrays.copyOf(bitmapTransformations, bitmapTransformations.length);
        Objects.requireNonNull(requestBuilder);
        // Rounded-corner shapes carry two elements and are combined; the others carry one.
        if (transformationArr.length > 1) {
            requestBuilder = requestBuilder.transform(new MultiTransformation<>(transformationArr));
        } else if (transformationArr.length == 1) {
            requestBuilder = load.transform(transformationArr[0]);
        } else {
            requestBuilder.transform(transformationArr);
        }
        ((GlideRequest) requestBuilder).placeholder(placeholderRes).error(errorRes).into(imageView);
    }

    /**
     * Each set bit in defaultMask replaces one argument with its default: 2 clears circle, 4
     * through 64 zero the radii, 128 zeroes the placeholder, and 256 makes the error drawable
     * equal the placeholder value. For example, mask 128|256 with placeholderRes=R and errorRes=E
     * loads with placeholder 0 and error 0. A mask of 0 passes every argument through unchanged.
     */
    public static void loadImage(ImageView imageView, String url, boolean circle, int roundRadius,
            int topLeftRadius, int topRightRadius, int bottomRightRadius, int bottomLeftRadius, int placeholderRes,
            int errorRes, float ratio, int defaultMask) {
        boolean circleValue = (defaultMask & 2) != 0 ? false : circle;
        int roundRadiusValue = (defaultMask & 4) != 0 ? 0 : roundRadius;
        int topLeftValue = (defaultMask & 8) != 0 ? 0 : topLeftRadius;
        int topRightValue = (defaultMask & 16) != 0 ? 0 : topRightRadius;
        int bottomRightValue = (defaultMask & 32) != 0 ? 0 : bottomRightRadius;
        int bottomLeftValue = (defaultMask & 64) != 0 ? 0 : bottomLeftRadius;
        int placeholderValue = (defaultMask & 128) != 0 ? 0 : placeholderRes;
        // the error drawable defaults to the placeholder
        int errorValue = (defaultMask & 256) != 0 ? placeholderValue : errorRes;
        int ratioDefault = defaultMask & 512;
        loadNetImage(imageView, url, circleValue, roundRadiusValue, topLeftValue, topRightValue, bottomRightValue,
                bottomLeftValue, placeholderValue, errorValue);
    }

    /**
     * Returns true when the xlog level is at or below the requested level, so a lower configured
     * level lets more messages through.
     */
    public static final boolean isLoggable(int level) {
        String tag = AppLog.TAG;
        return Log.getLogLevel() <= level;
    }

    /**
     * Resolves the activity from context alone via ofActivity, with no override context.
     */
    public static BaseActivity ofActivityWithDefaults(Context context, Context other, int defaultMask) {
        int otherDefault = defaultMask & 1;
        return ofActivity(context, null);
    }

    /**
     * Returns true only when the view had a ViewGroup parent and was removed from it; a detached
     * view or a non-ViewGroup parent gives false.
     */
    public static final boolean removeFromParent(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$removeFromParent");
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
            return true;
        }
        return false;
    }

    /**
     * A non-null other replaces context as the starting point. The loop then unwraps
     * ContextWrapper layers until it reaches a BaseActivity. For example, a ContextThemeWrapper
     * around a BaseActivity returns after one unwrap. An Application or Service ends the search
     * with null, since neither wraps an activity. A context that is neither a wrapper nor a
     * BaseActivity has its class name logged, and the method returns null.
     */
    public static final BaseActivity ofActivity(Context context, Context other) {
        Intrinsics.checkNotNullParameter(context, "$this$ofActivity");
        if (other != null) {
            context = other;
        }
        // unwraps context wrappers until the hosting activity is found
        while (!(context instanceof BaseActivity)) {
            if (context instanceof Application || context instanceof Service) {
                return null;
            }
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                StringBuilder builder = Strings.builder("wtf class? ");
                Class<?> contextClass = context.getClass();
                AppLog.error(builder.append(contextClass != null ? contextClass.getSimpleName() : null).toString());
                context = null;
            }
            if (context == null) {
                return null;
            }
        }
        return (BaseActivity) context;
    }

    /**
     * The LifeObserver is adapted through a wrapper before registration, so the Lifecycle holds
     * the wrapper and not the observer itself.
     */
    public static final void addObserver(Lifecycle lifecycle, LifeObserver observer) {
        Intrinsics.checkNotNullParameter(lifecycle, "$this$addObserver");
        Intrinsics.checkNotNullParameter(observer, "observer");
        lifecycle.addObserver(new ObscureDefaultLifecycleObserverWrapper(observer));
    }

    /**
     * Shows a short toast on the hosting BaseActivity when one is found, and falls back to the
     * application context otherwise, such as when called from a service.
     */
    public static final void tip(Context context, CharSequence msg) {
        Intrinsics.checkNotNullParameter(context, "$this$tip");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Context activity = ofActivityWithDefaults(context, null, 1);
        Toast.makeText(activity == null ? context.getApplicationContext() : activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only a zero-length text is replaced; whitespace such as " " is returned as is. text itself
     * must be non-null.
     */
    public static final String nullDefault(CharSequence text, String defaultValue) {
        Intrinsics.checkNotNullParameter(text, "$this$nullDefault");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        if (text.length() == 0) {
            return defaultValue;
        }
        return text.toString();
    }

    /**
     * For example, mask 1 with "" returns "--", while mask 0 with "" returns defaultValue.
     */
    public static String nullDefaultWithDefaults(CharSequence text, String defaultValue, int defaultMask) {
        // When mask bit 1 is clear, the given default is passed on.
        return nullDefault(text, (defaultMask & 1) != 0 ? "--" : defaultValue);
    }

    /**
     * Only level 4 maps to INFO; every other value, higher or lower, is logged as WARNING.
     */
    public static void log(int level, String tag, String message) {
        Logger logger = Logger.getLogger(tag);
        if (level != 4) {
            logger.log(Level.WARNING, message);
        } else {
            logger.log(Level.INFO, message);
        }
    }

    /**
     * A fragment without an activity, for example one that is not attached, shows no toast. The
     * activity is passed as both arguments to ofActivity, so the search starts from it.
     */
    public static final void tipInFragment(Fragment fragment, CharSequence msg) {
        Intrinsics.checkNotNullParameter(fragment, "$this$tip");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            Intrinsics.checkNotNullExpressionValue(activity, "activity ?: return");
            Context context = ofActivity(activity, activity);
            Toast.makeText(context == null ? activity.getApplicationContext() : context, msg, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * The text colour comes from the theme through the view's own context, so it follows the theme
     * of the screen the view is on.
     */
    public static final void setTextActive(TextView view, boolean active) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (active) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            view.setTextColor(ThemeColors.getActiveTextColor(context));
        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            view.setTextColor(ThemeColors.getInactiveTextColor(context));
        }
    }

    /**
     * Builds a step bound to the owner that runs block, enqueues it on the runner, and returns the
     * same step so the caller can refer to it later.
     */
    public static final StepRunner.Step resumedContStep(LifeOwner lifeOwner, StepRunner runner,
            Function1<? super Continuation<? super Boolean>, Unit> block) {
        Intrinsics.checkNotNullParameter(lifeOwner, "$this$resumedContStep");
        Intrinsics.checkNotNullParameter(runner, "runner");
        Intrinsics.checkNotNullParameter(block, "block");
        OwnerResumedStep step = new OwnerResumedStep(lifeOwner, block);
        runner.enqueue(step);
        return step;
    }

    /**
     * The cast throws a ClassCastException unless the object Glide returns is a GlideRequests;
     * loadNetImage catches any throwable raised here.
     */
    public static GlideRequests glideWith(View view) {
        return (GlideRequests) Glide.with(view);
    }

    /**
     * true gives GONE and false gives VISIBLE; INVISIBLE is never set here.
     */
    public static final void setGone(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    /**
     * Changes visibility only when it actually differs, so repeated calls start no transition.
     * When the parent is a ViewGroup, a delayed transition is started on it first so the layout
     * change animates; without such a parent the change is immediate.
     */
    public static final void setGoneAnimated(View view, boolean gone) {
        Intrinsics.checkNotNullParameter(view, "view");
        int visibility;
        if (gone) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        if (view.getVisibility() != visibility) {
            ViewParent parent = view.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group != null) {
                TransitionManager.beginDelayedTransition(group);
            }
            view.setVisibility(visibility);
        }
    }

    /**
     * Same pattern as resumedContStep, but the enqueued step is bound to a LifeHost instead of a
     * LifeOwner.
     */
    public static final StepRunner.Step hostResumedContStep(LifeHost lifeHost, StepRunner runner,
            Function1<? super Continuation<? super Boolean>, Unit> block) {
        Intrinsics.checkNotNullParameter(lifeHost, "$this$resumedContStep");
        Intrinsics.checkNotNullParameter(runner, "runner");
        Intrinsics.checkNotNullParameter(block, "block");
        HostResumedStep step = new HostResumedStep(lifeHost, block);
        runner.enqueue(step);
        return step;
    }

    @SuppressWarnings("unchecked")
    public static final <T> T peek(PeekStore store, Object key) {
        Intrinsics.checkNotNullParameter(store, "$this$peek");
        Intrinsics.checkNotNullParameter(key, "key");
        PeekStore instance = PeekStore.instance;
        Object value = null;
        if (instance == null) {
            PeekStore.instance = new PeekStore(null);
        }
        PeekStore current = PeekStore.instance;
        Intrinsics.checkNotNull(current);
        Object taken = current.take(key);
        if (taken instanceof Object) {
            value = taken;
        }
        // puts the value back so that peeking leaves the store unchanged
        if (value != null) {
            current.put(key, value);
        }
        return (T) value;
    }

    /**
     * Same compareAndSet pattern as getLifeQueue, except the queue is stored inside a
     * SimpleLifeQueueHolder. An existing holder's queue is returned; if another thread stores its
     * holder first, the loop repeats and returns that holder's queue.
     */
    public static final LifeQueue getHostLifeQueue(LifeHost lifeHost) {
        Intrinsics.checkNotNullParameter(lifeHost, "$this$lifeQueue");
        LifeQueue lifeQueue;
        SimpleLifeQueueHolder newHolder;
        do {
            Object current = lifeHost.getInternalLifeQueue$Base_release().get();
            if (!(current instanceof LifeQueueHolder)) {
                current = null;
            }
            LifeQueueHolder holder = (LifeQueueHolder) current;
            if (holder != null) {
                return (LifeQueue) holder.getQueue();
            }
            lifeQueue = new LifeQueue(lifeHost);
            newHolder = new SimpleLifeQueueHolder(lifeQueue);
        } while (!lifeHost.getInternalLifeQueue$Base_release().compareAndSet(null, newHolder));
        return lifeQueue;
    }

    /**
     * Prepends a fixed package prefix to the given simple name to form a fully qualified class
     * name.
     */
    public static String sdkClassName(String name) {
        return Strings.concat("com.vigame.sdk.", name);
    }
}
