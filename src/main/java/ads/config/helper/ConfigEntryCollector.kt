/*
 * Builds an AdItemList from a position list. Only entries whose three fields are all non-null are
 * kept, and the number kept is logged.
 */
package ads.config.helper

import ad.loader.impl.NativeAdLabel
import app.ad.display.model.AdItemList
import app.ad.display.model.TypedTriple
import app.text.codec.Base64Codec
import com.vimedia.core.kinetic.config.ADConfig

/**
 * 将广告位配置列表转换为`AdItemList`。
 *
 * 遍历列表，跳过字段不完整的广告位。
 */
suspend fun collectConfigEntries(entries: ADConfig.ADPositionList): AdItemList {
    val valid = mutableListOf<TypedTriple>()
    for (entry in entries) {
        // A null in any of the three fields skips the entire entry through continue, so no partly
        // filled TypedTriple is ever added.
        val placementId = entry.ooO0OO ?: continue
        val placementType = entry.type ?: continue
        val label = entry.oo0oo0oo ?: continue
        
        valid.add(TypedTriple(placementId, placementType, label))
    }

    // 记录有效广告位数量
    NativeAdLabel.instance.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 229), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 15) + valid.size + "")

    return AdItemList(valid)
}
