/*
 * Keeps tasks in a priority queue whose head is the highest-priority task. enqueue and cancelById
 * change the queue under this object's lock, then hand the head to schedule. schedule then does
 * one of three things: it runs the task's action at once, posts it through the main-looper handler
 * after a 150 ms wait, or holds back because a higher-priority task is queued. Started tasks stay
 * in the queue, so later calls meet them again; consecutiveDelays counts those repeats, and past
 * the limit the task is cancelled. handleMessage re-enters schedule with force set, which skips
 * the wait.
 */
package app.scheduling.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.executor.CallbackHandler
import app.files.filter.CrashReporter
import support.text.StringDecoder as Base64Codec
import common.util.lazy.support.LazyFactory
import support.text.StringDecoder
import java.util.PriorityQueue

object TaskScheduler : Handler.Callback {
    private const val MSG_SCHEDULE = 1
    private const val MAX_CONSECUTIVE_DELAYS = 3
    /** The key under which a task's id travels in the bundle of the screen it opens. */
    const val TASK_KEY = "task_id"
    val TAG = run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        StringDecoder.decode(bs, 159)
    }
    val LOG = CrashReporter.getLogger(run {
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        StringDecoder.decode(bs, 21)
    })

    /**
     * Counts back-to-back schedule calls that met an already started task; scheduling any waiting
     * task resets it to 0. It goes 1, 2, 3, 4 on the first four such calls; the fifth sees 4 > 3
     * and cancels the task.
     */
    var consecutiveDelays = 0

    /**
     * The comparator puts higher priorities first, so peek returns the largest priority; 5 is only
     * the initial capacity.
     */
    val queueLazy = LazyFactory.create { PriorityQueue<Task>(5, PriorityComparator) }
    val handlerLazy = LazyFactory.create { CallbackHandler(TaskScheduler, Looper.getMainLooper()) }

    val queue: PriorityQueue<Task> by queueLazy
    val handler: Handler by handlerLazy

    /**
     * A delayed MSG_SCHEDULE carries its task in obj and is replayed with force set, so the 150 ms
     * wait is not applied twice. Every message is reported as handled, including ones with another
     * what.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_SCHEDULE) {
            LOG.debug(StringBuilder().append(run {
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                StringDecoder.decode(bs, 6)
            }).append(msg.obj).toString())
            schedule(msg.obj as Task, true)
        }
        return true
    }

    /**
     * The head is scheduled, not necessarily the task just added: adding a priority-1 task while a
     * priority-3 task waits schedules the priority-3 one.
     */
    fun enqueue(task: Task) {
        LOG.debug(StringBuilder().append(run {
            val bs = byteArrayOf()
            StringDecoder.decode(bs, 37)
        }).append(task).toString())
        synchronized(this) { queue.add(task) }
        queue.peek()?.let { schedule(it, false) }
    }

    /**
     * Drops pending delayed messages as well, so no task posted earlier comes back; an action
     * already running is not stopped.
     */
    fun clearAll() {
        synchronized(this) { queue.clear() }
        handler.removeMessages(MSG_SCHEDULE)
    }

    /**
     * Ids are unique per task, so at most one entry matches; breaking right after iter.remove()
     * ends the walk once it is found.
     */
    fun cancelById(taskId: Int) {
        synchronized(this) {
            val iter = queue.iterator()
            while (iter.hasNext()) {
                val t = iter.next()
                if (t.id == taskId) {
                    LOG.debug(StringBuilder().append(run {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        StringDecoder.decode(bs, 85)
                    }).append(t).toString())
                    iter.remove()
                    break
                }
            }
        }
        // The head is rescheduled whether or not a task was removed.
        LOG.debug(StringBuilder().append(run {
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            StringDecoder.decode(bs, 64)
        }).append(' ').append(taskId).toString())
        queue.peek()?.let { schedule(it, false) }
    }

    fun schedule(task: Task, force: Boolean) {
        val delay: Long
        // A task in any state other than 1 has already been started and, since running never
        // removes it, can be met here again.
        if (task.state != 1) {
            if (consecutiveDelays > MAX_CONSECUTIVE_DELAYS) {
                LOG.debug(Base64Codec.decode(byteArrayOf(), 82))
                // cancelById reschedules the new head, which resets the counter if that task is
                // still waiting.
                cancelById(task.id)
            } else consecutiveDelays += 1
            LOG.debug(StringBuilder().append(run {
                val bs = byteArrayOf()
                StringDecoder.decode(bs, 143)
            }).append(' ').append(task).append(StringDecoder.decode(byteArrayOf(), 5)).append(consecutiveDelays).toString())
        } else {
            consecutiveDelays = 0
            // Low-priority tasks that were not re-posted wait 150 ms before running
            delay =
                if (!force && task.priority == 1) 150L else 0
            LOG.debug(StringBuilder().append(run {
                val bs = byteArrayOf()
                StringDecoder.decode(bs, 141)
            }).append(',').append(task).append(run {
                val bs = byteArrayOf()
                StringDecoder.decode(bs, 46)
            }).append(delay).toString())
            // A zero delay comes from force or from any priority other than 1.
            if (delay == 0L) {
                // Only a strictly higher priority blocks, so the task itself and equal-priority
                // tasks never do. For example, a priority-1 task posted with a delay is skipped
                // when it returns if a priority-2 task was enqueued meanwhile.
                if (synchronized(this) { queue.any { it.priority > task.priority } }) {
                    LOG.debug(StringBuilder().append(run {
                        val bs = byteArrayOf()
                        StringDecoder.decode(bs, 141)
                    }).append(' ').append(task.name).append(' ').append(run {
                        val bs = byteArrayOf()
                        StringDecoder.decode(bs, 74)
                    }).toString())
                } else {
                    LOG.debug(Base64Codec.decode(byteArrayOf(), 175) + task.state + StringDecoder.decode(byteArrayOf(), 233) + task)
                    if (task.state == 1) {
                        LOG.info("" + task + Base64Codec.decode(byteArrayOf(), 145))
                        // The state is set before the action runs, so a schedule call made from
                        // inside the action treats the task as started.
                        task.state = 2
                        task.action.run()
                    }
                }
            } else {
                // By the time this fires the task may have been cancelled or started; schedule
                // checks its state again then.
                val m = handler.obtainMessage(MSG_SCHEDULE)
                m.obj = task
                handler.sendMessageDelayed(m, delay)
            }
        }
    }
}
