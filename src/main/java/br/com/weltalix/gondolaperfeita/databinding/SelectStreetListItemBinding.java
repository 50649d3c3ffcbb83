/*
 * Declares the binding for the select_street_list_item layout: a card, an image view and a street
 * text view as final fields. It also holds two @Bindable values, an Integer street and a Boolean
 * isCompletad, whose setters are left to the implementing class. Static inflate and bind methods
 * create or attach an instance by passing the layout id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class SelectStreetListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView body;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView streetTextView;

  /**
   * Boxed types let both values be null; the getters return whatever the setters stored.
   */
  @Bindable
  protected Integer mStreet;

  @Bindable
  protected Boolean mIsCompletad;

  protected SelectStreetListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView body, AppCompatImageView imageView, MaterialTextView streetTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.imageView = imageView;
    this.streetTextView = streetTextView;
  }

  public abstract void setStreet(@Nullable Integer street);

  @Nullable
  public Integer getStreet() {
    return mStreet;
  }

  public abstract void setIsCompletad(@Nullable Boolean isCompletad);

  @Nullable
  public Boolean getIsCompletad() {
    return mIsCompletad;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static SelectStreetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStreetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectStreetListItemBinding>inflateInternal(inflater, R.layout.select_street_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static SelectStreetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStreetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectStreetListItemBinding>inflateInternal(inflater, R.layout.select_street_list_item, null, false, component);
  }

  /**
   * view should be the root of an inflated select_street_list_item layout, since the layout id
   * passed along is fixed.
   */
  public static SelectStreetListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectStreetListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectStreetListItemBinding)bind(component, view, R.layout.select_street_list_item);
  }
}
