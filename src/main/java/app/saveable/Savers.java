package app.saveable;

import app.lambdas.LambdaBodies;

/** The default Saver: saves the value as it is. */
public final class Savers {
    public static final Saver DEFAULT = new Saver(LambdaBodies.saveValue, value -> value);

    private Savers() {
    }
}
