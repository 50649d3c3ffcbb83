/*
 * Declares the typed view handles and bindable variables for the fragment_activitys_old layout,
 * and the static factories that inflate it or bind an existing view. Thirteen final fields hold
 * views that are resolved once at construction, so callers reach them directly instead of
 * searching by id. Six protected fields back the bindable variables. Their setters are abstract,
 * so a concrete subclass decides how a new value reaches the views, while the getters here only
 * return the stored value. Every factory goes through ViewDataBinding with
 * R.layout.fragment_activitys_old and passes DataBindingUtil's default component when the caller
 * gives none.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.ActivitsHandler;
import br.com.weltalix.gondolaperfeita.model.Inventory;
import br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentActivitysOldBinding extends ViewDataBinding {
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
  public final RelativeLayout mainContainer;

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
   * FragmentActivitysOldBindingImpl stores this without setting a dirty bit, so a new view model
   * on its own never refreshes any view.
   */
  @Bindable
  protected InventoryViewModel mViewlModel;

  /**
   * Supplies the module and street labels and the position handed to the handler on each button
   * click; null is allowed and yields empty labels and no handler calls.
   */
  @Bindable
  protected Inventory mInventory;

  /**
   * Null counts as false when bound, which hides the next-height button with View.GONE; the same
   * holds for the other two Boolean flags.
   */
  @Bindable
  protected Boolean mBtnNextHeightVisible;

  /**
   * Read when a button is clicked, not during binding, so a replacement takes effect on the next
   * click without a rebind.
   */
  @Bindable
  protected ActivitsHandler mHandler;

  @Bindable
  protected Boolean mBtnNextModuleVisible;

  @Bindable
  protected Boolean mBtnFinshVisible;

  /**
   * The view arguments arrive already cast from the array that mapBindings fills, and
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FragmentActivitysOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnProxAltura, MaterialButton btnProxModulo, MaterialCardView cardview1,
      MaterialCardView cardview2, LinearLayout endress, MaterialButton finish,
      LinearLayout gondolaLayout, RelativeLayout mainContainer, MaterialTextView module,
      LinearLayout numberContainer, MaterialTextView position, ScrollView scrollViewVertical,
      MaterialTextView street) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProxAltura = btnProxAltura;
    this.btnProxModulo = btnProxModulo;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.endress = endress;
    this.finish = finish;
    this.gondolaLayout = gondolaLayout;
    this.mainContainer = mainContainer;
    this.module = module;
    this.numberContainer = numberContainer;
    this.position = position;
    this.scrollViewVertical = scrollViewVertical;
    this.street = street;
  }

  public abstract void setViewlModel(@Nullable InventoryViewModel viewlModel);

  @Nullable
  public InventoryViewModel getViewlModel() {
    return mViewlModel;
  }

  public abstract void setInventory(@Nullable Inventory Inventory);

  @Nullable
  public Inventory getInventory() {
    return mInventory;
  }

  public abstract void setBtnNextHeightVisible(@Nullable Boolean BtnNextHeightVisible);

  @Nullable
  public Boolean getBtnNextHeightVisible() {
    return mBtnNextHeightVisible;
  }

  public abstract void setHandler(@Nullable ActivitsHandler Handler);

  @Nullable
  public ActivitsHandler getHandler() {
    return mHandler;
  }

  public abstract void setBtnNextModuleVisible(@Nullable Boolean BtnNextModuleVisible);

  @Nullable
  public Boolean getBtnNextModuleVisible() {
    return mBtnNextModuleVisible;
  }

  public abstract void setBtnFinshVisible(@Nullable Boolean BtnFinshVisible);

  @Nullable
  public Boolean getBtnFinshVisible() {
    return mBtnFinshVisible;
  }

  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentActivitysOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivitysOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: when true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentActivitysOldBinding>inflateInternal(inflater, R.layout.fragment_activitys_old, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivitysOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivitysOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentActivitysOldBinding>inflateInternal(inflater, R.layout.fragment_activitys_old, null, false, component);
  }

  /**
   * For a view already inflated from fragment_activitys_old, delegating with the default
   * component.
   */
  public static FragmentActivitysOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivitysOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (FragmentActivitysOldBinding)bind(component, view, R.layout.fragment_activitys_old);
  }
}
