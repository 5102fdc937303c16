/*
 * Drives PhraseFragment inside a bare FragmentActivity against LocalBackend and checks what one
 * tap on a candidate does to the view model's snapshot and reward dialog. setUp starts the
 * backend, runs AppProxy's pending start, attaches the fragment and waits for its own loads. It
 * then overwrites the snapshot and grid with fixed values, so each test starts from the same
 * state. answer() takes the adapter item at a position, hands it to a new ItemClickListener as a
 * tap, drains the main looper and returns the snapshot that results.
 */
package com.mc.cpyr.module_phrase.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.cache.store.records.NamedFlag
import app.cache.store.records.PageState2
import app.cache.store.records.Progress
import app.cache.store.records.Section
import app.cache.store.records.Snapshot
import app.cache.store.records.TimedCounter
import app.data.model.Phrase
import app.config.pool.AppProxy
import backend.LocalBackend
import com.mc.cpyr.lib_common.dialog.GameAwardType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tap on a candidate answers the grid's open cell: a right answer counts a hit and awards gold, a wrong one a gift bag. */
@RunWith(RobolectricTestRunner::class)
class PhraseAnswerTest {

    private lateinit var fragment: PhraseFragment

    @Before
    fun setUp() {
        LocalBackend.start(0)
        AppProxy.runPendingStart()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        fragment = PhraseFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        val vm = fragment.phraseViewModel()
        // the page's own loads (stats, section) land first; the grid is then set to one open cell
        for (i in 0 until 100) {
            if (vm.snapshots.value != null && vm.phraseGroups.value != null) break
            Thread.sleep(50); idle()
        }
        vm.snapshots.value = Snapshot(Progress(goal = 30), TimedCounter())
        val phrase = Phrase(1, "一心一意", "", "", "", "", null)
        // The open cell's answer is the character 意. Candidate 0 holds 意 and candidate 1 holds 心,
        // so answer(0) is the right pick and answer(1) the wrong one.
        vm.phraseGroups.value = Section(2, 2, phrase, phrase, "意",
            listOf(PageState2("意", 3, visited = true)), listOf(NamedFlag(0, "意"), NamedFlag(1, "心")))
        idle()
    }

    @After
    fun tearDown() {
        LocalBackend.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun answer(position: Int): Snapshot {
        // The flag comes from the adapter's current items, so the position must index a candidate
        // shown after setUp's idle.
        val flag = fragment.itemListAdapter!!.items!![position]
        fragment.ItemClickListener().onItemClick(View(fragment.requireContext()), position, flag)
        // Idling lets the updates the click posts reach snapshots before the value is read.
        idle()
        return fragment.phraseViewModel().snapshots.value!!
    }

    @Test
    fun rightAnswerCountsAHitAndAwardsGold() {
        val snapshot = answer(0)
        assertEquals(1, snapshot.stats.done)
        assertEquals(1, snapshot.stats.steps)
        assertEquals(1, snapshot.config.misses)
        assertEquals(GameAwardType.GOLD, fragment.phraseViewModel().rewardDialog.awardType)
    }

    @Test
    fun wrongAnswerCountsOnlyTheTry() {
        val snapshot = answer(1)
        assertEquals(1, snapshot.stats.done)
        assertEquals(0, snapshot.stats.steps)
        assertEquals(1, snapshot.config.hits)
        assertEquals(0, snapshot.config.misses)
        assertEquals(GameAwardType.GIFTBAG, fragment.phraseViewModel().rewardDialog.awardType)
    }
}
