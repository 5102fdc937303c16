/*
 * Singleton state published when work finishes; StateObserver takes no action on it.
 */
package app.base.viewmodel.flow

object EmptyState : BaseState()
