/*
 * Tracks daily steps from the hardware step counter and saves them as JSON through the store
 * provider. Sensor events turn the raw counter into stepCount relative to sensorBase, plus
 * savedSteps and stepOffset. saveRecord then runs a loop every 20 seconds on the main thread that
 * copies stepCount into stepRecord, merges it into recordList by date and saves both. run() moves
 * the current count into the cumulative pageSize and clears the session counters.
 */
package app.pages.json.handlers

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.files.filter.AppComponentHolder.Companion.baseAppComponent
import com.common.base.core.util.log.VLog as Loggers
import app.base.lib.common.storage.provider.Providers
import app.pages.json.time.formatDate
import app.pages.json.handlers.Task as StepCallback
import support.text.StringDecoder as StringCodec
import app.util.view.widget.toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import support.text.StringDecoder as StringGuard
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData

@Route(path = "/common/step/provider")
class StepProvider : IProvider, StepCallback, SensorEventListener {
    /**
     * 把当前步数结转到累计值，并清零当前步数
     */
    override fun run() {
        // A new PageState2 replaces the old one, so the cumulative pageSize is old pageSize plus
        // old pageCount, e.g. 1200 + 800 = 2000.
        stepRecord = PageState2().also { it.pageSize = stepRecord.pageSize + stepRecord.pageCount }
        stepRecord.cursor = 0
        stepRecord.pageCount = 0
        stepRecord.timestamp = System.currentTimeMillis()
        // stepOffset is not reset here, so it is still added to counts after the reset.
        sensorBase = 0
        savedSteps = 0
        stepCount = 0
        stepsSubject.setValue(0)
        persistRecord()
    }

    /**
     * 定义observer成员
     */
    val stepsSubject: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Session级别的标识变量，用于判断是否需要重新写入步数记录
     */
    val saveFlag = AtomicBoolean(true)

    var job: Job? = null

    /**
     * Raw counter value that counts as zero steps; 0 means no reading has been taken yet.
     */
    var sensorBase = 0

    /**
     * Steps kept from before the counter restarted, added back after re-basing.
     */
    var savedSteps = 0

    var stepOffset: Int = 0

    var stepRecord = PageState2()

    val enabled = AtomicBoolean(false)

    /**
     * True while a pending save cycle, or its main-thread child, has not finished.
     */
    val running: Boolean
        get() = job?.isActive == true
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
                val value = event.values[0].toInt()

                // A raw value below the base means the counter restarted. With base 5000,
                // stepCount 300 and a new value of 20, savedSteps becomes 300 and the base becomes
                // 20, so the count continues from 300.
                if (sensorBase > value) {
                    savedSteps = stepCount
                    stepRecord.cursor = stepCount
                    sensorBase = value
                }
                // The first reading becomes the base, so steps count from registration, not from
                // the counter's origin.
                if (sensorBase <= 0) {
                    sensorBase = value
                    stepRecord.pageSize = sensorBase
                }
                // Android delivers step counter values as floats holding the running total;
                // truncation to Int is exact for whole counts.
                stepCount = value - sensorBase + savedSteps + stepOffset
                logger.i(StringCodec.decode(byteArrayOf(), 240) + stepCount + "]")
                // 只有当之前步数为0时，才需要设置步数
                if (stepsSubject.getValue() == 0) {
                    logger.i(StringCodec.decode(byteArrayOf(), 184) + stepCount + "]")
                    // After the first nonzero value, later LiveData updates come only from the
                    // save loop.
                    stepsSubject.setValue(stepCount)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * 总共走过的步数
     */
    var stepCount = 0

    val hasStepSensor = baseAppComponent.context().packageManager.hasSystemFeature(
        StringCodec.decode(byteArrayOf(), 63)
    )

    var recordList = PageList(ArrayList(), 0)
    /**
     * The save is asynchronous; failures are only logged.
     */
    fun persistRecord() {
        val jsonState = gson.toJson(stepRecord)
        logger.i(StringCodec.decode(byteArrayOf(), 243) + stepRecord + "]")
        Providers.storeProvider().save(StringGuard.decode(byteArrayOf(), 42), jsonState)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { logger.i(StringGuard.decode(byteArrayOf(), 231)) },
                { logger.e(StringCodec.decode(byteArrayOf(), 198) + it.message + "]") }
            )

    }

