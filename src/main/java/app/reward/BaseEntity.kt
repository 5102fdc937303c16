/*
 * Declares an empty abstract base type that has no members.
 */
package app.reward

abstract class BaseEntity
