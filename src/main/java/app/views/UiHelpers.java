package app.views;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** viewModel() inside a composition, and ViewBindings.findChildViewById. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The owner's view model of that class, created by the owner's default factory (else by its no-argument constructor). */
    public static ViewModel getViewModel(Class modelClass, ViewModelStoreOwner owner, CreationExtras extras, Composer composer) {
        ViewModelProvider.Factory factory = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory() : new ViewModelProvider.NewInstanceFactory();
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(modelClass);
    }

    /** The first direct child of root with that id, else null. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
