/*
 * Lets bindings that only hold views be ViewDataBinding subclasses, by turning every binding step
 * into nothing.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** A data binding with no variables or expressions: it only holds its layout's views. */
public abstract class StaticDataBinding extends ViewDataBinding {
    protected StaticDataBinding(DataBindingComponent component, View root) {
        // Zero local fields means no observable is ever registered, so onFieldChange has nothing
        // to report.
        super(component, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * False tells callers that no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
