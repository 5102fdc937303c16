/*
 * Declares an empty class with no state or behaviour.
 */
package app.body.data

class BodyDataSource
