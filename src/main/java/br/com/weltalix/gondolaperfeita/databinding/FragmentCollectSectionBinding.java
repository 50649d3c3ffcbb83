/*
 * Declares the view fields and the two bindable variables of the fragment_collect_section layout,
 * and gives static factories that inflate that layout or bind an existing view to it. The
 * constructor stores the views that a concrete subclass passes in. Subclasses implement setHandler
 * and setViewModel, and the getters return the protected fields those setters fill.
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
import br.com.weltalix.gondolaperfeita.interfaces.CollectSectionHandler;
import br.com.weltalix.gondolaperfeita.viewmodel.ConfigViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base, so callers get an instance only through inflate or bind, which pick the concrete
 * class for the layout.
 */
public abstract class FragmentCollectSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addQuantRua;

  @NonNull
  public final ExtendedFloatingActionButton btnConfirm;

  @NonNull
  public final MaterialCardView cardRua;

  @NonNull
  public final MaterialCardView cardSecao;

  @NonNull
  public final TextInputEditText inputQuantRua;

  @NonNull
  public final AppCompatImageButton removeQuantRua;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView title;

  /**
   * Filled by the subclass's setHandler; it is null until that is called.
   */
  @Bindable
  protected CollectSectionHandler mHandler;

  /**
   * Filled by the subclass's setViewModel; it is null until that is called.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * Passes the observed-field count to ViewDataBinding and keeps each view in a final public field
   * for direct access.
   */
  protected FragmentCollectSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton addQuantRua,
      ExtendedFloatingActionButton btnConfirm, MaterialCardView cardRua,
      MaterialCardView cardSecao, TextInputEditText inputQuantRua,
      AppCompatImageButton removeQuantRua, ScrollView scrollView, MaterialTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addQuantRua = addQuantRua;
    this.btnConfirm = btnConfirm;
    this.cardRua = cardRua;
    this.cardSecao = cardSecao;
    this.inputQuantRua = inputQuantRua;
    this.removeQuantRua = removeQuantRua;
    this.scrollView = scrollView;
    this.title = title;
  }

  /**
   * The parameter is named hanlder, but the value is stored in the mHandler field.
   */
  public abstract void setHandler(@Nullable CollectSectionHandler hanlder);

  @Nullable
  public CollectSectionHandler getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set in DataBindingUtil.
   */
  @NonNull
  public static FragmentCollectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has the same meaning as in LayoutInflater.inflate: when it is true, the inflated
   * layout is added to root.
   */
  @NonNull
  @Deprecated
  public static FragmentCollectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectSectionBinding>inflateInternal(inflater, R.layout.fragment_collect_section, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentCollectSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectSectionBinding>inflateInternal(inflater, R.layout.fragment_collect_section, null, false, component);
  }

  /**
   * Uses the default component; the view must be the root of a fragment_collect_section layout.
   */
  public static FragmentCollectSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, which depends on the view having been inflated from
   * fragment_collect_section.
   */
  @Deprecated
  public static FragmentCollectSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCollectSectionBinding)bind(component, view, R.layout.fragment_collect_section);
  }
}
