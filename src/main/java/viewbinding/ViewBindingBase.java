package viewbinding;

import androidx.viewbinding.ViewBinding;

/** The hand-written view bindings: ViewBinding, whose getRoot() each one supplies. */
public interface ViewBindingBase extends ViewBinding {
}
