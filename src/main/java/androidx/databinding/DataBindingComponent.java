package androidx.databinding;

/**
 * The app's binding component, normally generated: one getter per class that declares instance
 * binding adapters. None of those classes is in the build yet, so it has no getters.
 */
public interface DataBindingComponent {
}
