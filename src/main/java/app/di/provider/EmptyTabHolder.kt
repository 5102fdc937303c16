/*
 * Declares EmptyTabHolder, a class with no members or constructor parameters.
 */
package app.di.provider

class EmptyTabHolder
