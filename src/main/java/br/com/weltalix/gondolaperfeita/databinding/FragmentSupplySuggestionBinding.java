/*
 * Declares the typed view binding for the fragment_supply_suggestion layout. It exposes each
 * identified view of that layout as a public final field, holds a bindable SupplySuggestionHandler
 * and SupplySuggestionViewModel, and offers static factories that either inflate the layout or
 * bind an already inflated view. The factories delegate to ViewDataBinding, which builds the
 * concrete subclass. That subclass feeds the views into the protected constructor and implements
 * the two abstract setters, while the getters here just return the stored fields.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.SupplySuggestionHandler;
import br.com.weltalix.gondolaperfeita.viewmodel.SupplySuggestionViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract so that callers program against this type, while the instance actually returned by
 * inflate or bind is a subclass that decides what the setters do.
 */
public abstract class FragmentSupplySuggestionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final CardView cardQuantity;

  @NonNull
  public final CardView cardSupplyGrid;

  @NonNull
  public final CardView cardSupplyStock;

  @NonNull
  public final ImageView imageOkSupplyConcluded;

  @NonNull
  public final ImageView imageSupplySuggestion;

  @NonNull
  public final RelativeLayout imagesLayoutSupply;

  @NonNull
  public final LinearLayout layoutStockGrid;

  @NonNull
  public final RelativeLayout relativeLayoutSupplySuggestion;

  @NonNull
  public final RelativeLayout relativeSupplyExtra;

  @NonNull
  public final RelativeLayout relativeSupplyStock;

  @NonNull
  public final RelativeLayout relativeSupplyTotal;

  @NonNull
  public final MaterialTextView sum;

  @NonNull
  public final MaterialTextView supplyDescription;

  @NonNull
  public final MaterialTextView supplyExtra;

  @NonNull
  public final MaterialTextView supplyGrid;

  @NonNull
  public final MaterialTextView supplyOrder;

  @NonNull
  public final MaterialTextView supplyPrice;

  @NonNull
  public final MaterialTextView supplyQuantity;

  @NonNull
  public final MaterialTextView supplyReal;

  @NonNull
  public final MaterialTextView supplyRealTotal;

  @NonNull
  public final MaterialTextView supplyTotalGrid;

  @NonNull
  public final MaterialTextView supplyTotalPrice;

  @NonNull
  public final MaterialTextView supplyUm;

  @NonNull
  public final MaterialTextView supplystock;

  @NonNull
  public final TextView text;

  @NonNull
  public final MaterialTextView txtExtra;

  @NonNull
  public final MaterialTextView txtGrid;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtStock;

  @NonNull
  public final MaterialTextView txtTotal;

  @NonNull
  public final MaterialTextView txtTotalGrid;

  @NonNull
  public final MaterialTextView txtqtd;

  @NonNull
  public final LottieAnimationView waveSupply;

  @Bindable
  protected SupplySuggestionHandler mHandler;

  /**
   * Likewise tied to BR.viewModel; it is protected so the subclass setter can store into it
   * directly.
   */
  @Bindable
  protected SupplySuggestionViewModel mViewModel;

  /**
   * The constructor is positional, so the subclass must pass the views in exactly this parameter
   * order. Many parameters share a type, so a swap would still compile but point a field at the
   * wrong view. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentSupplySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDescription, CardView cardQuantity, CardView cardSupplyGrid,
      CardView cardSupplyStock, ImageView imageOkSupplyConcluded, ImageView imageSupplySuggestion,
      RelativeLayout imagesLayoutSupply, LinearLayout layoutStockGrid,
      RelativeLayout relativeLayoutSupplySuggestion, RelativeLayout relativeSupplyExtra,
      RelativeLayout relativeSupplyStock, RelativeLayout relativeSupplyTotal, MaterialTextView sum,
      MaterialTextView supplyDescription, MaterialTextView supplyExtra, MaterialTextView supplyGrid,
      MaterialTextView supplyOrder, MaterialTextView supplyPrice, MaterialTextView supplyQuantity,
      MaterialTextView supplyReal, MaterialTextView supplyRealTotal,
      MaterialTextView supplyTotalGrid, MaterialTextView supplyTotalPrice,
      MaterialTextView supplyUm, MaterialTextView supplystock, TextView text,
      MaterialTextView txtExtra, MaterialTextView txtGrid, MaterialTextView txtPrice,
      MaterialTextView txtStock, MaterialTextView txtTotal, MaterialTextView txtTotalGrid,
      MaterialTextView txtqtd, LottieAnimationView waveSupply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDescription = cardDescription;
    this.cardQuantity = cardQuantity;
    this.cardSupplyGrid = cardSupplyGrid;
    this.cardSupplyStock = cardSupplyStock;
    this.imageOkSupplyConcluded = imageOkSupplyConcluded;
    this.imageSupplySuggestion = imageSupplySuggestion;
    this.imagesLayoutSupply = imagesLayoutSupply;
    this.layoutStockGrid = layoutStockGrid;
    this.relativeLayoutSupplySuggestion = relativeLayoutSupplySuggestion;
    this.relativeSupplyExtra = relativeSupplyExtra;
    this.relativeSupplyStock = relativeSupplyStock;
    this.relativeSupplyTotal = relativeSupplyTotal;
    this.sum = sum;
    this.supplyDescription = supplyDescription;
    this.supplyExtra = supplyExtra;
    this.supplyGrid = supplyGrid;
    this.supplyOrder = supplyOrder;
    this.supplyPrice = supplyPrice;
    this.supplyQuantity = supplyQuantity;
    this.supplyReal = supplyReal;
    this.supplyRealTotal = supplyRealTotal;
    this.supplyTotalGrid = supplyTotalGrid;
    this.supplyTotalPrice = supplyTotalPrice;
    this.supplyUm = supplyUm;
    this.supplystock = supplystock;
    this.text = text;
    this.txtExtra = txtExtra;
    this.txtGrid = txtGrid;
    this.txtPrice = txtPrice;
    this.txtStock = txtStock;
    this.txtTotal = txtTotal;
    this.txtTotalGrid = txtTotalGrid;
    this.txtqtd = txtqtd;
    this.waveSupply = waveSupply;
  }

  /**
   * Abstract so the subclass chooses whether storing the handler also schedules a rebind.
   */
  public abstract void setHandler(@Nullable SupplySuggestionHandler handler);

  @Nullable
  public SupplySuggestionHandler getHandler() {
    // Returns the last value stored by the subclass setter, or null if none was set.
    return mHandler;
  }

  public abstract void setViewModel(@Nullable SupplySuggestionViewModel viewModel);

  @Nullable
  public SupplySuggestionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSupplySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent held by DataBindingUtil and defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_supply_suggestion under root and returns its
    // binding. As with LayoutInflater, root may be null, and attachToRoot decides whether the
    // inflated view is added to root or root only supplies layout parameters.
    return ViewDataBinding.<FragmentSupplySuggestionBinding>inflateInternal(inflater, R.layout.fragment_supply_suggestion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupplySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSupplySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached view with no parent layout parameters,
    // for callers that attach it themselves.
    return ViewDataBinding.<FragmentSupplySuggestionBinding>inflateInternal(inflater, R.layout.fragment_supply_suggestion, null, false, component);
  }

  public static FragmentSupplySuggestionBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; binding it reuses the existing views
    // instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSupplySuggestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind looks up the binding for this layout id. The cast holds
    // because that id belongs to this binding type.
    return (FragmentSupplySuggestionBinding)bind(component, view, R.layout.fragment_supply_suggestion);
  }
}
