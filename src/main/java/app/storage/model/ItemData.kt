package app.storage.model

import support.text.StringDecoder

data class ItemData(
  val rowId: Long? = 0L,
  val title: String?,
  val url: String?,
  val width: Int?,
  val height: Int?,
  val mimeType: String?,
  var path: String?,
  var name: String? = StringDecoder.decode(byteArrayOf(), 239),
  val size: Int?,
  val checksum: String? = "",
)
