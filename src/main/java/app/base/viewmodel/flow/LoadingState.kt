/*
 * Singleton state published before a block runs; StateObserver ignores it.
 */
package app.base.viewmodel.flow

object LoadingState : BaseState()
