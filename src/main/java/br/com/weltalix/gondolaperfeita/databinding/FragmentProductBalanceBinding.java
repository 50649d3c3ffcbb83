/*
 * Exposes the views of layout fragment_product_balance as typed, non-null public fields and holds
 * its two layout variables, a ProductBalanceHandler and a ProductBalanceViewModel. The constructor
 * only stores the views it is given. Both setters are abstract, so a subclass decides how a new
 * handler or view model reaches the views, while each getter simply returns the last stored value.
 * The static inflate and bind methods build an instance for this layout; the overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.ProductBalanceHandler;
import br.com.weltalix.gondolaperfeita.viewmodel.ProductBalanceViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentProductBalanceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView alterGrid;

  @NonNull
  public final MaterialTextView alterStock;

  @NonNull
  public final MaterialTextView balanceExtra;

  @NonNull
  public final MaterialTextView balanceTotalGrid;

  @NonNull
  public final TextInputLayout bipContainerBalance;

  @NonNull
  public final CardView cardAlterGrid;

  @NonNull
  public final CardView cardAlterStock;

  @NonNull
  public final CardView cardDateLastOrder;

  @NonNull
  public final MaterialCardView cardSe;

  @NonNull
  public final CardView cardlastQuantity;

  @NonNull
  public final MaterialTextView dateLastOrder;

  @NonNull
  public final MaterialTextView lastQuantity;

  @NonNull
  public final LinearLayout layoutAlterStockGrid;

  @NonNull
  public final MaterialTextView nameProductBalance;

  @NonNull
  public final TextInputEditText productBalanceEdit;

  @NonNull
  public final TextInputEditText productBalanceLayout;

  @NonNull
  public final RelativeLayout relativeBalanceExtra;

  @NonNull
  public final RelativeLayout relativeBalanceTotal;

  @NonNull
  public final MaterialTextView sum;

  @NonNull
  public final MaterialTextView titleLastOrder;

  @NonNull
  public final MaterialTextView txtAlterGrid;

  @NonNull
  public final MaterialTextView txtExtra;

  @NonNull
  public final MaterialTextView txtTotalGrid;

  @NonNull
  public final LottieAnimationView waveBalance;

  /**
   * Read by the subclass at click time, not when views are refreshed; null until setHandler is
   * called.
   */
  @Bindable
  protected ProductBalanceHandler mHandler;

  /**
   * Source of the values shown in the views; null until setViewModel is called, and the subclass
   * must cope with that.
   */
  @Bindable
  protected ProductBalanceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches and goes to
   * ViewDataBinding unchanged. Each view argument is stored in the field of the same name, so a
   * subclass must pass the views in exactly this parameter order or fields will hold the wrong
   * views.
   */
  protected FragmentProductBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView alterGrid, MaterialTextView alterStock, MaterialTextView balanceExtra,
      MaterialTextView balanceTotalGrid, TextInputLayout bipContainerBalance, CardView cardAlterGrid,
      CardView cardAlterStock, CardView cardDateLastOrder, MaterialCardView cardSe,
      CardView cardlastQuantity, MaterialTextView dateLastOrder, MaterialTextView lastQuantity,
      LinearLayout layoutAlterStockGrid, MaterialTextView nameProductBalance,
      TextInputEditText productBalanceEdit, TextInputEditText productBalanceLayout,
      RelativeLayout relativeBalanceExtra, RelativeLayout relativeBalanceTotal, MaterialTextView sum,
      MaterialTextView titleLastOrder, MaterialTextView txtAlterGrid, MaterialTextView txtExtra,
      MaterialTextView txtTotalGrid, LottieAnimationView waveBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alterGrid = alterGrid;
    this.alterStock = alterStock;
    this.balanceExtra = balanceExtra;
    this.balanceTotalGrid = balanceTotalGrid;
    this.bipContainerBalance = bipContainerBalance;
    this.cardAlterGrid = cardAlterGrid;
    this.cardAlterStock = cardAlterStock;
    this.cardDateLastOrder = cardDateLastOrder;
    this.cardSe = cardSe;
    this.cardlastQuantity = cardlastQuantity;
    this.dateLastOrder = dateLastOrder;
    this.lastQuantity = lastQuantity;
    this.layoutAlterStockGrid = layoutAlterStockGrid;
    this.nameProductBalance = nameProductBalance;
    this.productBalanceEdit = productBalanceEdit;
    this.productBalanceLayout = productBalanceLayout;
    this.relativeBalanceExtra = relativeBalanceExtra;
    this.relativeBalanceTotal = relativeBalanceTotal;
    this.sum = sum;
    this.titleLastOrder = titleLastOrder;
    this.txtAlterGrid = txtAlterGrid;
    this.txtExtra = txtExtra;
    this.txtTotalGrid = txtTotalGrid;
    this.waveBalance = waveBalance;
  }

  /**
   * Abstract because storing the value alone would not refresh anything; the implementation also
   * marks the view model dirty and asks for a rebind.
   */
  public abstract void setViewModel(@Nullable ProductBalanceViewModel viewModel);

  @Nullable
  public ProductBalanceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, left to the subclass so it can record the change; the getter below returns
   * whatever was stored, possibly null.
   */
  public abstract void setHandler(@Nullable ProductBalanceHandler handler);

  @Nullable
  public ProductBalanceHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentProductBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. The default component is whatever DataBindingUtil was given app-wide and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.fragment_product_balance fixes which layout is inflated, so the
    // returned binding always matches these fields.
    return ViewDataBinding.<FragmentProductBalanceBinding>inflateInternal(inflater, R.layout.fragment_product_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on this path, so the root view gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root null and attachToRoot false: the view tree is created detached, and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<FragmentProductBalanceBinding>inflateInternal(inflater, R.layout.fragment_product_balance, null, false, component);
  }

  /**
   * For a view tree that was already inflated from fragment_product_balance, rather than inflating
   * a new one.
   */
  public static FragmentProductBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for view; the cast
    // assumes view really comes from this layout.
    return (FragmentProductBalanceBinding)bind(component, view, R.layout.fragment_product_balance);
  }
}
