package app.data.model

/**
 * 短语数据类。
 * 包含词语、拼音、释义、例句、分类及来源信息。
 */
data class Phrase(
    val phraseId: Long,
    val word: String,
    val pinyin: String,
    val translation: String,
    val example: String,
    val category: String,
    val source: String?
)
