// Plain stand-in for Google Analytics' tracker: sends each hit to the log.
package com.google.a.a.a;

import android.util.Log;

import java.util.Map;

public final class ba {
    public void a(Map<String, String> hit) {
        Log.i("Analytics", String.valueOf(hit));
    }
}
