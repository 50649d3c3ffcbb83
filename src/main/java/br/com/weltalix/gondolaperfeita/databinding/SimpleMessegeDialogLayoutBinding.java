/*
 * Declares the typed view references and bindable variables for the simple message dialog layout:
 * a title, a message, yes, no and ok buttons, and a handler for their clicks. Callers obtain an
 * instance through the static inflate or bind methods, which pass the simple_messege_dialog_layout
 * resource to ViewDataBinding's inflation and binding support. Values are then supplied through
 * the abstract setters. The getters only return whatever the subclass last stored in the protected
 * fields.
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
import br.com.weltalix.gondolaperfeita.interfaces.SimpleMessageDialogHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Exposes each bound view as a final field so callers can reach the buttons and texts without
 * looking them up by id.
 */
public abstract class SimpleMessegeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView message;

  @NonNull
  public final MaterialButton noBtn;

  @NonNull
  public final MaterialButton okBtn;

  @NonNull
  public final MaterialTextView titleId;

  @NonNull
  public final MaterialButton yesBtn;

  @Bindable
  protected String mYesBtnLabel;

  @Bindable
  protected String mNoBtnLabel;

  @Bindable
  protected String mOkBtnLabel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected SimpleMessageDialogHandler mHandler;

  /**
   * Each view field is assigned exactly once here, from the views the subclass finds in the
   * inflated layout; the parameter order must match what the subclass passes.
   */
  protected SimpleMessegeDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView message, MaterialButton noBtn, MaterialButton okBtn,
      MaterialTextView titleId, MaterialButton yesBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.noBtn = noBtn;
    this.okBtn = okBtn;
    this.titleId = titleId;
    this.yesBtn = yesBtn;
  }

  /**
   * The setters are abstract so the implementing class can record which value changed and schedule
   * a view update.
   */
  public abstract void setYesBtnLabel(@Nullable String yesBtnLabel);

  @Nullable
  public String getYesBtnLabel() {
    return mYesBtnLabel;
  }

  public abstract void setNoBtnLabel(@Nullable String noBtnLabel);

  @Nullable
  public String getNoBtnLabel() {
    return mNoBtnLabel;
  }

  public abstract void setOkBtnLabel(@Nullable String okBtnLabel);

  @Nullable
  public String getOkBtnLabel() {
    return mOkBtnLabel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHandler(@Nullable SimpleMessageDialogHandler handler);

  @Nullable
  public SimpleMessageDialogHandler getHandler() {
    return mHandler;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot decides whether the inflated dialog layout
   * is added to root immediately.
   */
  @NonNull
  public static SimpleMessegeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleMessegeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleMessegeDialogLayoutBinding>inflateInternal(inflater, R.layout.simple_messege_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters from a container are not applied to the root
   * view.
   */
  @NonNull
  public static SimpleMessegeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleMessegeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SimpleMessegeDialogLayoutBinding>inflateInternal(inflater, R.layout.simple_messege_dialog_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from simple_messege_dialog_layout; the cast assumes the view
   * belongs to that layout.
   */
  public static SimpleMessegeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleMessegeDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimpleMessegeDialogLayoutBinding)bind(component, view, R.layout.simple_messege_dialog_layout);
  }
}
