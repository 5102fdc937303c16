/*
 * Marker type with no members, used only to type a class as a Target.
 */
package app.files.target

interface Target
