/*
 * Shows the activity_home layout, then runs HomeToDashboardRunnable 1200 ms later on the handler's
 * thread. onDestroy removes the pending runnable so it cannot run after the activity is gone.
 */
package com.example.slideview.activity;

import android.os.Bundle;
import android.os.Handler;

import android.support.v7.app.AppCompatActivity;

import techstickerapp.com.christmaswastickers.R;

public class HomeActivity extends AppCompatActivity {

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        handler.postDelayed(new HomeToDashboardRunnable(HomeActivity.this),1200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

}
