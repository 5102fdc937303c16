/*
 * Declares an abstract base type for tab items that implements AdPresenter.
 */
package app.di.provider

abstract class BaseTabItem : AdPresenter
