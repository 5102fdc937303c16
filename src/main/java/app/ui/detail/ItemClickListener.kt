/*
 * Handles a click on an AbstractLanding in a list owned by a fragment that uses ScenesViewModel.
 * It broadcasts a click event keyed by the scene config key, then a second event describing the
 * scene group and the clicked entry, and only then initializes the clicked item with the
 * fragment's context.
 */
package app.ui.detail

import android.view.View
import androidx.collection.ArrayMap
import app.text.codec.Base64Codec
import app.config.pool.EventDispatcher
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.manager.landing.AbstractLanding
import app.ui.base2.BaseListAdapter
import app.mvvm.base.BaseBindingFragment
import support.text.StringDecoder

class ItemClickListener(val owner: BaseBindingFragment<*, ScenesViewModel>):
    BaseListAdapter.OnItemClickListener<AbstractLanding> {
    override fun onItemClick(
        view: View,
        position: Int,
        item: AbstractLanding,
    ) {
        // run resolves mModel and requireContext against the owner fragment.
        owner.run {
            val key = mModel.getSceneConfig().key
            val clickParams = ArrayMap<String, String>()
            clickParams.put(StringDecoder.decode(byteArrayOf(), 93), key)
            clickParams.put(StringDecoder.decode(byteArrayOf(), 39), key)
            EventDispatcher.broadcastEvent(StringDecoder.decode(byteArrayOf(), 11), clickParams)

            val scene = mModel.getScene()
            val landingInfo = scene.getInfo()

            val params = HashMap<String, String>()

            // Each name gets a trailing plus, so ids [1, 2] named A and B give "A+B+".
            var groupNameList = ""
            scene.sceneIds.forEach {
                groupNameList += "${scene.getSceneName(it)}+"
            }
            // Only types 201 and 202 add a field; any other type adds none.
            when (scene.sceneType) {
                201 -> {
                    params.put(StringDecoder.decode(byteArrayOf(), 51), groupNameList)
                }
                202 -> {
                    params.put(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 123), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 144))
                }
            }
            params.put(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 112), landingInfo.title)
            // position indexes sceneIds, so list order must match scene id order; a position past
            // its size throws.
            params.put(StringDecoder.decode(byteArrayOf(), 84), scene.getSceneName(scene.sceneIds[position]))
            EventDispatcher.broadcastEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 73), params)
            // Runs only after both events have been broadcast.
            item.initialize(requireContext())
        }
    }

}
