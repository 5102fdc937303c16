/*
 * Sealed root of the loading, empty and text screen states.
 */
package app.base.viewmodel.flow

sealed class BaseState
