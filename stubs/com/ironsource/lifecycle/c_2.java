// Stands in for ironSource's app-lifecycle listener (com.ironsource.lifecycle.c_2): a = went to the background, b = came back.
package com.ironsource.lifecycle;

public interface c_2 {
    void a();

    void b();
}
