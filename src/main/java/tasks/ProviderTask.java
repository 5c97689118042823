package tasks;

import app.init2.ProviderSource;

/** A task built from a provider source. */
public final class ProviderTask {
    public final ProviderSource source;
    public final int kind;

    public ProviderTask(ProviderSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
