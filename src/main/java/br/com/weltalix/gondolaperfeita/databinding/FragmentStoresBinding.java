/*
 * Declares the binding for the stores layout: it exposes the empty-list message and the client
 * RecyclerView as final fields, keeps a LoginViewModel for the layout expressions, and offers
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_stores, using the default binding component unless one is passed. setViewModel
 * is left to the subclass that evaluates the expressions.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel;

public abstract class FragmentStoresBinding extends ViewDataBinding {
  @NonNull
  public final TextView listaVazia;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Marked Bindable so changes to it can be announced through notifyPropertyChanged with its BR
   * id.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected FragmentStoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listaVazia, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listaVazia = listaVazia;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent supplies only layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout parameters from one.
    return ViewDataBinding.<FragmentStoresBinding>inflateInternal(inflater, R.layout.fragment_stores, null, false, component);
  }

  public static FragmentStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only for a view inflated from
    // fragment_stores.
    return (FragmentStoresBinding)bind(component, view, R.layout.fragment_stores);
  }
}
