package app.activity.lifecycle

import android.app.Application
import android.content.Context
import app.common.kit.android.base.app.Checks
import app.files.filter.CrashReporter
import app.common.kit.android.support.log.DXCRASH
import app.common.kit.android.support.monitor.AppMonitor
import app.crash.log.ProcessUtils
import app.text.codec.Base64Codec
import app.config.pool.AppProxy
import app.core.base.config.ConfigManager
import app.config.pool.ConfigStore
import app.auth.session.SessionManager
import app.startup.netcheck.AppStarter
import app.core.base.proxy.ProxyConfig
import app.core.base.routing.MoneyDialogFragment
import app.core.base.routing.core.AdLoader
import app.routing.core.RouterHost
import app.core.base.routing.delegate.AppDelegate
import support.text.StringDecoder as TextJoiner
import support.text.StringDecoder as ByteCipher
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.tz.gg.appproxy.online.OnlineTimeWork
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reporting.error.core.ErrorListener
import reporting.error.core.ErrorReporter
import toolkit.monitor.MonitorConfig
import toolkit.monitor.MonitorConfigBuilder
import toolkit.monitor.core.MonitorInstaller
import toolkit.monitor.core.handler.DefaultMonitorHandler
import support.text.StringDecoder

/**
 * 应用初始化核心类：封装各依赖的初始化逻辑
 */
