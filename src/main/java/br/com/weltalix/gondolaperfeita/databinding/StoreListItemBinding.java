/*
 * Declares typed references to the six views of a store list item and one bindable Client
 * variable. Static inflate and bind helpers pass the store_list_item layout to ViewDataBinding and
 * return the concrete binding. getStore only returns the value last stored by the subclass's
 * setStore.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.model.Client;

import com.google.android.material.card.MaterialCardView;

/**
 * Subclasses supply the views and implement setStore; callers read the view fields directly
 * instead of looking views up by id.
 */
public abstract class StoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView andress;

  @NonNull
  public final MaterialCardView body;

  @NonNull
  public final TextView cliente;

  @NonNull
  public final TextView cnpj;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView storeName;

  /**
   * Holds the client shown by this item; null is allowed, and the subclass setter is what triggers
   * a view update.
   */
  @Bindable
  protected Client mStore;

  /**
   * Each view is assigned once; the parameter order must match the order in which the subclass
   * passes its mapped views.
   */
  protected StoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView andress, MaterialCardView body, TextView cliente, TextView cnpj, ImageView indicator,
      TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.andress = andress;
    this.body = body;
    this.cliente = cliente;
    this.cnpj = cnpj;
    this.indicator = indicator;
    this.storeName = storeName;
  }

  public abstract void setStore(@Nullable Client store);

  @Nullable
  public Client getStore() {
    return mStore;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the item is added to root
   * immediately.
   */
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so these helpers always produce a binding for store_list_item.
    return ViewDataBinding.<StoreListItemBinding>inflateInternal(inflater, R.layout.store_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreListItemBinding>inflateInternal(inflater, R.layout.store_list_item, null, false, component);
  }

  /**
   * Binds a view already inflated from store_list_item; the cast assumes the view belongs to that
   * layout.
   */
  public static StoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreListItemBinding)bind(component, view, R.layout.store_list_item);
  }
}
