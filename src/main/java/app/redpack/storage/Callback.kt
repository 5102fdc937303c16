/*
 * An empty interface with no members, so an implementer has nothing to provide.
 */
package app.redpack.storage

interface Callback {
}