abstract class DefaultAppDelegate(
    application: Application
) : Checks(application), AppDelegate {

    init {
        ByteCipher.decode(byteArrayOf(), 238)
    }

    private var debugMode: Boolean = false
    private var appKey: String = ""

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 16)
        }
    }

    fun startBackgroundInit() {
        if (AppProxy.isPrivacyRequired()) {
            // 需要隐私协议时仅记录日志
            val logger = CrashReporter.tag(StringDecoder.decode(byteArrayOf(), 147))
            // 内联加密的日志文本，逐字节异或还原
            val bytes = byteArrayOf()
            var index = 26
            while (index >= 1) {
                StringDecoder.decode(bytes, 125)
                index--
            }
            StringDecoder.decode(bytes, 125)
            logger.info(String(bytes, Charsets.UTF_8))
        } else {
            // 启动后台服务
            AppProxy.startKl()
        }
    }

    fun setAppKey(key: String) {
        this.appKey = key
    }


    override fun initApp(
        privacyState: String,
        privacyAgreed: Boolean
    ) {
        // 初始化监控组件
        val monitorConfigBuilder = MonitorConfigBuilder()
        monitorConfigBuilder.handler = DefaultMonitorHandler()
        MonitorInstaller.install(application, MonitorConfig(monitorConfigBuilder))

        if (!privacyAgreed) {
            return
        }

        // 初始化AppKey（优先取资源中的Key，缺失时使用内置值）
        if (appKey.isEmpty()) {
            setAppKey(application.getString(R.string.clb))
        }
        if (appKey.isEmpty()) {
            setAppKey(ByteCipher.decode(byteArrayOf(), 173))
        }

        StringDecoder.decode(byteArrayOf(), 134)
        // 调试模式下打开 ARouter 日志与调试，否则校验 aid 与 AppKey 是否一致
        if (ConfigManager.isDebug()) {
            // ARouter Debug模式
            ARouter.openLog()
            ARouter.openDebug()
        } else {
            // Key 不一致时清空本地缓存
            val aidKey = Base64Codec.decode(AppProxy.loadAid())
            if (aidKey != appKey) {
                val builder = StringBuilder()
                TextJoiner.appendDecoded(byteArrayOf(), 107, builder, aidKey)
                CrashReporter.log(
                    builder.append(StringDecoder.decode(byteArrayOf(), 123)).append(appKey).toString()
                )
                application.getSharedPreferences(
                    StringDecoder.decode(byteArrayOf(), 188),
                    Context.MODE_PRIVATE
                ).edit()
                    .putString(ByteCipher.decode(byteArrayOf(), 50), "")
                    .putInt(ByteCipher.decode(byteArrayOf(), 22), 0)
                    .clear()
                    .apply()

            }
        }

        StringDecoder.decode(byteArrayOf(), 143)
        // 初始化ARouter路由框架
        ARouter.init(application)

        OnlineTimeWork.enqueue(application, 0L)

        StringDecoder.decode(byteArrayOf(), 28)
        // 初始化AppProxy核心代理
        if (ConfigStore.loadSnapshot().isFresh()) {
            AppProxy.startProxy(application, createConfig(), appKey)
        } else
            AppProxy.doStartProxy(application, createConfig(), appKey)

        // 初始化核心框架
        AppStarter.init(application)

        // 初始化缓存框架（MMKV）
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(application)
            CrashReporter.log(StringDecoder.decode(byteArrayOf(), 80))
        } else {
            CrashReporter.log(StringDecoder.decode(byteArrayOf(), 122))
        }

        MoneyDialogFragment.setToastMessage(ByteCipher.decode(byteArrayOf(), 54))
        AppMonitor.init(application)
        AppMonitor.debugEnabled = ConfigManager.isDebug()


        // 注册Activity生命周期回调
        val activityLifecycleCallbacks = AppLife()
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)

        // 延迟执行后台初始化
        if (privacyAgreed) {
            // 未记录时保存启动时间
            val timeStore =
                MmkvStore.storeLazy.value
            if (timeStore.savedTime < 1000L) {
                timeStore.savedTime = System.currentTimeMillis()
            }

            // 协程后台初始化（不阻塞主线程）
            MoneyDialogFragment.setToastMessage(ByteCipher.decode(byteArrayOf(), 111))
            GlobalScope.launch {
                delay(3000L)
                val packageName = StringDecoder.decode(byteArrayOf(), 233)
                val startMs = System.currentTimeMillis()
                // 执行生命周期回调中的任务
                activityLifecycleCallbacks.resumeTask.run()

                // IO线程执行耗时初始化
                withContext(Dispatchers.IO) {
                    try {
                        startBackgroundInit()
                    } catch (e: Exception) {
                        // 全局异常捕获，避免崩溃传播
                        CrashReporter.logError(e, ByteCipher.decode(byteArrayOf(), 5))
                    }
                }

                // 计算初始化耗时
                val costMs = System.currentTimeMillis() - startMs
                // 耗时日志
                CrashReporter.tag(StringDecoder.decode(byteArrayOf(), 32)).info(
                    "[$packageName${ByteCipher.decode(byteArrayOf(), 8)}$costMs${StringDecoder.decode(byteArrayOf(), 208)}"
                )
            }
        }

        // 会话与 Activity 跟踪初始化
        SessionManager.scheduleRefresh()
        ActivityTracker.getInstance().register(application)

    }


    /**
     * 加载初始化参数
     */
    override fun loadRemoteConfig() {
        // 获取 AdLoader
        val realAdLoader = createLoadTask()
        // 写入 RouterHost 实例
        RouterHost.DEFAULT.getInstance().let {
            it.options = realAdLoader
            it.name = realAdLoader.nameProvider.call()
        }
    }


    /**
     * 初始化全局变量（多进程/调试模式/配置加载）
     */
    override fun initProcessInfo() {
        // 全局变量初始化
        debugMode = createLoadTask().debug
        ConfigManager.contextProvider = Callable<Context> { application }
        ConfigManager.debugMode = debugMode

        // 根据进程名计算子进程后缀
        val processName = ProcessUtils.currentProcessName()
        val innerProcessName = if (processName.isNotEmpty()) {
            val index = processName.indexOf(':')
            if (index > 0) processName.substring(index + 1) else ""
        } else {
            ""
        }
        val subPackageName =
            if (innerProcessName.isEmpty()) "" else "${ByteCipher.decode(byteArrayOf(), 90)}$innerProcessName"

        // 异常捕获：收集崩溃信息
        val debugTags = ConfigManager.isDebug()
        CrashReporter.crashHandler = DXCRASH(
            application,
            subPackageName,
            debugTags
        ).apply { run() }
        CrashReporter.prefix = ""
        CrashReporter.setOption(StringDecoder.decode(byteArrayOf(), 184))

        // 初始化失败监听
        ErrorReporter.listener = InitErrorListener()
    }


    /**
     * 应用终止回调
     */
    override fun onTerminate() {
        ByteCipher.decode(byteArrayOf(), 73)
        super.onTerminate()
    }

    /**
     * 注入上下文
     */
    override fun attachBaseContext(base: Context) {
        StringDecoder.decode(byteArrayOf(), 186)
        super.attachBaseContext(base)
    }


    /**
     * 【子类必须实现】：创建默认配置
     */
    abstract fun createConfig(): ProxyConfig

    /**
     * 【子类必须实现】：创建加载任务
     */
    abstract fun createLoadTask(): AdLoader


    /**
     * 初始化失败默认监听实现
     */
    class InitErrorListener :
        ErrorListener {
        override fun onError(phase: String?, w: Exception?) {
            // 记录失败阶段
            CrashReporter.warn(phase ?: ByteCipher.decode(byteArrayOf(), 35))
            // 记录异常
            CrashReporter.logError(w, ByteCipher.decode(byteArrayOf(), 160))
        }
    }


}
