package app.ui3;

public abstract class NamedTag {
    public final String name;

    public NamedTag(String name) {
        this.name = name;
    }
}
