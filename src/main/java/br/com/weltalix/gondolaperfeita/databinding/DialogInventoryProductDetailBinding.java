/*
 * Declares the binding type for the dialog_inventory_product_detail layout, which holds four
 * bindable values: a description, an EAN, a capacity and a DialogSheetHandler. Its constructor
 * receives no view references, so this type gives access only to the four variables, not to any
 * view. Setters are abstract and left to a subclass; getters return the stored fields, which are
 * null until set. The static inflate and bind methods go through ViewDataBinding's inflateInternal
 * or bind with this layout id, using DataBindingUtil's default component when none is passed.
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
import br.com.weltalix.gondolaperfeita.interfaces.DialogSheetHandler;

public abstract class DialogInventoryProductDetailBinding extends ViewDataBinding {
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mEan;
    /**
     * Boxed Integer, so the capacity can stay null when it is never set.
     */
    @Bindable
    protected Integer mCapacity;
    @Bindable
    protected DialogSheetHandler mHandler;

    /**
     * Only the component, the root and the observed field count are passed on.
     */
    protected DialogInventoryProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                                                                                              ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDescription(@Nullable String Description);

    @Nullable
    public String getDescription() {
        return mDescription;
    }

    public abstract void setEan(@Nullable String Ean);

    @Nullable
    public String getEan() {
        return mEan;
    }

    public abstract void setCapacity(@Nullable Integer Capacity);

    @Nullable
    public Integer getCapacity() {
        return mCapacity;
    }

    public abstract void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.DialogSheetHandler Handler);

    @Nullable
    public DialogSheetHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static DialogInventoryProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInventoryProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component overloads are deprecated; the non-deprecated ones pass DataBindingUtil's
        // default component instead.
        return ViewDataBinding.<DialogInventoryProductDetailBinding>inflateInternal(inflater, R.layout.dialog_inventory_product_detail, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInventoryProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInventoryProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogInventoryProductDetailBinding>inflateInternal(inflater, R.layout.dialog_inventory_product_detail, null, false, component);
    }

    @NonNull
    public static DialogInventoryProductDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogInventoryProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_inventory_product_detail.
        return (DialogInventoryProductDetailBinding) bind(component, view, R.layout.dialog_inventory_product_detail);
    }
}
