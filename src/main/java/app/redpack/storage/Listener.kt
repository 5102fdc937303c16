/*
 * Another empty interface with no members, so implementers provide nothing.
 */
package app.redpack.storage

interface Listener {
}
