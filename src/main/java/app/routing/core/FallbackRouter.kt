/*
 * Marker interface with no members. Implementing it adds no behaviour.
 */
package app.routing.core

interface FallbackRouter
