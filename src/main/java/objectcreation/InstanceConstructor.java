package objectcreation;

/** Makes a new instance of one type. */
public interface InstanceConstructor {
    Object construct();
}
