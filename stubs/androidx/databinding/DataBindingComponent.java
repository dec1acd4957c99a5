/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served by
 * Maven Central): the component that generated bindings are handed. No binding adapters here.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
