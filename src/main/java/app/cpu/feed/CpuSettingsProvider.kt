package app.cpu.feed

import app.di.provider.FeedItem
import app.di.provider.ItemResult
import app.di.provider.NetworkHub
import app.text.codec.Base64Codec
import app.text.decode.StringDecoder
import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO000O00
import oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.oo0oo0oo.O00O000O
import oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.o0o00O0.oo0oo0oo.oOOO0O0O_2
import oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.ooO0OO.oO0OOo0.oooooOO

class CpuSettingsProvider : NetworkHub.DataSource {
    fun addEntry(
        items: MutableList<ItemResult>,
        first: Int,
        second: String
    ) {
        items.add(ItemResult(second, first.toString(), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 21)))
    }

    override fun fetchItems(): oO000O00<List<ItemResult>> {
        val items = ArrayList<ItemResult>(0x19)
        addEntry(items, 0x421, StringDecoder.decode(byteArrayOf(), 218))
        addEntry(items, 0x428, StringDecoder.decode(byteArrayOf(), 22))
        addEntry(items, 0x424, StringDecoder.decode(byteArrayOf(), 233))
        addEntry(items, 0x423, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 6))
        addEntry(items, 0x427, StringDecoder.decode(byteArrayOf(), 137))
        addEntry(items, 0x42A, StringDecoder.decode(byteArrayOf(), 182))
        addEntry(items, 0x425, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 71))
        addEntry(items, 0x426, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 228))
        return oOOO0O0O_2(items)
    }


    override fun fetchPage(
        limit: Int,
        offset: Int
    ): oO000O00<List<FeedItem>> {
        return O00O000O(
            oooooOO(
                IllegalStateException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        78
                    )
                )
            )
        )
    }
}
