// Stand-in for the Dailymotion player SDK's PlayerWebView: a plain view that shows the media id it
// was asked to load, and keeps the load parameters and the pause state for a test or a run to read.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Map;

public class PlayerWebView extends TextView {
    public Map<String, ?> loadedParams;
    public boolean paused;

    public PlayerWebView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void load(Map<String, ?> params) {
        loadedParams = params;
        setText("Video " + params.get("video"));
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }
}
