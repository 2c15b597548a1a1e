/*
 * Runs when a spin ends. It pauses the game through the shared pause gate, re-enables the spin
 * button, and scores the reels by how many distinct symbols repeat. It then either adds the score
 * to the activity's gold or, if the total would drop below zero, opens the finish screen.
 */
package app.bridge

import android.content.Intent
import android.widget.TextView
import com.ichis.wovgame.FinishActivity
import com.ichis.wovgame.GameActivity
import com.ichis.wovgame.R
import kotlin.concurrent.withLock
import pl.droidsonroids.gif.GifImageView

class SpinFinishTask(private val gameActivity: GameActivity): Runnable {
    override fun run() {
        val pauseGate = gameActivity.pauseGate
        pauseGate.lock.withLock {
            pauseGate.paused = true
        }
        gameActivity.spinning = false
        gameActivity.findViewById<GifImageView>(R.id.buttonSpin).isClickable = true
        // Value of the first view's symbol.
        val symbolValue = gameActivity.symbolValues[gameActivity.elementViews.groupBy { it?.tag }.values.firstOrNull()?.get(0)?.tag]
        // Counts distinct tags that occur more than once, not matching views: tags A,A,B,B,C,C
        // give 3, so toSum is 5; A,A,B gives 1, so toSum stays null.
        var toSum: Int? = null
        when (
            gameActivity.elementViews.groupingBy { it?.tag }
                .eachCount().filter { it.value > 1 }.size
        ) {
            3 -> toSum = 5
            2 -> toSum = 2
        }
        // Matching symbols multiply the symbol's value; otherwise the average symbol value is added
        val victoryWorth = if (toSum != null) {
            // Example: symbol value 10 with 5x gives 50; a symbol with no value gives 0.
            if (symbolValue != null) symbolValue * toSum else 0
        } else {
            // An empty symbolValues map averages to NaN, which toInt() turns into 0.
            gameActivity.symbolValues.values.average().toInt()
        }
        val newTotal = gameActivity.gold + victoryWorth
        // Only a negative total ends the game, and the finish screen gets the gold from before
        // this spin's worth was added.
        if (newTotal < 0) {
            gameActivity.startActivity(
                Intent(
                    gameActivity,
                    FinishActivity::class.java
                ).putExtra("points", gameActivity.gold)
            )
            gameActivity.finish()
        } else {
            gameActivity.gold = newTotal
        }
        // On the finishing path gold is unchanged, so the old value is shown.
        gameActivity.findViewById<TextView>(R.id.textViewGold).text = gameActivity.gold.toString()
    }
}
