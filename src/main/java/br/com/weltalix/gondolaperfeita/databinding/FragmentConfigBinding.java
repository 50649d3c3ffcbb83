/*
 * Holds typed references to the views of the fragment_config layout plus the ConfigViewModel
 * variable, and offers static factories that inflate that layout or bind an existing view of it.
 * Each factory without a component argument forwards to its component-taking overload using
 * DataBindingUtil's default component; that overload then calls ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_config. A concrete subclass supplies the views through the
 * constructor and implements setViewModel, while getViewModel only returns the last value stored
 * in mViewModel.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addQuantHeight;

  @NonNull
  public final AppCompatImageButton addQuantMode;

  @NonNull
  public final AppCompatTextView altura;

  @NonNull
  public final MaterialCardView header;

  @NonNull
  public final TextInputEditText inputQuantHeight;

  @NonNull
  public final TextInputEditText inputQuantMode;

  @NonNull
  public final MaterialCardView moduleContainer;

  @NonNull
  public final AppCompatTextView moduloCount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton removeQuantHeight;

  @NonNull
  public final AppCompatImageButton removeQuantMode;

  @NonNull
  public final AppCompatTextView rua;

  @NonNull
  public final AppCompatCheckBox tiposIguais;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its table of observed fields; the view
   * arguments are stored unchanged in final fields, so the same view objects serve for the whole
   * life of the binding.
   */
  protected FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addQuantHeight, AppCompatImageButton addQuantMode,
      AppCompatTextView altura, MaterialCardView header, TextInputEditText inputQuantHeight,
      TextInputEditText inputQuantMode, MaterialCardView moduleContainer,
      AppCompatTextView moduloCount, RecyclerView recyclerView,
      AppCompatImageButton removeQuantHeight, AppCompatImageButton removeQuantMode,
      AppCompatTextView rua, AppCompatCheckBox tiposIguais) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuantHeight = addQuantHeight;
    this.addQuantMode = addQuantMode;
    this.altura = altura;
    this.header = header;
    this.inputQuantHeight = inputQuantHeight;
    this.inputQuantMode = inputQuantMode;
    this.moduleContainer = moduleContainer;
    this.moduloCount = moduloCount;
    this.recyclerView = recyclerView;
    this.removeQuantHeight = removeQuantHeight;
    this.removeQuantMode = removeQuantMode;
    this.rua = rua;
    this.tiposIguais = tiposIguais;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters for the inflated tree, and the tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching (root null, attachToRoot false), so no parent
   * layout parameters are applied.
   */
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigBinding>inflateInternal(inflater, R.layout.fragment_config, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_config instead of inflating a new one.
   */
  public static FragmentConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentConfigBinding)bind(component, view, R.layout.fragment_config);
  }
}
