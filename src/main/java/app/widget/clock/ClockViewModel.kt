/*
 * Formats the current time into three text values and a Calendar value for UI binding, and
 * refreshes them when a matching broadcast arrives. Construction refreshes once and then calls
 * start, so the receiver stays registered until stop is called. A single Calendar instance is
 * created lazily and reused: each refresh overwrites its time, pushes it, and formats the three
 * texts from it with the patterns held in ClockFormats. An AtomicBoolean guards start and stop, so
 * each one acts at most once per state change.
 */
package app.widget.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import app.base.framework.platform.arch.viewmodel.core.ViewModelBase
import app.files.filter.CrashReporter
import app.text.codec.Base64Codec
import app.core.Startable
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import com.mc.cpyr.util.input.InputChangeListener
import support.text.StringDecoder

/**
 * 时钟的 ViewModel，负责提供时间数据与格式配置。
 *
 * 功能：
 * - 通过广播接收器监听时间相关的系统广播，实时更新时间/日期/星期的文本值。
 * - 内部维护一份 [ClockFormats] 实例，用于控制时间、日期和星期的格式化方式。
 * - 对外暴露 [timeText]、[dateText]、[weekText]（文本观察值）和 [calendarState]（日历观察值），
 *   供上层 UI 绑定观察。
 *
 * 构造时立即刷新时间并调用 [start] 注册广播监听，[stop] 负责注销。
 */
class ClockViewModel : ViewModelBase(), Startable {

    // region 内部类型定义

    /**
     * 时钟格式配置类。
     *
     * 包含三种格式化模式：
     * - [timeFormat]：时间格式
     * - [dateFormat]：日期格式
     * - [weekFormat]：星期格式
     *
     * 格式语法遵循 [DateFormat.format] 的约定。
     */
    class ClockFormats {
        /**
         * Each pattern is read again on every refreshTime call, so a changed pattern takes effect
         * at the next refresh.
         */
        var timeFormat: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 191)
        var dateFormat: String = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 239)
        var weekFormat: String = StringDecoder.decode(byteArrayOf(), 156)
    }

    // endregion

    // region 字段

    /** 日志记录器，用于记录广播注册与注销 */
    private val logger = CrashReporter.getLogger(
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 1)
    )

    /** 格式配置实例，默认使用预定义的时间/日期/星期格式 */
    private val formats = ClockFormats()

    /**
     * 时间文本观察值。
     * 每次刷新时间时推送到观察者。
     */
    val timeText = InputChangeListener<CharSequence>()

    /**
     * 日期文本观察值。
     */
    val dateText = InputChangeListener<CharSequence>()

    /**
     * 星期文本观察值。
     */
    val weekText = InputChangeListener<CharSequence>()

    /**
     * 日历状态观察值，携带当前 [Calendar] 实例。
     */
    val calendarState = InputChangeListener<Calendar>()

    /**
     * 延迟初始化日历——首次访问时执行。
     * 初始化时同步更新 [calendarState]。
     */
    private val calendarLazy = lazy {
        // The first access happens inside refreshTime, which runs from init. It posts the
        // instance, and refreshTime then also sets the value synchronously.
        Calendar.getInstance().also { calendarState.postValue(it) }
    }

    /** 广播监听是否已注册 */
    private val registered = AtomicBoolean()

    /** 时间相关系统广播接收器 */
    private val timeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            // Only the two actions compared here trigger a refresh. Any other intent that reaches
            // the receiver is ignored.
            if (Base64Codec.decodeBase64Decrypt(byteArrayOf(), 222) == action
                || StringDecoder.decode(byteArrayOf(), 48) == action
            ) {
                // 收到时间相关广播时刷新全部文本显示
                refreshTime()
            }
        }
    }

    /** 当前日历实例 */
    val calendar: Calendar
        get() = calendarLazy.value

    // endregion

    // region 构造与初始化

    init {
        // 构造时立即刷新时间并启动广播监听
        refreshTime()
        // The init block is declared after every property above, so it runs once they are all
        // initialised. start depends on timeReceiver and registered.
        start()
    }

    // endregion

    // region 核心方法

    /**
     * 刷新时间/日期/星期文本并推送到所有观察者。
     *
     * 在构造时以及收到时间相关广播时调用，
     * 使用指定格式将当前系统时间格式化为人类可读的文本。
     */
    fun refreshTime() {
        // 更新日历时间戳
        calendar.timeInMillis = System.currentTimeMillis()

        // 将最新日历状态推送到观察者
        calendarState.setValue(calendar)

        // 各文本字段独立格式化，互不干扰
        timeText.setValue(DateFormat.format(formats.timeFormat, calendar))
        // All three texts are formatted from the same Calendar snapshot, so time, date and week
        // always agree with one another.
        dateText.setValue(DateFormat.format(formats.dateFormat, calendar))
        weekText.setValue(DateFormat.format(formats.weekFormat, calendar))
    }

    // endregion

    // region Startable 实现

    /**
     * 注册时间相关广播监听器。
     *
     * 重复调用安全——CAS 确保已注册时不会重复注册。
     */
    override fun start() {
        // compareAndSet changes false to true for exactly one caller, so a second start, even from
        // another thread, does not register timeReceiver twice.
        if (registered.compareAndSet(false, true)) {
            val filter = IntentFilter().apply {
                addAction(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 237))
                addAction(StringDecoder.decode(byteArrayOf(), 13))
            }
            // Registration uses appContext(), and stop unregisters through the same call, so the
            // pair must keep using one context.
            appContext().registerReceiver(timeReceiver, filter)
            logger.log(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 195))
        }
    }

    /**
     * 注销时间相关广播监听器。
     *
     * 重复调用安全——CAS 确保仅在已注册时注销。
     */
    override fun stop() {
        // Only a change from true to false unregisters. A stop without a prior start, or a second
        // stop, does nothing instead of calling unregisterReceiver on a receiver that is not
        // registered.
        if (registered.compareAndSet(true, false)) {
            appContext().unregisterReceiver(timeReceiver)
            logger.log(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 202))
        }
    }

    // endregion
}
