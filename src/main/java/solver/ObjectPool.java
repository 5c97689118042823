package solver;

/** A pool of reusable objects of the constraint solver. */
public final class ObjectPool {
    public final Object[] items;
    public final int kind;

    public ObjectPool(int size, int kind) {
        this.items = new Object[size];
        this.kind = kind;
    }
}
