/*
 * Binding type for the tipo_altura_list_item layout. It holds the tipoAltura dropdown view and two
 * bindable variables, a ConfigViewModel and a ModuleHeight. Their setters are abstract, so a
 * subclass decides how a new value reaches the views, while the getters simply return the stored
 * field. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent() along.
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
import br.com.weltalix.gondolaperfeita.model.ModuleHeight;
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class TipoAlturaListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialAutoCompleteTextView tipoAltura;

  @Bindable
  protected ConfigViewModel mViewModel;

  @Bindable
  protected ModuleHeight mModuleHeight;

  /**
   * The caller supplies the already located tipoAltura view, and _localFieldCount tells the base
   * class how many observable fields the subclass will register.
   */
  protected TipoAlturaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialAutoCompleteTextView tipoAltura) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipoAltura = tipoAltura;
  }

  /**
   * Subclasses must store the value in mViewModel, since getViewModel only reads that field back.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with setViewModel, the implementation has to assign mModuleHeight for getModuleHeight to
   * see the value.
   */
  public abstract void setModuleHeight(@Nullable ModuleHeight moduleHeight);

  @Nullable
  public ModuleHeight getModuleHeight() {
    return mModuleHeight;
  }

  @NonNull
  public static TipoAlturaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so every inflate path ends in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TipoAlturaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root is attached to root follows attachToRoot; root may be null, in which case
    // the view is inflated without a parent.
    return ViewDataBinding.<TipoAlturaListItemBinding>inflateInternal(inflater, R.layout.tipo_altura_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TipoAlturaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TipoAlturaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<TipoAlturaListItemBinding>inflateInternal(inflater, R.layout.tipo_altura_list_item, null, false, component);
  }

  @NonNull
  public static TipoAlturaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static TipoAlturaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from tipo_altura_list_item, because the base bind
    // looks the binding up by that layout id.
    return (TipoAlturaListItemBinding)bind(component, view, R.layout.tipo_altura_list_item);
  }
}
