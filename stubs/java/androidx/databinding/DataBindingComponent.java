// Stand-in for androidx.databinding.DataBindingComponent, which the data binding compiler generates into each
// app (no Maven artifact has it; databinding-runtime's ViewDataBinding and DataBindingUtil name it). It lists a
// getter for each class whose binding adapters are instance methods; the code calls none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
