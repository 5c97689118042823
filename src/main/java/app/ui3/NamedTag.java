package app.ui3;

public abstract class NamedTag {
    public final String route;

    public NamedTag(String name) {
        this.route = name;
    }
}
