package androidx.databinding;

/**
 * Normally generated into a data-binding app (the library ships without it). The app has no
 * instance binding adapters in the build yet, so it declares no getters.
 */
public interface DataBindingComponent {}
