/*
 * Adds no members of its own; its behaviour comes from LoadingViewModel.
 */
package app.factory

import app.mvvm.base.LoadingViewModel

class AppViewModel : LoadingViewModel() {

}
