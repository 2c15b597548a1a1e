package com.ichis.wovgame;

import android.app.Activity;
import android.os.Bundle;

import app.bridge.ExitAppListener;
import app.bridge.OpenPolicyListener;
import app.bridge.StartGameListener;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.buttonPlay).setOnClickListener(new StartGameListener(this));
        findViewById(R.id.buttonPolicy).setOnClickListener(new OpenPolicyListener(this));
        findViewById(R.id.buttonExit).setOnClickListener(new ExitAppListener(this));
    }
}
