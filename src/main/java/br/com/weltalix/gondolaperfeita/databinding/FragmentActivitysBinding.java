/*
 * Binds the views of the fragment_activitys layout to typed fields and to three bindable
 * variables: a pending Integer, an ActivityHandler and an ActivityViewModel. A concrete subclass
 * passes every view reference to the constructor, which stores each in a final field. That
 * subclass also implements the abstract setters, and the getters here only read back the protected
 * fields. Callers get an instance through the static inflate or bind factories, which hand the
 * layout id to ViewDataBinding.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.ActivityHandler;
import br.com.weltalix.gondolaperfeita.viewmodel.ActivityViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentActivitysBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout bipContainer;

  @NonNull
  public final TextInputEditText bipProduct;

  @NonNull
  public final MaterialButton btnProxAltura;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final MaterialButton coletarEstrutura;

  @NonNull
  public final TextInputEditText focusThief;

  @NonNull
  public final MaterialButton levantamentoProdutos;

  @NonNull
  public final RelativeLayout mainContainer;

  @NonNull
  public final AppCompatImageView playPause;

  @NonNull
  public final AppCompatImageView playPauseBorder;

  @NonNull
  public final FrameLayout playPauseContainer;

  @NonNull
  public final MaterialButton productBalance;

  @NonNull
  public final MaterialButton supplySuggestion;

  @NonNull
  public final MaterialButton visualizarEstrutura;

  @NonNull
  public final LottieAnimationView wave;

  /**
   * Nothing in this class writes mPending, mHandler or mViewlModel, so each getter returns null
   * until the subclass setter stores a value.
   */
  @Bindable
  protected Integer mPending;

  @Bindable
  protected ActivityHandler mHandler;

  @Bindable
  protected ActivityViewModel mViewlModel;

  /**
   * _bindingComponent and _localFieldCount go straight to ViewDataBinding; the view arguments
   * arrive in the same order as the fields they fill.
   */
  protected FragmentActivitysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout bipContainer, TextInputEditText bipProduct, MaterialButton btnProxAltura,
      AppCompatImageView close, MaterialButton coletarEstrutura, TextInputEditText focusThief,
      MaterialButton levantamentoProdutos, RelativeLayout mainContainer,
      AppCompatImageView playPause, AppCompatImageView playPauseBorder,
      FrameLayout playPauseContainer, MaterialButton productBalance, MaterialButton supplySuggestion,
      MaterialButton visualizarEstrutura, LottieAnimationView wave) {
    // Java requires the super call first, so the base binding is set up before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bipContainer = bipContainer;
    this.bipProduct = bipProduct;
    this.btnProxAltura = btnProxAltura;
    this.close = close;
    this.coletarEstrutura = coletarEstrutura;
    this.focusThief = focusThief;
    this.levantamentoProdutos = levantamentoProdutos;
    this.mainContainer = mainContainer;
    this.playPause = playPause;
    this.playPauseBorder = playPauseBorder;
    this.playPauseContainer = playPauseContainer;
    this.productBalance = productBalance;
    this.supplySuggestion = supplySuggestion;
    this.visualizarEstrutura = visualizarEstrutura;
    this.wave = wave;
  }

  /**
   * The setter is abstract, so what a new pending value changes in the views depends on the
   * subclass.
   */
  public abstract void setPending(@Nullable Integer pending);

  @Nullable
  public Integer getPending() {
    return mPending;
  }

  public abstract void setHandler(@Nullable ActivityHandler handler);

  @Nullable
  public ActivityHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewlModel(@Nullable ActivityViewModel viewlModel);

  @Nullable
  public ActivityViewModel getViewlModel() {
    return mViewlModel;
  }

  @NonNull
  public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is attached to nothing, so
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentActivitysBinding>inflateInternal(inflater, R.layout.fragment_activitys, null, false, component);
  }

  @NonNull
  public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still passed so LayoutInflater can size the inflated
    // view's layout params from it without adding the view.
    return ViewDataBinding.<FragmentActivitysBinding>inflateInternal(inflater, R.layout.fragment_activitys, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivitysBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivitysBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from fragment_activitys, since the same layout id is passed
    // to ViewDataBinding.bind and the result is cast to this type.
    return (FragmentActivitysBinding)bind(component, view, R.layout.fragment_activitys);
  }
}
