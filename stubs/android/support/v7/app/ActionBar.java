// Stand-in for appcompat's ActionBar: wraps the platform action bar that a Toolbar provides.
package android.support.v7.app;

import android.content.Context;

public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayShowTitleEnabled(boolean enabled) {
        bar.setDisplayShowTitleEnabled(enabled);
    }

    public Context getThemedContext() {
        return bar.getThemedContext();
    }
}
