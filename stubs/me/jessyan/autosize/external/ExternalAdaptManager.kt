// Stand-in for AndroidAutoSize's ExternalAdaptManager (me.jessyan:autosize is not served here):
// keeps the activity classes that are left unadapted.
package me.jessyan.autosize.external

class ExternalAdaptManager {
    private val cancelAdaptList = mutableSetOf<Class<*>>()

    @Synchronized
    fun addCancelAdaptOfActivity(activityClass: Class<*>): ExternalAdaptManager {
        cancelAdaptList.add(activityClass)
        return this
    }

    @Synchronized
    internal fun isCancelAdapt(targetClass: Class<*>): Boolean = targetClass in cancelAdaptList
}
