/*
 * Declares a single run method that takes no arguments and returns nothing.
 */
package app.pages.json.handlers

// 基础接口
interface Task {
    fun run()
}
