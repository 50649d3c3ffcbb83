/*
 * Exposes the views of R.layout.fragment_inventory as final fields and holds two bindable
 * variables: an InventoryHandler and an InventoryViewModel stored as mViewlModel. The concrete
 * subclass that ViewDataBinding builds for this layout passes each view into the constructor in
 * parameter order and implements both setters so that they trigger a rebind. Callers get an
 * instance from inflate or bind, then call setHandler and setViewlModel; until then the getters
 * return null.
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
 * Abstract binding for the inventory screen. gondolaLayout is the view with id divider and numberContainer the one with id labelContainer: the rows of the gondola and their height numbers.
 */
public abstract class FragmentInventoryBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout bipContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText bipProduct;

  /**
   * Together with cardview2, these are two card containers exposed under these exact names.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardview1;

  @NonNull
  public final com.google.android.material.card.MaterialCardView cardview2;

  @NonNull
  public final android.widget.LinearLayout endress;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText focusThief;

  /**
   * Row container, kept separate from numberContainer so that rows and height numbers can be
   * filled independently.
   */
  @NonNull
  public final android.widget.LinearLayout gondolaLayout;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView height;

  @NonNull
  public final android.widget.RelativeLayout mainContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView module;

  /**
   * Holds the height numbers that go next to the rows in gondolaLayout.
   */
  @NonNull
  public final android.widget.LinearLayout numberContainer;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView position;

  /**
   * Vertical scroll view exposed so callers can scroll the screen themselves.
   */
  @NonNull
  public final android.widget.ScrollView scrollViewVertical;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView street;

  /**
   * Animation view from the Lottie library.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView wave;

  /**
   * Handler that the layout's click bindings call; it is null until setHandler runs.
   */
  @Bindable
  protected br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler mHandler;

  /**
   * The setter and getter keep this spelling, viewlModel, so renaming one without the others
   * breaks the pairing.
   */
  @Bindable
  protected br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel mViewlModel;

  /**
   * Parameters arrive in the order the subclass passes them; swapping two of the same type would
   * compile and still bind the wrong views.
   */
  protected FragmentInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textfield.TextInputLayout bipContainer,
      com.google.android.material.textfield.TextInputEditText bipProduct,
      com.google.android.material.card.MaterialCardView cardview1,
      com.google.android.material.card.MaterialCardView cardview2,
      android.widget.LinearLayout endress,
      com.google.android.material.textfield.TextInputEditText focusThief,
      android.widget.LinearLayout gondolaLayout,
      com.google.android.material.textview.MaterialTextView height,
      android.widget.RelativeLayout mainContainer,
      com.google.android.material.textview.MaterialTextView module,
      android.widget.LinearLayout numberContainer,
      com.google.android.material.textview.MaterialTextView position,
      android.widget.ScrollView scrollViewVertical,
      com.google.android.material.textview.MaterialTextView street,
      com.airbnb.lottie.LottieAnimationView wave) {
    // The local field count tells the base class how many observable fields the subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bipContainer = bipContainer;
    this.bipProduct = bipProduct;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.endress = endress;
    this.focusThief = focusThief;
    this.gondolaLayout = gondolaLayout;
    this.height = height;
    this.mainContainer = mainContainer;
    this.module = module;
    this.numberContainer = numberContainer;
    this.position = position;
    this.scrollViewVertical = scrollViewVertical;
    this.street = street;
    this.wave = wave;
  }

  /**
   * Implementations store the handler and request a rebind.
   */
  public abstract void setHandler(@Nullable br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler handler);

  @Nullable
  public br.com.weltalix.gondolaperfeita.interfaces.InventoryHandler getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the view model and request a rebind; null is allowed.
   */
  public abstract void setViewlModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel viewlModel);

  @Nullable
  public br.com.weltalix.gondolaperfeita.viewmodel.InventoryViewModel getViewlModel() {
    return mViewlModel;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component overload is deprecated; the default-component overloads above are the
   * ones to call.
   */
  @NonNull
  @Deprecated
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInventoryBinding>inflateInternal(inflater, R.layout.fragment_inventory, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached to anything.
   */
  @NonNull
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInventoryBinding>inflateInternal(inflater, R.layout.fragment_inventory, null, false, component);
  }

  /**
   * The view must come from fragment_inventory; the layout id selects the binding class.
   */
  public static FragmentInventoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInventoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInventoryBinding)bind(component, view, R.layout.fragment_inventory);
  }
}
