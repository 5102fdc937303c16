/*
 * Hosts the main screen, where a bottom TabLayout is tied to a ViewPager and the tabs come from
 * registered tab items filtered by the current config and by audit mode. onCreate sets up an
 * edge-to-edge window, registers the tab items and wires TabsManager. It also registers a
 * time-tick receiver and a local receiver that switches tabs by action string, subscribes the step
 * provider to two event-bus channels, and may start a welfare countdown. onDestroy unregisters
 * both receivers and stops the step provider if it is running, while initData picks the default
 * tab from the config. The activity keeps the last touch time, and two back presses within two
 * seconds close it.
 */
package xi.oz.wx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import app.base.ext.android.common.readField
import app.base.ext.android.common.uiQueue
import app.base.kit.core.bus.rx.EventBus
import app.base.kit.core.checks.Checks
import app.base.kit.core.ui.activity.CoreActivity
import app.files.filter.AppComponentHolder as CoreApp
import app.base.kit.core.ui.launch.LaunchArgs
import app.base.kit.core.ui.launch.LifecycleTimer
import app.base.kit.core.util.lifecycle.ObserverWrapper
import app.base.kit.core.util.log.Logger
import support.text.StringDecoder as TextAppender
import support.text.StringDecoder as TextDecoder
import app.common.core.router.RouterHelper
import app.common.core.runtime.AppMode
import app.common.core.runtime.EventRecorder
import app.common.core.tab.host.TabHost
import app.ui.tabs.BaseFragment as TabsRefreshAction
import app.common.core.tab.host.item.TabItem
import app.common.core.tab.host.item.TabItemStyle
import app.common.core.tab.log.TabLog
import app.feature.main.gold.core.config.GoldConfigManager
import app.sleep.timer.IgnoreErrorConsumer
import app.pages.json.handlers.StepProvider as StepCounterProvider
import app.pages.json.handlers.JsonStateConsumer as StepStartConsumer
import app.pages.json.handlers.ErrorResetConsumer as StepStartErrorConsumer
import app.pages.json.handlers.PageListConsumer as StepStopConsumer
import app.storage.prefs.MmkvStore as SPCommon
import app.ui.bounce.AdStatusCallback as SuitManager
import app.ui.bounce.BaseFragment as WelfareTickConsumer
import app.ui.bounce.AdLoader as WelfareTimer
import app.feature.main.gold.core.tick.TimeTickReceiver
import app.config.registry.ConfigRegistry as TabRegistry
import app.feature.main.widget.guide.IntroGuideDialog
import app.feature.main.widget.timer.PeriodicTask
import app.feature.main.widget.toast.Toasts
import app.home.main.databinding.ActivityMainBinding
import app.home.video.ad.VideoAdCheckRunnable as DelayedTask
import app.home.video.ad.CodeReceiverFinisher as HomeKeyAction
import app.home.video.tab.NewsTab as ConfigYJCore
import app.home.video.tab.VestHomeTab as ConfigYJCornucopia
import app.home.video.tab.MineTab as ConfigYJInvite
import app.home.video.tab.PhraseTab as ConfigYJJSM
import app.home.video.tab.VideoTab as ConfigYJRegister
import app.home.video.tab.WalletTab as ConfigYJWelfare
import app.home.video.tab.LotteryTab as ConfigYJXykz
import app.home.video.tab.ChatTab as RedPacket
import app.kit.page.main.MainPage
import app.media.model.Identifiable
import app.kit.util.log.KitLog
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.mc.cpyr.running.common.bank.GoldType
import com.tz.gg.kits.kl.KHReceiver
import com.tz.gg.kits.newtab.TabsManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import support.text.StringDecoder
import w.sv.u.SPGEP

/**
 * ARouter registers this activity under "/app/main", so navigation by that path opens it.
 */
@Route(path = "/app/main")
class Ayna : CoreActivity(), Checks, TabHost, MainPage, Identifiable {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Stamped on every dispatched touch and on each resume, so "now minus lastTouchTime" measures
     * how long the screen has gone untouched.
     */
    internal var lastTouchTime: Long = 0
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and always
     * shows the toast instead of finishing.
     */
    private var lastBackPressTime: Long = 0
    /**
     * Built on first access with this activity passed as both arguments; the JVM getter is renamed
     * because the explicit getTabsManager() below would otherwise clash with the property's
     * generated getter.
     */
    @get:JvmName("tabsManagerLazy") private val tabsManager by lazy { TabsManager(this, this) }

