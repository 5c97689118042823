/*
 * Abstract base holding a route string fixed at construction.
 */
package app.ui3;

public abstract class NavRoute {
    public final String route;

    public NavRoute(String name) {
        this.route = name;
    }
}
