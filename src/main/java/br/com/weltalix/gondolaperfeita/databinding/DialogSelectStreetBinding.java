/*
 * Gives the street selection dialog layout, R.layout.dialog_select_street, a typed handle to its
 * RecyclerView and two bindable view models, GondulaStructureViewModel and ConfigViewModel. The
 * static inflate and bind methods go through ViewDataBinding, which returns the concrete subclass
 * for that layout id. The setters are abstract so that the subclass can mark its dirty flags and
 * ask for a rebind whenever a view model is replaced. The getters only return the stored field, so
 * they yield null until the matching setter has run.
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
 * Abstract binding for the street choice dialog; the Impl lists the section's streets, marking those already collected.
 */
public abstract class DialogSelectStreetBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped views; the subclass fills it through
   * BindingAdapters.bindItensStreet.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Source of the streetlist LiveData; the subclass setter writes it and also flags it dirty.
   */
  @Bindable
  protected br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel mStructureViewModel;

  /**
   * Source of the streetQuantity LiveData that is read next to the street list.
   */
  @Bindable
  protected br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel mViewModel;

  protected DialogSelectStreetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the value and schedule a rebind; null is accepted and leads to a null
   * street list being bound.
   */
  public abstract void setStructureViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel structureViewModel);

  @Nullable
  public br.com.weltalix.gondolaperfeita.viewmodel.GondulaStructureViewModel getStructureViewModel() {
    return mStructureViewModel;
  }

  public abstract void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel viewModel);

  @Nullable
  public br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static DialogSelectStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectStreetBinding>inflateInternal(inflater, R.layout.dialog_select_street, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root is never attached and takes no layout params from a
   * container.
   */
  @NonNull
  public static DialogSelectStreetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectStreetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectStreetBinding>inflateInternal(inflater, R.layout.dialog_select_street, null, false, component);
  }

  /**
   * The view must already be inflated from dialog_select_street; the layout id picks which binding
   * class is built for it.
   */
  public static DialogSelectStreetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectStreetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectStreetBinding)bind(component, view, R.layout.dialog_select_street);
  }
}
