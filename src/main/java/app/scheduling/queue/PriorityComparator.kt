/*
 * Orders tasks highest priority first by subtracting o1's priority from o2's.
 */
package app.scheduling.queue

object PriorityComparator : Comparator<Task> {
    override fun compare(o1: Task, o2: Task): Int {
        return o2.priority - o1.priority
    }
}
