// Stands in for AndroidX Fragment's controller of a container's special effects.
package androidx.fragment.app;

public class SpecialEffectsController {
}
