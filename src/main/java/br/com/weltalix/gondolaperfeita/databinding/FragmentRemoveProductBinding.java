/*
 * Exposes ten views of layout fragment_remove_product as typed, non-null fields and holds six
 * layout variables: three Boolean flags, a RemoveProductHandler, an Inventory and an
 * InventoryViewModel. Every setter is abstract, so storing a value and refreshing the views is
 * left to a subclass, while each getter returns the stored field, null until set. The static
 * inflate and bind methods build an instance for this layout, with the component-free ones passing
 * DataBindingUtil's default component to the deprecated overloads.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.RemoveProductHandler;
import br.com.weltalix.gondolaperfeita.model.Inventory;
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentRemoveProductBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText bipProduct;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCardView cardview1;

  @NonNull
  public final LinearLayout endress;

  @NonNull
  public final MaterialTextView height;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final MaterialTextView module;

  @NonNull
  public final MaterialTextView position;

  @NonNull
  public final LinearLayout scrollViewVertical;

  @NonNull
  public final MaterialTextView street;

  /**
   * Boxed Boolean, so null (never set) is a separate state from false; code that turns it into a
   * primitive has to handle null.
   */
  @Bindable
  protected Boolean mBtnFinshVisible;

  @Bindable
  protected Boolean mBtnNextModuleVisible;

  @Bindable
  protected Boolean mBtnNextHeightVisible;

  /**
   * Null until setHandler is called; anything invoking it must check for that.
   */
  @Bindable
  protected RemoveProductHandler mHandler;

  @Bindable
  protected Inventory mInventory;

  /**
   * Holds the InventoryViewModel; the field, setter and getter all use the spelling viewlModel, so
   * code setting this variable by name must use that exact name.
   */
  @Bindable
  protected InventoryViewModel mViewlModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the field
   * of the same name, so subclasses must pass views in this exact parameter order.
   */
  protected FragmentRemoveProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText bipProduct, MaterialButton btnConfirm, MaterialCardView cardview1,
      LinearLayout endress, MaterialTextView height, RelativeLayout mainContainer,
      MaterialTextView module, MaterialTextView position, LinearLayout scrollViewVertical,
      MaterialTextView street) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bipProduct = bipProduct;
    this.btnConfirm = btnConfirm;
    this.cardview1 = cardview1;
    this.endress = endress;
    this.height = height;
    this.mainContainer = mainContainer;
    this.module = module;
    this.position = position;
    this.scrollViewVertical = scrollViewVertical;
    this.street = street;
  }

  /**
   * Abstract, like every setter here, so the subclass can record the change and schedule a
   * refresh; the paired getter just returns the last stored value.
   */
  public abstract void setBtnFinshVisible(@Nullable Boolean btnFinshVisible);

  @Nullable
  public Boolean getBtnFinshVisible() {
    return mBtnFinshVisible;
  }

  public abstract void setBtnNextModuleVisible(@Nullable Boolean btnNextModuleVisible);

  @Nullable
  public Boolean getBtnNextModuleVisible() {
    return mBtnNextModuleVisible;
  }

  public abstract void setBtnNextHeightVisible(@Nullable Boolean btnNextHeightVisible);

  @Nullable
  public Boolean getBtnNextHeightVisible() {
    return mBtnNextHeightVisible;
  }

  public abstract void setHandler(@Nullable RemoveProductHandler handler);

  @Nullable
  public RemoveProductHandler getHandler() {
    return mHandler;
  }

  public abstract void setInventory(@Nullable Inventory inventory);

  @Nullable
  public Inventory getInventory() {
    return mInventory;
  }

  public abstract void setViewlModel(@Nullable InventoryViewModel viewlModel);

  @Nullable
  public InventoryViewModel getViewlModel() {
    return mViewlModel;
  }

  @NonNull
  public static FragmentRemoveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoveProductBinding>inflateInternal(inflater, R.layout.fragment_remove_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoveProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoveProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the tree is created detached and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentRemoveProductBinding>inflateInternal(inflater, R.layout.fragment_remove_product, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_remove_product, rather than inflating a new
   * one.
   */
  public static FragmentRemoveProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoveProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for view; the cast assumes view
    // comes from this layout.
    return (FragmentRemoveProductBinding)bind(component, view, R.layout.fragment_remove_product);
  }
}