    /**
     * Resolved once, when the activity is constructed; a null lookup stays null and every later
     * use goes through ?. or ?.let.
     */
    val stepProvider =
        RouterHelper.navigation("/common/step/provider") as StepCounterProvider?

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Log.d("MainActivity", "dispatchTouchEvent: ")
        // The time is recorded before the event goes to super, so even touches that children
        // consume still count as activity.
        lastTouchTime = System.currentTimeMillis()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Logs, sends a local broadcast with an int extra of 4 and a boolean extra of true, then
     * chooses the start tab from the config. No config gives -1 and nothing is selected. Audit
     * mode uses auditDefaultIndex and normal mode uses normalDefaultIndex, so with
     * normalDefaultIndex 2 outside audit mode, selectTab(2) runs.
     */
    override fun initData() {
        val tag = TextDecoder.decode(byteArrayOf(), 169)
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 70, builder, 4)
        TabLog.d(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 145)).append(true).toString()
        )
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 165))
            .putExtra(StringDecoder.decode(byteArrayOf(), 88), 4)
            .putExtra(TextDecoder.decode(byteArrayOf(), 68), true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        val data = TabRegistry.get().configLiveData.value
        val index = when {
            data == null -> {
                KitLog.print(
                    TextDecoder.decode(byteArrayOf(), 82),
                    StringDecoder.decode(byteArrayOf(), 246)
                )
                -1
            }
            AppMode.isAuditMode() -> data.auditDefaultIndex()
            else -> data.normalDefaultIndex()
        }
        // Negative indexes, whether from a missing config or returned by the config itself, leave
        // the current selection unchanged.
        if (index >= 0) {
            tabsManager.selectTab(index)
        }
    }

    /**
     * TabsManager reads the pager and tab layout through these TabHost methods, so they need
     * binding to be assigned first.
     */
    override fun getMainViewPager(): ViewPager = binding.mainViewpager

    override fun getBottomTabLayout(): TabLayout = binding.mainBottomLayout

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding

    override fun onDestroy() {
        super.onDestroy()
        // Stores the remaining countdown so the next onCreate can resume from
        // SuitManager.loadSavedTime() instead of the full delay.
        SuitManager.saveRemaining()

        // The provider is stopped only when it is running: it is disabled, its sensor listener is
        // removed and its job is cancelled.
        stepProvider?.apply {
            if (running) {
                Logger.tag(TextDecoder.decode(byteArrayOf(), 45))
                    .d(StringDecoder.decode(byteArrayOf(), 251))
                enabled.set(false)
                sensorManager?.unregisterListener(this)
                job?.cancel()
            }
        }

        // Each unregister here pairs with a register in onCreate: the time-tick one with the
        // system, the action one with LocalBroadcastManager.
        unregisterReceiver(timeTickReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver)
    }

    internal var paused = false

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Resetting on resume keeps time spent in the background from counting as untouched time.
        lastTouchTime = System.currentTimeMillis()
        paused = false
    }

    private var deepLink: Boolean = false;
    override fun onCreate() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        }
        // layoutInDisplayCutoutMode exists only from API 28 (P), so older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        EventRecorder.record(StringDecoder.decode(byteArrayOf(), 196))
        // The shared LaunchArgs is created on demand, which is what makes the !! on the next line
        // hold.
        if (LaunchArgs.instance == null) {
            LaunchArgs.instance = LaunchArgs()
        }
        val launchArgs = LaunchArgs.instance!!
        // A null from the reflective read falls back to false, so the deep-link branch at the end
        // of onCreate is skipped.
        deepLink =
            readField(
                launchArgs,
                "isDeepLink"
            ) as Boolean? ?: false
        // Must come before any tabsManager use, because getMainViewPager and getBottomTabLayout
        // read binding.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.sn2
        )
        SPGEP.startService(this, intent)

        // buildTabItems looks items up in this registry by type, so a config tab whose type is not
        // registered here is dropped from the bar.
        TabRegistry.get().apply {
            register(ConfigYJJSM())
            register(ConfigYJInvite())
            register(RedPacket())
            register(ConfigYJCore())
            register(ConfigYJWelfare())
            register(ConfigYJCornucopia())
            register(ConfigYJXykz())
            register(ConfigYJRegister())
        }
        // Links tab selection to the pager and builds the initial tabs, then rebuilds them
        // whenever audit mode changes and ties TabsManager to the activity lifecycle.
        tabsManager.apply {
            tabs.getBottomTabLayout().addOnTabSelectedListener(tabSelectedListener)
            tabs.getBottomTabLayout().setupWithViewPager(tabs.getMainViewPager())
            updateTabs()
            AppMode.auditModeLiveData().observe(activity,
                ObserverWrapper(TabsRefreshAction(this)))
            activity.lifecycle.addObserver(this)
        }
        TabItemStyle.textColorRes = R.color.cfn
        TabItemStyle.textSize = 12.0f

        // The seven actions here match the cases handled in actionReceiver.onReceive, and any
        // other action is not delivered to it.
        LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, IntentFilter().apply {
            addAction("m_action_lottery")
            addAction("m_action_news")
            addAction("m_action_video")
            addAction("m_action_cornucopia")
            addAction("m_action_red_packet")
            addAction("m_action_phrase")
            addAction("m_action_mine")
        })
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their pages.
        binding.mainViewpager.offscreenPageLimit = 5

        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered in code, so
        // it is registered here and removed in onDestroy.
        registerReceiver(timeTickReceiver, IntentFilter(Intent.ACTION_TIME_TICK))
        // The first channel's events go to StepStartConsumer, with errors sent to
        // StepStartErrorConsumer, while the second channel's events go to StepStopConsumer and its
        // errors are ignored.
        stepProvider?.let { provider ->
            provider.enabled.set(true)
            val bus = EventBus.instance
            bus.processor()
                .channel(StringDecoder.decode(byteArrayOf(), 97))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StepStartConsumer(provider), StepStartErrorConsumer(provider))
            bus.processor()
                .channel(StringDecoder.decode(byteArrayOf(), 240))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(StepStopConsumer(provider), IgnoreErrorConsumer)
        }
        // The home-key receiver follows this activity's lifecycle and runs HomeKeyAction when it
        // fires.
        KHReceiver(
            HomeKeyAction(
                this
            )
        ).observeLifecycle(this)

        val gc = GoldConfigManager
        // The delay is in seconds. With no welfare config and no saved time the countdown is 600
        // s, and a saved value of 120 replaces it with 120 s.
        var stepDelay =
            (gc.findConfig(
                GoldType.WELFARE
            )?.delaySeconds()
                ?: 600L)
        val stepState =
            gc.stateOf(GoldType.STEP1)
        // The countdown is set up only when the STEP1 state is 0, and a nonzero stored flag marks
        // it finished and skips the timer entirely.
        if (stepState == 0) {
            val blocked = SPCommon.getInstance().mmkv.decodeInt(
                StringDecoder.decode(byteArrayOf(), 150),
                0
            ) != 0
            SuitManager.finished = blocked
            if (blocked) {
                Log.d("SuitManager", StringDecoder.decode(byteArrayOf(), 76))
            } else {
                SuitManager.loader = WelfareTimer(this)
                if (SuitManager.loadSavedTime() != 0L) {
                    stepDelay = SuitManager.loadSavedTime()
                }
                // The countdown runs on the io scheduler and its ticks are delivered on the main
                // thread to WelfareTickConsumer.
                val ticks = SuitManager.loader.countdown(TimeUnit.SECONDS, stepDelay)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                // The subscription goes into SuitManager.disposable, so whatever clears that
                // container also stops the ticks.
                SuitManager.disposable.add(
                    ticks.subscribeBy(onNext = WelfareTickConsumer(stepDelay))
                )
            }
        }

        PeriodicTask.start(2L)
        onBackPressedDispatcher.addCallback(
            this,
            backPressCallback
        )
        // DelayedTask runs 15000 ms after creation, scheduled in lifecycleScope, so it is tied to
        // this activity's lifecycle.
        LifecycleTimer(lifecycleScope)
            .schedule(
                15000L,
                DelayedTask(
                    this
                )
            )

        // Sent after actionReceiver is registered, and LocalBroadcastManager keeps one instance
        // per application, so this receiver gets it and selects tab 1306.
        if (deepLink) {
            LocalBroadcastManager.getInstance(
                CoreApp.baseAppComponent.applicationContext()
            ).sendBroadcast(
                Intent(
                    "m_action_mine"
                )
            )
        }
    }

    fun getTabsManager(): TabsManager {
        return tabsManager
    }

    /**
     * Returns null when there is no config or its tab list is null or empty. Otherwise each config
     * tab maps to its registered item, with its title taken from the config or from the item's
     * default. Tabs with hiddenFlag 1 are dropped only in audit mode, so a hidden tab still shows
     * in normal mode.
     */
    override fun buildTabItems(): List<TabItem>? {
        val manager = TabRegistry.get()
        val configuration =
            manager.configLiveData.value
        if (configuration == null) {
            KitLog.print(
                StringDecoder.decode(byteArrayOf(), 174),
                TextDecoder.decode(byteArrayOf(), 1)
            )
            return null
        }
        val tabConfigs =
            configuration.tabConfigs()
        if (tabConfigs.isNullOrEmpty()) {
            KitLog.print(
                TextDecoder.decode(byteArrayOf(), 165),
                TextDecoder.decode(byteArrayOf(), 144)
            )
            return null
        }
        return tabConfigs.mapNotNull {
            if (it.hiddenFlag() == 1 && AppMode.isAuditMode()) {
                null
            } else {
                val item =
                    manager.items[
                        it.type
                    ]
                if (item != null) {
                    item.title = it.title() ?: item.defaultTitle()
                    return@mapNotNull item
                }

                return@mapNotNull null
            }
        }
    }

    private val timeTickReceiver = TimeTickReceiver()
    private var guideCounter = 0

    /**
     * A null task returns before the counter moves, so only non-null calls count toward the guide.
     */
    override fun dispatchTaskAction(
        type: Int,
        task: TabItem?
    ) {
        if (task == null) {
            return
        }
        // On the second counted call the dialog is posted and the counter reset to 0, so with no
        // calls in between it appears on every second non-null call.
        if (++guideCounter == 2) {
            uiQueue(this).post(object : Runnable {
                override fun run() {
                    IntroGuideDialog().show(
                        supportFragmentManager,
                        "IntroGuideDialog"
                    )
                    guideCounter = 0
                }
            })
        }
        // The action runs on the registered item with the same type, not on the passed task object
        // itself.
        TabRegistry.get().items[task.type]?.apply {
            performAction()
        }
    }

    private val backPressCallback =
        object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A press at t=10000 shows the toast, another at t=11500 (1500 ≤ 2000) finishes
                // the activity, and one at t=13000 instead (3000 > 2000) shows the toast again and
                // restarts the window.
                if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
                    finish()
                } else {
                    lastBackPressTime =
                        System.currentTimeMillis()
                    Toasts.show(getString(R.string.rxl))
                }
            }
        }

    private val actionReceiver = object :
        BroadcastReceiver() {

        override fun onReceive(
            context: Context,
            intent: Intent?
        ) {
            // A null or unlisted action matches no case and changes nothing, and each listed
            // action selects one fixed tab id.
            when (intent?.action) {
                "m_action_mine" -> getTabsManager().selectTab(
                    1306
                )
                "m_action_red_packet" -> getTabsManager().selectTab(
                    900
                )
                "m_action_lottery" -> getTabsManager().selectTab(
                    1307
                )
                "m_action_cornucopia" -> getTabsManager().selectTab(
                    1300
                )
                "m_action_phrase" -> getTabsManager().selectTab(
                    1303
                )
                "m_action_news" -> getTabsManager().selectTab(
                    4
                )
                "m_action_video" -> getTabsManager().selectTab(
                    3
                )
            }
        }
    }
}
