package app.fragment.cleanup

// Orders steps by descending priority.
private class ByPriorityComparator<T> : Comparator<CleanupStep> {
    override fun compare(a: CleanupStep, b: CleanupStep): Int {
        return compareValues(b.priority, a.priority)
    }
}
