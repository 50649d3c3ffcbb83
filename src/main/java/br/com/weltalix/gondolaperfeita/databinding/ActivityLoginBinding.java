/*
 * Abstract binding for the login layout. It holds a final reference to each of the twelve views
 * with ids and the two bindable variables, a login handler and a LoginViewModel. The static
 * inflate and bind methods all reach ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_login, which create the concrete binding. The setters for the two variables
 * are abstract and left to that subclass.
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
 * Abstract binding for the login screen; the Impl class binds the form two-way to the view model.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is filled once by the constructor from the inflated layout and never changes
   * afterwards.
   */
  @NonNull
  public final com.google.android.material.textview.MaterialTextView appVersion;

  @NonNull
  public final com.google.android.material.button.MaterialButton loginButton;

  @NonNull
  public final android.widget.RelativeLayout mainContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText password;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.CheckBox rememberPasswordCheckbox;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutPassword;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayoutUsername;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView8;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView title;

  @NonNull
  public final com.google.android.material.card.MaterialCardView titleContainer;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText username;

  /**
   * Written by the subclass's setHanlder; getHanlder returns null until a handler has been set.
   */
  @Bindable
  protected br.com.weltalix.gondolaperfeita.interfaces.LoginHandler mHanlder;

  @Bindable
  protected br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass registers; the
   * views arrive in the order the subclass passes them.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.textview.MaterialTextView appVersion,
      com.google.android.material.button.MaterialButton loginButton,
      android.widget.RelativeLayout mainContainer,
      com.google.android.material.textfield.TextInputEditText password,
      android.widget.ProgressBar progressBar,
      android.widget.CheckBox rememberPasswordCheckbox,
      com.google.android.material.textfield.TextInputLayout textInputLayoutPassword,
      com.google.android.material.textfield.TextInputLayout textInputLayoutUsername,
      androidx.appcompat.widget.AppCompatTextView textView8,
      androidx.appcompat.widget.AppCompatTextView title,
      com.google.android.material.card.MaterialCardView titleContainer,
      com.google.android.material.textfield.TextInputEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.loginButton = loginButton;
    this.mainContainer = mainContainer;
    this.password = password;
    this.progressBar = progressBar;
    this.rememberPasswordCheckbox = rememberPasswordCheckbox;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.textInputLayoutUsername = textInputLayoutUsername;
    this.textView8 = textView8;
    this.title = title;
    this.titleContainer = titleContainer;
    this.username = username;
  }

  /**
   * The name keeps the layout's variable spelling; it matches BR.hanlder, not BR.handler.
   */
  public abstract void setHanlder(@Nullable br.com.weltalix.gondolaperfeita.interfaces.LoginHandler hanlder);

  @Nullable
  public br.com.weltalix.gondolaperfeita.interfaces.LoginHandler getHanlder() {
    return mHanlder;
  }

  public abstract void setViewModel(@Nullable br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel viewModel);

  @Nullable
  public br.com.weltalix.gondolaperfeita.viewmodel.LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as LayoutInflater semantics: root supplies layout params and attachToRoot decides whether
   * the view is added to it; the default binding component is used.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component overload: a null component means no custom binding adapters component.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login layout; the result of the layout-keyed
   * bind is cast to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
