/*
 * Declares the views and bindable variables of the fragment_collect_structure layout and the ways
 * to inflate or attach a binding for it. The subclass supplies the setters and the logic that
 * updates the views.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.CollectStructureHandler;
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The public final view fields are filled once by the constructor from the subclass's bindings
 * array and are never reassigned.
 */
public abstract class FragmentCollectStructureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addQuantModule;

  @NonNull
  public final ExtendedFloatingActionButton btnConfirm;

  @NonNull
  public final MaterialCardView cardModule;

  @NonNull
  public final TextInputEditText inputQuantModule;

  @NonNull
  public final MaterialTextView moduloLabel;

  @NonNull
  public final AppCompatImageButton removeQuantModule;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Kept here so getHandler and getViewModel can return them; the subclass setters assign these
   * fields and then request a rebind.
   */
  @Bindable
  protected CollectStructureHandler mHandler;

  @Bindable
  protected ConfigViewModel mViewModel;

  protected FragmentCollectStructureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton addQuantModule,
      ExtendedFloatingActionButton btnConfirm, MaterialCardView cardModule,
      TextInputEditText inputQuantModule, MaterialTextView moduloLabel,
      AppCompatImageButton removeQuantModule, ScrollView scrollView) {
    // _localFieldCount tells the base class how many observable values the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuantModule = addQuantModule;
    this.btnConfirm = btnConfirm;
    this.cardModule = cardModule;
    this.inputQuantModule = inputQuantModule;
    this.moduloLabel = moduloLabel;
    this.removeQuantModule = removeQuantModule;
    this.scrollView = scrollView;
  }

  public abstract void setHandler(@Nullable CollectStructureHandler handler);

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public CollectStructureHandler getHandler() {
    return mHandler;
  }

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component; with attachToRoot false, root only supplies
    // layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectStructureBinding>inflateInternal(inflater, R.layout.fragment_collect_structure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is not attached anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectStructureBinding>inflateInternal(inflater, R.layout.fragment_collect_structure, null, false, component);
  }

  public static FragmentCollectStructureBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_collect_structure instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectStructureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding returned for R.layout.fragment_collect_structure to be of this
    // class.
    return (FragmentCollectStructureBinding)bind(component, view, R.layout.fragment_collect_structure);
  }
}