    fun saveRecord() {
        // compareAndSet lets only one save loop be scheduled even if startSensor is called
        // repeatedly.
        if (saveFlag.compareAndSet(true, false)) {
            job =
                GlobalScope.launch {
                    delay(20000L)
                    // LiveData.setValue must run on the main thread, so the update is switched to
                    // Main.
                    launch(Dispatchers.Main) {
                        logger.i(StringGuard.decode(byteArrayOf(), 51) + stepCount + "]")
                        // Values above 10000 are stored and published as 10000.
                        if (stepCount > 10000) {
                            stepCount = 10000
                        }
                        stepsSubject.setValue(stepCount)
                        stepRecord.pageSize = sensorBase
                        stepRecord.pageCount = stepCount
                        stepRecord.timestamp = System.currentTimeMillis()
                        // pageList此处需要去重
                        val total = recordList.total
                        // total only grows: it keeps the highest stepCount seen.
                        if (total < stepCount) {
                            recordList.total = stepCount
                        }
                        // pages may be null in a fresh or restored list.
                        val pages = recordList.pages ?: mutableListOf()
                        // 去重
                        val index = pages.indexOfFirst {
                            // Finds the entry whose timestamp formats the same as now, so each
                            // formatted day keeps one entry and today's is replaced.
                            formatDate(it.timestamp, StringCodec.decode(byteArrayOf(), 65)) ==
                                formatDate(System.currentTimeMillis(), StringCodec.decode(byteArrayOf(), 171))
                        }
                        if (index != -1) {
                            pages[index] = stepRecord
                        } else {
                            pages.add(stepRecord)
                        }
                        recordList.pages = pages
                        persistRecord()
                        val jsonList = gson.toJson(recordList)
                        logger.i(StringCodec.decode(byteArrayOf(), 118) + recordList + "]")
                        Providers.storeProvider().save(
                            StringGuard.decode(byteArrayOf(), 114),
                            jsonList
                        ).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { logger.i("steps list saved") },
                                { logger.e("steps list save failed [" + it.message + "]") }
                            )
                        // Resetting the flag before recursing lets the call schedule the next
                        // cycle, which replaces job.
                        saveFlag.set(true)
                        saveRecord()
                    }
                }
        }
    }

    fun startSensor() {
        if (hasStepSensor) {
            logger.i(StringCodec.decode(byteArrayOf(), 226))
            sensorManager?.let {
                it.registerListener(
                    this,
                    it.getDefaultSensor(Sensor.TYPE_STEP_COUNTER),
                    SensorManager.SENSOR_DELAY_FASTEST
                )
            }
            // Starts the save loop only when the device reports the feature.
            saveRecord()
        } else {
            logger.i(StringCodec.decode(byteArrayOf(), 12))
            val message = StringCodec.decode(byteArrayOf(), 121)
            toast(byteArrayOf(), 20, message, message)
        }
    }

    /**
     * Null if the service is missing or is not a SensorManager, in which case no listener is
     * registered.
     */
    val sensorManager: SensorManager? by lazy {
        baseAppComponent.context().getSystemService(StringCodec.decode(byteArrayOf(), 165)) as? SensorManager
    }
    val gson: Gson by lazy { baseAppComponent.gson() }

    override fun init(context: Context?) {

    }

    companion object {
        init {
            // 类加载时调用字符串解码，结果未使用
            StringGuard.decode(byteArrayOf(), 233)
            StringGuard.decode(byteArrayOf(), 178)
            StringGuard.decode(byteArrayOf(), 29)
        }

        /**
         * Looks up a logger on every access.
         */
        val logger
            get() = Loggers.getLogger(StringCodec.decode(byteArrayOf(), 45))
    }

}
