package com.ichis.wovgame;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class FinishActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finish);
        TextView points = findViewById(R.id.textViewPoints);
        points.setText(String.valueOf(getIntent().getIntExtra("points", 0)));
    }
}
