/*
 * Abstract binding for the store choice dialog layout. It holds the RecyclerView and a bindable
 * LoginViewModel. The static inflate and bind methods all resolve through ViewDataBinding against
 * R.layout.dialog_select_client, and setViewModel is left abstract for the concrete binding.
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

/**
 * Abstract binding for the store choice dialog; the Impl keeps the user's stores bound to the list.
 */
public abstract class DialogSelectClientBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; here the client
   * list LiveData needs one.
   */
  protected DialogSelectClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the model and schedules a rebind of the list.
   */
  public abstract void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel viewModel);

  @Nullable
  public br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater semantics; the default binding component is used.
   */
  @NonNull
  public static DialogSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectClientBinding>inflateInternal(inflater, R.layout.dialog_select_client, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectClientBinding>inflateInternal(inflater, R.layout.dialog_select_client, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_select_client layout.
   */
  public static DialogSelectClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectClientBinding)bind(component, view, R.layout.dialog_select_client);
  }
}
