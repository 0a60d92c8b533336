package com.cyrilor.launchertheme.iconpack.vit.fragment;

/**
 * What the icon request asks of its host activity.
 */
public interface MainCallbacks {
    void showIconDialog();

    /**
     * Gets each chosen app's label and component, with a blank line between apps.
     */
    void sendIconRequest(StringBuilder stringBuilder);
}
