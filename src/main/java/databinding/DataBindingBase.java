/*
 * Base class for hand-written ViewDataBinding subclasses that have no layout variables. It keeps
 * the root view in a public field and forwards the three-argument mapBindings to the library's
 * longer form. It answers setVariable and onFieldChange with false, so no variable is accepted and
 * no observed field triggers a rebind. invalidateAll only schedules a rebind through
 * requestRebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Thin base of the hand-written data bindings: a 3-argument mapBindings, a public requestRebind
 * and defaults for the members a binding with no variables does not need.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    /** The root view of the layout, the same view getRoot() returns. */
    public final View root;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Null is passed for the binding component and for the include layouts, so the returned
        // array of numBindings slots holds only views tagged in the layout or listed in
        // viewsWithIds.
        return ViewDataBinding.mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
