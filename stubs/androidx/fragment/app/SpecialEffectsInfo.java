// Stands in for AndroidX Fragment's special effect of a fragment operation; completeSpecialEffect() marks it
// complete.
package androidx.fragment.app;

public abstract class SpecialEffectsInfo {
    public abstract void completeSpecialEffect();
}
