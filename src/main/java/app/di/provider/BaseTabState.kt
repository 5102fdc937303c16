/*
 * Declares an empty abstract base class for tab state types.
 */
package app.di.provider

abstract class BaseTabState
