package objectcreation;

/** Hands out the instance constructors of a JSON mapper. */
public class ConstructorFactory {
}
