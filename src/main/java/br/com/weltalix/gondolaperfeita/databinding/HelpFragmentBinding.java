/*
 * Binds R.layout.help_fragment, a RecyclerView and one HelpViewModel variable. inflate and bind
 * hand the work to ViewDataBinding, which builds the concrete subclass for that layout id.
 * setViewModel is abstract so that the subclass can flag its state dirty and rebind, while
 * getViewModel returns the last stored value, which is null at first.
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
 * Abstract binding for the help screen; the Impl keeps the view model's help list bound to the list.
 */
public abstract class HelpFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass fills it from the view model.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Written by the subclass setter along with its dirty flag.
   */
  @Bindable
  protected br.com.weltalix.gondolaperfeita.viewmodel.HelpViewModel mViewModel;

  protected HelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.HelpViewModel viewModel);

  @Nullable
  public br.com.weltalix.gondolaperfeita.viewmodel.HelpViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component that DataBindingUtil holds.
   */
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpFragmentBinding>inflateInternal(inflater, R.layout.help_fragment, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root is returned unattached.
   */
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpFragmentBinding>inflateInternal(inflater, R.layout.help_fragment, null, false, component);
  }

  /**
   * Expects a view inflated from help_fragment; the layout id picks the binding class.
   */
  public static HelpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpFragmentBinding)bind(component, view, R.layout.help_fragment);
  }
}
