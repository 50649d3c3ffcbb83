/*
 * Declares the binding for the structure layout, which exposes no view fields and carries only a
 * HomeStructureHandler for the layout's expressions. The inflate and bind factories all resolve to
 * R.layout.fragment_structure with the default binding component unless one is given. setHandler
 * is left to the subclass that applies the handler to the layout.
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
import br.com.weltalix.gondolaperfeita.interfaces.HomeStructureHandler;

public abstract class FragmentStructureBinding extends ViewDataBinding {
  @Bindable
  protected HomeStructureHandler mHandler;

  /**
   * No views are passed up, so callers reach the layout only through the root view.
   */
  protected FragmentStructureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable HomeStructureHandler handler);

  @Nullable
  public HomeStructureHandler getHandler() {
    // Returns the handler last stored by the subclass setter, or null before one is set.
    return mHandler;
  }

  @NonNull
  public static FragmentStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStructureBinding>inflateInternal(inflater, R.layout.fragment_structure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStructureBinding>inflateInternal(inflater, R.layout.fragment_structure, null, false, component);
  }

  public static FragmentStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStructureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_structure.
    return (FragmentStructureBinding)bind(component, view, R.layout.fragment_structure);
  }
}
