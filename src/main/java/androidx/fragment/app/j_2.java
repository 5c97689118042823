package androidx.fragment.app;

/** The controller of a container's special effects. */
public class j_2 {
}
