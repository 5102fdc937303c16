/*
 * An abstract ViewModel with no members of its own, for subclasses to extend.
 */
package app.core

import androidx.lifecycle.ViewModel

abstract class CoreViewModel : ViewModel()
