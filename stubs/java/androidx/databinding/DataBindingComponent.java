// Stands for androidx.databinding.DataBindingComponent, the interface that Android's data-binding compiler
// generates into each app that uses data binding (empty here: the app declares no instance binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
