/*
 * Declares a memberless class named Observer in this package, separate from RxJava's Observer
 * type.
 */
package app.di.provider

class Observer
