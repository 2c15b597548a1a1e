package com.ichis.wovgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.SpinFinishTask;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String gold(GameActivity game) {
        return ((TextView) game.findViewById(R.id.textViewGold)).getText().toString();
    }

    @Test
    public void menuStartsTheGameOpensThePolicyAndExits() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        menu.findViewById(R.id.buttonPolicy).performClick();
        Intent policy = shadowOf(menu).getNextStartedActivity();
        assertEquals(BestActivity.class.getName(), policy.getComponent().getClassName());
        assertTrue(policy.getBooleanExtra("isPolicy", false));

        menu.findViewById(R.id.buttonPlay).performClick();
        assertEquals(GameActivity.class.getName(), started(menu));

        MainActivity other = Robolectric.setupActivity(MainActivity.class);
        other.findViewById(R.id.buttonExit).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void spinCostsTwentyFiveShowsSymbolsAndThenTheNewGold() {
        GameActivity game = Robolectric.setupActivity(GameActivity.class);
        for (ImageView reel : game.elementViews) {
            assertNotNull(reel.getTag());
        }
        View spin = game.findViewById(R.id.buttonSpin);
        spin.performClick();
        assertEquals(75, game.gold);
        assertFalse(spin.isClickable());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GameActivity.SPIN_TIME_MS));

        assertFalse(game.spinning);
        assertTrue(spin.isClickable());
        for (ImageView reel : game.elementViews) {
            int image = game.symbolIds.get(reel.getTag());
            assertEquals(image, shadowOf(reel.getDrawable()).getCreatedFromResId());
        }
        assertTrue(game.gold > 75);
        assertEquals(String.valueOf(game.gold), gold(game));
    }

    @Test
    public void backGoesToTheMenu() {
        GameActivity game = Robolectric.setupActivity(GameActivity.class);
        game.findViewById(R.id.buttonBack).performClick();
        assertEquals(MainActivity.class.getName(), started(game));
        assertTrue(game.isFinishing());
    }

    private static void finishSpin(GameActivity game, String... tags) {
        for (int i = 0; i < tags.length; i++) {
            game.elementViews.get(i).setTag(tags[i]);
        }
        new SpinFinishTask(game).run();
    }

    @Test
    public void spinFinishPaysByItsRulesAndEndsTheGameBelowZero() {
        GameActivity game = Robolectric.setupActivity(GameActivity.class);
        game.gold = 0;
        // Three repeated symbols: five times the first reel's symbol (lemon, 10).
        finishSpin(game, "lemon", "lemon", "bar", "bar", "bell", "bell", "cherry", "seven", "lemon");
        assertEquals(50, game.gold);
        // Two repeated symbols: twice the first reel's symbol (seven, 50).
        finishSpin(game, "seven", "seven", "bar", "bar", "bar", "bell", "cherry", "lemon", "seven");
        assertEquals(150, game.gold);
        // No repeat: the average symbol value, 20.
        finishSpin(game, "cherry", "lemon", "bar", "bell", "seven", "a", "b", "c", "d");
        assertEquals(170, game.gold);
        assertEquals("170", gold(game));

        game.gold = -30;
        finishSpin(game, "cherry", "lemon", "bar", "bell", "seven", "a", "b", "c", "d");
        Intent finish = shadowOf(game).getNextStartedActivity();
        assertEquals(FinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(-30, finish.getIntExtra("points", 0));
        assertTrue(game.isFinishing());
    }

    @Test
    public void finishShowsThePoints() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinishActivity.class).putExtra("points", -30);
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, intent).setup().get();
        assertEquals("-30", ((TextView) finish.findViewById(R.id.textViewPoints)).getText().toString());
    }
}
