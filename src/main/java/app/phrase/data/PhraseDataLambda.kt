/*
 * Builds one crossword-style puzzle Section on a 4×4 grid. It picks a random column i and row i2,
 * fetches a first phrase and takes its character at index i2, then asks the source for a second
 * phrase using that character, the column and the first word. A missing phrase restarts the whole
 * attempt with newly drawn indices, so the method returns only once both phrases exist. The grid
 * cells and an option list (extra words plus the correct character at a random position) are
 * returned together with both phrases.
 */
package app.phrase.data

import android.util.Log
import app.data.model.Phrase
import app.cache.store.records.NamedFlag
import app.cache.store.records.PageState2
import app.cache.store.records.Section
import support.text.StringDecoder as BaseConstants
import app.util.text.TextLogHelper
import support.text.StringDecoder

class PhraseDataLambda(private val repository: RewardProvider) {
    fun load(): Section {
        // Retry until both crossing phrases are found.
        while (true) {
            // Grid side length; both indices are drawn from 0..3, and the grid holds size*size =
            // 16 cells.
            val size = 4

            // i selects the column and i2 the row, matching how the loops below place the phrases.
            val i = (0 until size).random()
            val i2 = (0 until size).random()

            val s = BaseConstants.decode(byteArrayOf(), 195)
            val builder = StringBuilder()
            TextLogHelper.appendDecodedInt(byteArrayOf(), 58, builder, i)
            TextLogHelper.appendDecodedIndex(byteArrayOf(), 77, builder, i2)
            Log.i(
                s,
                builder.append(StringDecoder.decode(byteArrayOf(), 49)).append(1.0f).toString()
            )

            val maybePhrase = repository.dialogFactory.getDao()

            Log.i(
                BaseConstants.decode(byteArrayOf(), 128),
                StringDecoder.decode(byteArrayOf(), 88) + maybePhrase
            )

            // With no first phrase, start over, which redraws i and i2.
            if (maybePhrase == null) {
                Log.i(
                    BaseConstants.decode(byteArrayOf(), 166),
                    BaseConstants.decode(byteArrayOf(), 111)
                )
                continue
            }

            val phrase: Phrase = maybePhrase

            // The first phrase's character at position i2 becomes the crossing cell and the
            // correct answer among the options.
            val character = repository.selectLabel(phrase, i2)

            Log.i(
                StringDecoder.decode(byteArrayOf(), 226),
                BaseConstants.decode(byteArrayOf(), 174) + character
            )

            val suffix1 = phrase.word

            // The second query gets the column index, the crossing character and the first word; a
            // null result also restarts the loop.
            val maybePhrase2 = repository.dialogFactory.queryPhrase(i, character, suffix1, 1.0f)

            Log.i(
                BaseConstants.decode(byteArrayOf(), 123),
                StringDecoder.decode(byteArrayOf(), 72) + maybePhrase2
            )

            if (maybePhrase2 == null) {
                Log.i(
                    BaseConstants.decode(byteArrayOf(), 139),
                    BaseConstants.decode(byteArrayOf(), 230)
                )
                continue
            }

            val phrase2: Phrase = maybePhrase2

            // Row i2 spells phrase2 and column i spells phrase; they cross at the selected cell.
            val arrayList = ArrayList<PageState2>()
            // Cells are added row by row, so row r, column c lands at index r*4+c; for i=1 and
            // i2=2 the crossing is index 9.
            for (i3 in 0 until size) {
                for (j in 0 until size) {
                    // At the crossing, the label comes from the first phrase at index i2, which is
                    // the same character, and only this cell is marked visited.
                    if (i3 == i2 && j == i) {
                        arrayList.add(PageState2(repository.selectLabel(phrase, i3), visited = true))
                    } else if (i3 == i2) {
                        arrayList.add(PageState2(repository.selectLabel(phrase2, j)))
                    } else if (j == i) {
                        arrayList.add(PageState2(repository.selectLabel(phrase, i3)))
                    } else {
                        // Cells outside the crossing row and column stay blank.
                        arrayList.add(PageState2(""))
                    }
                }
            }

            // Asks for 3 more words using the same column and character; unlike the phrase
            // lookups, a null here throws instead of retrying.
            val maybeJ = repository.dialogFactory.listPhrases(i, character, 3, 1.0f)

            if (maybeJ == null) {
                throw NullPointerException(BaseConstants.decode(byteArrayOf(), 7))
            }

            val j3: List<String> = maybeJ

            val arrayList2 = ArrayList<NamedFlag>()
            for (token in j3) {
                arrayList2.add(NamedFlag(label = token))
            }
            // The inclusive range 0..size lets the correct character land at any position,
            // including after the last word; with 3 words it takes one of 4 slots.
            arrayList2.add((0..j3.size).random(), NamedFlag(label = character))
            return Section(i, i2, phrase, phrase2, character, arrayList, arrayList2)
        }
    }
}
