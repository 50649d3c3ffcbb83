/*
 * Declares the binding type for the confirm_section_dialog layout: public references to its two
 * buttons, the input layout, its text field and the title, plus one bindable DialogHandler. The
 * constructor only stores views that a subclass pulls from the inflated tree, and setHandler is
 * left to that subclass. The static inflate and bind methods all go through ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.DialogHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmSectionDialogBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final MaterialButton btnConfirm;
    @NonNull
    public final TextInputLayout input;
    @NonNull
    public final TextInputEditText inputSection;
    @NonNull
    public final MaterialTextView title;
    /**
     * Protected so the subclass setter can store it; read by getHandler and, at click time, by
     * ConfirmSectionDialogBindingImpl.
     */
    @Bindable
    protected DialogHandler mHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * ConfirmSectionDialogBindingImpl passes 0.
     */
    protected ConfirmSectionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          MaterialButton btnCancel, MaterialButton btnConfirm, TextInputLayout input, TextInputEditText inputSection,
                                          MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.input = input;
        this.inputSection = inputSection;
        this.title = title;
    }

    public abstract void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.DialogHandler Handler);

    @Nullable
    public br.com.weltalix.gondolaperfeita.interfaces.DialogHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static ConfirmSectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmSectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ConfirmSectionDialogBinding>inflateInternal(inflater, R.layout.confirm_section_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ConfirmSectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmSectionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not attached to any view
        // group.
        return ViewDataBinding.<ConfirmSectionDialogBinding>inflateInternal(inflater, R.layout.confirm_section_dialog, null, false, component);
    }

    @NonNull
    public static ConfirmSectionDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConfirmSectionDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view that is already inflated; the cast assumes the view came from
        // confirm_section_dialog.
        return (ConfirmSectionDialogBinding) bind(component, view, R.layout.confirm_section_dialog);
    }
}
