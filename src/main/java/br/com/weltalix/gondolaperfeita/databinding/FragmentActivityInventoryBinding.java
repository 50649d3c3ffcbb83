/*
 * Holds typed references to the views of the inventory screen layout and six bindable variables:
 * three button-visibility flags, a click handler, the current inventory record and a view model.
 * The getters return whatever the last setter call stored. The setters are abstract, so the
 * concrete binding decides how each change reaches the views. The static inflate and bind methods
 * are the only ways to obtain an instance; each one builds it from the fragment_activity_inventory
 * layout, either by inflating that layout or by attaching to a view already inflated from it.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler;
import br.com.weltalix.gondolaperfeita.model.Inventory;
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentActivityInventoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnProxAltura;

  @NonNull
  public final MaterialButton btnProxModulo;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final LinearLayout endress;

  @NonNull
  public final MaterialButton finish;

  @NonNull
  public final LinearLayout gondolaLayout;

  @NonNull
  public final MaterialTextView height;

  @NonNull
  public final MaterialTextView module;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final MaterialTextView position;

  @NonNull
  public final ScrollView scrollViewVertical;

  @NonNull
  public final MaterialTextView street;

  /**
   * Kept as a nullable Boolean rather than a primitive; the concrete binding treats null as false,
   * which hides the finish button.
   */
  @Bindable
  protected Boolean mBtnFinshVisible;

  @Bindable
  protected Boolean mBtnNextHeightVisible;

  @Bindable
  protected Boolean mBtnNextModuleVisible;

  /**
   * Receives the three button clicks, but only while both this handler and mInventory are non-null
   * at the moment of the click.
   */
  @Bindable
  protected InventoryHandler mHandler;

  /**
   * Supplies the street, module and height shown in the text views, and the position passed to
   * every handler call.
   */
  @Bindable
  protected Inventory mInventory;

  @Bindable
  protected InventoryViewModel mViewlModel;

  /**
   * The views arrive already located in the inflated hierarchy, so this constructor only stores
   * them; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected FragmentActivityInventoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnProxAltura, MaterialButton btnProxModulo,
      MaterialCardView cardview1, MaterialCardView cardview2, LinearLayout endress,
      MaterialButton finish, LinearLayout gondolaLayout, MaterialTextView height,
      MaterialTextView module, LinearLayout numberContainer, MaterialTextView position,
      ScrollView scrollViewVertical, MaterialTextView street) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProxAltura = btnProxAltura;
    this.btnProxModulo = btnProxModulo;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.endress = endress;
    this.finish = finish;
    this.gondolaLayout = gondolaLayout;
    this.height = height;
    this.module = module;
    this.numberContainer = numberContainer;
    this.position = position;
    this.scrollViewVertical = scrollViewVertical;
    this.street = street;
  }

  public Boolean getBtnFinshVisible() {
    return mBtnFinshVisible;
  }

  public Boolean getBtnNextModuleVisible() {
    return mBtnNextModuleVisible;
  }

  public Boolean getBtnNextHeightVisible() {
    return mBtnNextHeightVisible;
  }

  public InventoryHandler getHandler() {
    return mHandler;
  }

  public Inventory getInventory() {
    return mInventory;
  }

  public InventoryViewModel getViewlModel() {
    return mViewlModel;
  }

  /**
   * Implementations store the value, mark it changed and schedule a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setBtnFinshVisible(@Nullable Boolean btnFinshVisible);

  public abstract void setBtnNextHeightVisible(@Nullable Boolean btnNextHeightVisible);

  public abstract void setBtnNextModuleVisible(@Nullable Boolean btnNextModuleVisible);

  public abstract void setHandler(@Nullable InventoryHandler handler);

  public abstract void setInventory(@Nullable Inventory inventory);

  public abstract void setViewlModel(@Nullable InventoryViewModel viewlModel);

  /**
   * Uses the application's default binding component; when attachToRoot is true the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding created for it; the cast target must match the
    // layout, or the call fails.
    return ViewDataBinding.<FragmentActivityInventoryBinding>inflateInternal(inflater, R.layout.fragment_activity_inventory, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached, so layout parameters that depend on a parent
   * are not resolved here.
   */
  @NonNull
  public static FragmentActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityInventoryBinding>inflateInternal(inflater, R.layout.fragment_activity_inventory, null, false, component);
  }

  /**
   * For a view that already came from this layout, for example one inflated by other code; this
   * wraps it instead of inflating again.
   */
  public static FragmentActivityInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityInventoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns the general binding type, hence the cast.
    return (FragmentActivityInventoryBinding)bind(component, view, R.layout.fragment_activity_inventory);
  }
}
