/*
 * Creates home view models for a ViewModelProvider, building each one on the RPGRepository
 * instance.
 */
package app.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rpg.repository.RPGRepository
import support.text.StringDecoder as oo000oO

class HomeViewModelFactory : ViewModelProvider.Factory {
    public override fun <T : ViewModel> create(c: Class<T>): T {
        val repository = RPGRepository.getInstance()
        
        @Suppress("UNCHECKED_CAST")
        return when {
            // This is checked before HomeViewModel, so a class assignable from both gets
            // AwardViewModelLite, and any other class throws IllegalArgumentException with its
            // name appended.
            c.isAssignableFrom(AwardViewModelLite::class.java) -> 
                AwardViewModelLite(repository) as T
            c.isAssignableFrom(HomeViewModel::class.java) -> 
                HomeViewModel(repository) as T
            else -> throw IllegalArgumentException(oo000oO.oo00oo0o(byteArrayOf(), 212) + c.name)
        }
    }
}
