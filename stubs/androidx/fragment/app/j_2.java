// Stands in for AndroidX Fragment's controller of a container's special effects (R8 name).
package androidx.fragment.app;

public class j_2 {
}
