/*
 * Declares the binding for the help_item_list layout: four text views as final fields and a
 * @Bindable HelpFile item whose setter the implementing class provides. Instances come from the
 * static inflate and bind methods, which hand the layout id to ViewDataBinding and cast the result
 * to this type. The overloads without a component use DataBindingUtil's default component.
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
import br.com.weltalix.gondolaperfeita.model.HelpFile;

import com.google.android.material.textview.MaterialTextView;

public abstract class HelpItemListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView comands;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialTextView descriptionLabel;

  @NonNull
  public final MaterialTextView title;

  /**
   * Returned by getItem and written by setItem in the implementing class.
   */
  @Bindable
  protected HelpFile mItem;

  protected HelpItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView comands, MaterialTextView description, MaterialTextView descriptionLabel,
      MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comands = comands;
    this.description = description;
    this.descriptionLabel = descriptionLabel;
    this.title = title;
  }

  public abstract void setItem(@Nullable HelpFile item);

  @Nullable
  public HelpFile getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it.
   */
  @NonNull
  public static HelpItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpItemListBinding>inflateInternal(inflater, R.layout.help_item_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static HelpItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HelpItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HelpItemListBinding>inflateInternal(inflater, R.layout.help_item_list, null, false, component);
  }

  /**
   * view should be the root of an inflated help_item_list layout, since the layout id passed along
   * is fixed.
   */
  public static HelpItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpItemListBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpItemListBinding)bind(component, view, R.layout.help_item_list);
  }
}
