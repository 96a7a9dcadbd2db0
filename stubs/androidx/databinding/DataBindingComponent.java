// Stand-in for the data binding runtime (not served by the registry): the component type that a real
// build generates. The layouts here use no binding adapters of their own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
