/*
 * Holds typed references to the views of the fragment_edit_module layout and two bound variables,
 * a CollectModuleHeightHandler and a ConfigViewModel, with inflate and bind factories that follow
 * the same forwarding scheme as FragmentConfigBinding but target R.layout.fragment_edit_module. A
 * concrete subclass supplies the views and implements both setters; the getters only return the
 * stored fields.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.CollectModuleHeightHandler;
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentEditModuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addQuantHeight;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialCardView cardRua;

  @NonNull
  public final TextInputEditText inputQuantHeight;

  @NonNull
  public final AppCompatTextView moduleHeightTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageButton removeQuantHeight;

  @NonNull
  public final NestedScrollView scrollView;

  @Bindable
  protected CollectModuleHeightHandler mHanlder;

  /**
   * Null until setViewModel is called on a concrete subclass.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; each view argument goes
   * into a final field, so the references stay fixed for the life of the binding.
   */
  protected FragmentEditModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addQuantHeight, MaterialButton btnConfirm,
      MaterialCardView cardRua, TextInputEditText inputQuantHeight,
      AppCompatTextView moduleHeightTitle, RecyclerView recyclerView,
      AppCompatImageButton removeQuantHeight, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuantHeight = addQuantHeight;
    this.btnConfirm = btnConfirm;
    this.cardRua = cardRua;
    this.inputQuantHeight = inputQuantHeight;
    this.moduleHeightTitle = moduleHeightTitle;
    this.recyclerView = recyclerView;
    this.removeQuantHeight = removeQuantHeight;
    this.scrollView = scrollView;
  }

  public abstract void setHanlder(@Nullable CollectModuleHeightHandler hanlder);

  @Nullable
  public CollectModuleHeightHandler getHanlder() {
    return mHanlder;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and the inflated tree is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentEditModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditModuleBinding>inflateInternal(inflater, R.layout.fragment_edit_module, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the new tree has no parent and gets no
   * parent layout parameters.
   */
  @NonNull
  public static FragmentEditModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEditModuleBinding>inflateInternal(inflater, R.layout.fragment_edit_module, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_edit_module, using DataBindingUtil's
   * default component.
   */
  public static FragmentEditModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditModuleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditModuleBinding)bind(component, view, R.layout.fragment_edit_module);
  }
}
