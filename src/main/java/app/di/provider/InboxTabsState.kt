/*
 * An abstract base type with no members of its own.
 */
package app.di.provider

abstract class InboxTabsState
