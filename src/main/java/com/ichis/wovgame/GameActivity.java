package com.ichis.wovgame;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.bridge.ForEachImageRunnable;
import app.bridge.GameBackListener;
import app.bridge.GameClickListener;
import app.bridge.SpinFinishTask;
import app.mainhandler.MainHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class GameActivity extends Activity {
    public static final long SPIN_TIME_MS = 2000;
    private static final long FRAME_MS = 100;

    public final Map<String, Integer> symbolIds = new LinkedHashMap<>();
    public final Map<String, Integer> symbolValues = new LinkedHashMap<>();
    public final List<ImageView> elementViews = new ArrayList<>();
    public boolean spinning;
    public int gold = 100;
    public final PauseGate pauseGate = new PauseGate();

    private final Handler handler = MainHandler.INSTANCE.createHandler(Looper.getMainLooper(), true);
    private final Thread spinner = new Thread(this::spinReels);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        addSymbol("cherry", R.drawable.symbol_cherry, 5);
        addSymbol("lemon", R.drawable.symbol_lemon, 10);
        addSymbol("bar", R.drawable.symbol_bar, 15);
        addSymbol("bell", R.drawable.symbol_bell, 20);
        addSymbol("seven", R.drawable.symbol_seven, 50);
        GridLayout reels = findViewById(R.id.reels);
        for (int i = 0; i < reels.getChildCount(); i++) {
            elementViews.add((ImageView) reels.getChildAt(i));
        }
        findViewById(R.id.buttonSpin).setOnClickListener(new GameClickListener(this));
        findViewById(R.id.buttonBack).setOnClickListener(new GameBackListener(this));
        ((TextView) findViewById(R.id.textViewGold)).setText(String.valueOf(gold));
        new ForEachImageRunnable(this).run();
        spinner.start();
    }

    private void addSymbol(String name, int drawable, int value) {
        symbolIds.put(name, drawable);
        symbolValues.put(name, value);
    }

    public void startSpin() {
        spinning = true;
        findViewById(R.id.buttonSpin).setClickable(false);
        pauseGate.lock.lock();
        try {
            pauseGate.paused = false;
            pauseGate.resumed.signalAll();
        } finally {
            pauseGate.lock.unlock();
        }
        handler.postDelayed(new SpinFinishTask(this), SPIN_TIME_MS);
    }

    // Shows new random symbols every frame while the gate is open; ends with the activity.
    private void spinReels() {
        try {
            while (true) {
                pauseGate.lock.lock();
                try {
                    while (pauseGate.paused) {
                        pauseGate.resumed.await();
                    }
                } finally {
                    pauseGate.lock.unlock();
                }
                // The gate is checked again on the main thread, so no frame follows SpinFinishTask.
                runOnUiThread(() -> {
                    if (!pauseGate.paused) {
                        new ForEachImageRunnable(this).run();
                    }
                });
                Thread.sleep(FRAME_MS);
            }
        } catch (InterruptedException ended) {
            // the activity is gone
        }
    }

    @Override
    protected void onDestroy() {
        spinner.interrupt();
        super.onDestroy();
    }

    public static final class PauseGate {
        public final ReentrantLock lock = new ReentrantLock();
        public final Condition resumed = lock.newCondition();
        public boolean paused = true;
    }
}
