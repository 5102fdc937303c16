/*
 * Creates ScenesViewModel instances for ViewModelProvider and rejects any other requested class.
 */
package app.scenes.ads.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import support.text.StringDecoder as Base64Codec

class ViewModelFactory : ViewModelProvider.Factory {
 override fun <T : ViewModel> create(modelClass: Class<T>): T {
  // The check passes for ScenesViewModel or any supertype of it, such as ViewModel itself.
  if (!modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
   throw IllegalArgumentException(Base64Codec.decode(byteArrayOf(), 254))
  }
  @Suppress("UNCHECKED_CAST")
  return ScenesViewModel() as T
 }

}
