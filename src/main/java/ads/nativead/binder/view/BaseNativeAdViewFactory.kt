/*
 * Builds native ad views from a template. createView asks the subclass for a root view, then fills
 * each optional slot from the AdCard and records it. The slot getters are called after
 * createRootView, so a subclass can resolve them from the root it just created. Each getter
 * defaults to null, and a null slot is skipped. The recorded views are passed to the ad's
 * viewGroups callback together with the parent: immediately if the parent is attached to a window,
 * otherwise once on its first attachment.
 */
package ads.nativead.binder.view

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ad.display.AdCard
import app.image.loader.ImageLoader
import app.media.model.AdCallback
import java.util.ArrayList

/**
 * 原生广告视图构建的抽象基类。
 *
 * 定义统一的视图创建流程，子类只需实现根视图的创建，并按需提供各广告元素视图。
 */
abstract class BaseNativeAdViewFactory : NativeAdViewFactory {
    /**
     * 创建广告根视图并绑定广告元素
     *
     * 执行流程：
     * 1. 创建根视图实例
     * 2. 放入广告媒体视图
     * 3. 填充标题/描述/行动按钮文本
     * 4. 加载图标并设置主图
     * 5. 配置点击区域
     * 6. 父容器附加到窗口后通知广告回调
     *
     * @param context 应用上下文环境
     * @param parent 父容器视图
     * @param ad 广告数据模型
     * @return 完成布局的广告视图
     */
    override fun createView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View {
        val rootView: View = createRootView(context, parent, ad)
        // Collects each non-null slot view in fill order (media, title, body, CTA, icon, main
        // image); the clickable view is not added.
        val assetViews = ArrayList<View>()
        val mediaView: ViewGroup? = getMediaContainer()
        if (mediaView != null) {
            assetViews.add(mediaView)
            // Clears the container before inserting, so repeated createView calls don't stack ad
            // views inside it.
            mediaView.removeAllViews()
            val adView: View = ad.adView
            // A View can have only one parent, and addView throws IllegalStateException if the ad
            // view is still attached elsewhere. This step clears every child of the old parent,
            // not just the ad view.
            val oldParent = adView.parent
            if (oldParent is ViewGroup) {
                oldParent.removeAllViews()
            }
            mediaView.addView(adView)
        }

        val titleView: TextView? = getHeadlineView()
        if (titleView != null) {
            assetViews.add(titleView)
            val title: String = ad.title
            titleView.text = title
        }

        val bodyView: TextView? = getBodyView()
        if (bodyView != null) {
            assetViews.add(bodyView)
            val body: String = ad.description
            bodyView.text = body
        }

        val cta: TextView? = getCtaView()
        if (cta != null) {
            assetViews.add(cta)
            val actionText: String = ad.actionText
            cta.text = actionText
        }

        val icon: ImageView? = getIconView()
        if (icon != null) {
            assetViews.add(icon)
            // The icon is loaded from the card's landingUrl, with four zero arguments.
            val iconUrl: String = ad.landingUrl
            ImageLoader.instance.preloadImage(icon, iconUrl, 0, 0, 0, 0)
        }

        val media: ImageView? = getMainImageView()
        if (media != null) {
            assetViews.add(media)
            val mediaBitmap: Bitmap? = ad.image
            // A null or recycled bitmap leaves the view's visibility and drawable untouched;
            // drawing a recycled bitmap would throw at draw time.
            if (mediaBitmap != null && !mediaBitmap.isRecycled) {
                // 0 is View.VISIBLE.
                media.visibility = 0
                media.setImageBitmap(mediaBitmap)
            }
        }

        val clickTargetView: View? = getClickableView()
        // Setting a new listener on each call replaces any previous listener on that view.
        clickTargetView?.setOnClickListener(CardClickListener(ad))

        // Example: if the parent is already attached, the callback runs synchronously before
        // rootView is returned; otherwise it is deferred until attachment.
        if (parent.isAttachedToWindow) {
            val callback: AdCallback<ViewGroup, List<View>>? = ad.viewGroups
            if (callback != null) {
                callback.onResult(parent, assetViews)
            }
        } else {
            parent.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself first, so the callback fires only once even if
                    // the parent is later detached and reattached.
                    parent.removeOnAttachStateChangeListener(this)
                    val callback: AdCallback<ViewGroup, List<View>>? = ad.viewGroups
                    if (callback != null) {
                        callback.onResult(parent, assetViews)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        // The root is returned without being added to parent; placing it in the layout is left to
        // the caller.
        return rootView
    }

    /**
     * 创建广告根视图容器
     *
     * 子类需实现具体的布局加载逻辑
     *
     * @param context 应用上下文环境
     * @param parent 父容器视图
     * @param ad 广告数据模型
     * @return 初始化的根视图实例
     */
    abstract fun createRootView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View

    /**
     * 获取媒体内容容器
     *
     * @return 媒体容器视图（默认null）
     */
    open fun getMediaContainer(): ViewGroup? {
        return null
    }

    /**
     * 获取标题文本视图
     *
     * @return TextView实例（默认null）
     */
    open fun getHeadlineView(): TextView? {
        return null
    }

    /**
     * 获取正文描述视图
     *
     * @return TextView实例（默认null）
     */
    open fun getBodyView(): TextView? {
        return null
    }

    /**
     * 获取行动按钮视图
     *
     * @return TextView实例（默认null）
     */
    open fun getCtaView(): TextView? {
        return null
    }

    /**
     * 获取应用图标视图
     *
     * @return ImageView实例（默认null）
     */
    open fun getIconView(): ImageView? {
        return null
    }

    /**
     * 获取主图媒体视图
     *
     * @return ImageView实例（默认null）
     */
    open fun getMainImageView(): ImageView? {
        return null
    }

    /**
     * 获取交互点击视图
     *
     * @return 可点击视图实例（默认null）
     */
    open fun getClickableView(): View? {
        return null
    }
}
