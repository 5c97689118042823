package app.init2;

import config2.ConfigListener;

import java.util.ArrayList;
import java.util.List;

// Listener that runs the module initialization for the given tasks.
public final class InitTaskRunner implements ConfigListener {

    public final List tasks;

    public InitTaskRunner(ArrayList tasks) {
        this.tasks = tasks;
    }

    @Override
    public final void onConfigChanged() {
        AppInit.initModules(tasks);
    }
}
