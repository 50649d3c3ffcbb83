/*
 * Abstract binding for the progress dialog layout with its one image view. The static inflate and
 * bind methods all resolve through ViewDataBinding against R.layout.dialog_progress, which
 * produces the concrete binding.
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
 * Abstract binding for the progress dialog; it only exposes the image the animation is drawn in.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never null.
   */
  @NonNull
  public final android.widget.ImageView imageviewProgress;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageviewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageviewProgress = imageviewProgress;
  }

  /**
   * root and attachToRoot follow LayoutInflater semantics; the default binding component is used.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout.dialog_progress, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_progress layout.
   */
  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProgressBinding)bind(component, view, R.layout.dialog_progress);
  }
}
