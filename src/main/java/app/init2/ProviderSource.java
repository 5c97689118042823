package app.init2;

/** The input of a {@link tasks.ProviderTask}. */
public interface ProviderSource {
}
