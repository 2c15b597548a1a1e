package app.bridge;

import android.util.Log;
import android.widget.ImageView;

import com.ichis.wovgame.GameActivity;

import app.util.CollectionsUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.random.Random;

public final class RandomTagRunnable implements java.lang.Runnable {
    public final GameActivity activity;
    public final ImageView imageView;

    public RandomTagRunnable(GameActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    // Picks a random symbol from the activity's map, tags the view with its key and shows its image.
    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        Log.d("test", "test");
        Map<String, Integer> symbolIds = this.activity.symbolIds;
        List pairs;
        if (symbolIds.size() != 0) {
            Iterator<Map.Entry<String, Integer>> iterator = symbolIds.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry<String, Integer> first = iterator.next();
                if (!iterator.hasNext()) {
                    pairs = CollectionsUtil.listOf(new Pair<>(first.getKey(), first.getValue()));
                } else {
                    ArrayList<Pair<String, Integer>> all = new ArrayList<>(symbolIds.size());
                    all.add(new Pair<>(first.getKey(), first.getValue()));
                    do {
                        Map.Entry<String, Integer> entry = iterator.next();
                        all.add(new Pair<>(entry.getKey(), entry.getValue()));
                    } while (iterator.hasNext());
                    pairs = all;
                }
            } else {
                pairs = EmptyList.INSTANCE;
            }
        } else {
            pairs = EmptyList.INSTANCE;
        }

        Random random = Random.Default;
        if (pairs.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        int index = random.nextInt(pairs.size());
        Pair<String, Integer> pair = (Pair<String, Integer>) pairs.get(index);
        if (this.imageView != null) {
            this.imageView.setTag(pair.getFirst());
        }
        this.activity.runOnUiThread(new SetImageRunnable(this.imageView, pair));
    }
}
