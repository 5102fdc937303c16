/*
 * Declares an abstract class whose whole contract comes from AdPresenter.
 */
package app.di.provider

abstract class BaseTabListener : AdPresenter
