/*
 * Defines the binding for R.layout.collect_product_inventory_capacity_dialog_layout. It holds
 * final references to twelve of the dialog's views, plus three bindable variables (an Inventory,
 * an InventoryDialogHandler and an InventoryViewModel) whose setters a subclass must implement.
 * Callers get an instance through the static inflate and bind methods, each of which ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The getters only return what the subclass
 * setters stored.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.InventoryDialogHandler;
import br.com.weltalix.gondolaperfeita.model.Inventory;
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class CollectProductInventoryCapacityDialogLayoutBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton addCapacity;
  @NonNull
  public final MaterialButton btnCancel;
  @NonNull
  public final MaterialButton btnConfirm;
  @NonNull
  public final LinearLayout endress;
  @NonNull
  public final MaterialTextView height;
  @NonNull
  public final TextInputEditText inputCapacity;
  @NonNull
  public final MaterialTextView module;
  @NonNull
  public final MaterialTextView position;
  @NonNull
  public final LinearLayout quantityContainer;
  @NonNull
  public final AppCompatImageButton removeCapacity;
  @NonNull
  public final MaterialTextView street;
  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives views that were already located and stores them in the public fields, which are fixed
   * from then on. _localFieldCount goes to ViewDataBinding as the number of observable fields the
   * subclass will register.
   */
  protected CollectProductInventoryCapacityDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton addCapacity,
      MaterialButton btnCancel, MaterialButton btnConfirm, LinearLayout endress,
      MaterialTextView height,
      TextInputEditText inputCapacity, MaterialTextView module, MaterialTextView position,
      LinearLayout quantityContainer, AppCompatImageButton removeCapacity, MaterialTextView street,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCapacity = addCapacity;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.endress = endress;
    this.height = height;
    this.inputCapacity = inputCapacity;
    this.module = module;
    this.position = position;
    this.quantityContainer = quantityContainer;
    this.removeCapacity = removeCapacity;
    this.street = street;
    this.title = title;
  }

  /**
   * Stays null until setInventory is called, and getInventory returns exactly what that setter
   * stored. The same holds for mHandler and mViewModel.
   */
  @Bindable
  @Nullable
  protected Inventory mInventory;

  @Bindable
  @Nullable
  protected InventoryDialogHandler mHandler;

  @Bindable
  @Nullable
  protected InventoryViewModel mViewModel;

  /**
   * Left abstract so the subclass can store the value and also mark its own dirty state and
   * request a rebind, as ActivityLoginBindingImpl does for its variables.
   */
  public abstract void setViewModel(@Nullable InventoryViewModel viewModel);
  public abstract void setHandler(@Nullable InventoryDialogHandler handler);

  @Nullable
  public Inventory getInventory() {
    return mInventory;
  }

  public abstract void setInventory(@Nullable Inventory inventory);

  @Nullable
  public InventoryDialogHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public InventoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static CollectProductInventoryCapacityDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CollectProductInventoryCapacityDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CollectProductInventoryCapacityDialogLayoutBinding>inflateInternal(inflater, R.layout.collect_product_inventory_capacity_dialog_layout, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent: null and false are passed, so the view is not attached and no parent
   * layout parameters are applied.
   */
  @NonNull
  public static CollectProductInventoryCapacityDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CollectProductInventoryCapacityDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CollectProductInventoryCapacityDialogLayoutBinding>inflateInternal(inflater, R.layout.collect_product_inventory_capacity_dialog_layout, null, false, component);
  }
  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the layout id
   * is passed so the base class can match the view to this binding.
   */
  @NonNull
  public static CollectProductInventoryCapacityDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CollectProductInventoryCapacityDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CollectProductInventoryCapacityDialogLayoutBinding)bind(component, view, R.layout.collect_product_inventory_capacity_dialog_layout);
  }
}
