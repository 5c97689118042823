// Stands in for ironSource's app-lifecycle listener: told when the app went to the background and when it came back.
package com.ironsource.lifecycle;

public interface AppStateListener {
    void onBackground();

    void onForeground();
}
