/*
 * Declares an abstract tab holder base type that implements AdPresenter.
 */
package app.di.provider

abstract class BaseTabHolder : AdPresenter
