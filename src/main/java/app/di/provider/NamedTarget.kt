/*
 * Pairs a name string with a Target in one holder with read-only references.
 */
package app.di.provider

import app.files.target.Target

class NamedTarget(val name: String, val target: Target)
