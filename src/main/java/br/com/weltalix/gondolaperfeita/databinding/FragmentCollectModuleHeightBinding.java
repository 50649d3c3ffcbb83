/*
 * Declares the typed view handles and bindable variables for the fragment_collect_module_height
 * layout, plus static factories that inflate it or bind an existing view. Eight final fields hold
 * views that are resolved once when the binding is built. Three protected fields back the bindable
 * variables: a Boolean, a CollectModuleHeightHandler and a ConfigViewModel. Their setters are
 * abstract, and the getters return whatever was last stored. The factories without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind R.layout.fragment_collect_module_height through ViewDataBinding.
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

public abstract class FragmentCollectModuleHeightBinding extends ViewDataBinding {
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

  /**
   * A Boolean wrapper, so the getter returns null until a value is set; callers that unbox it must
   * handle null first.
   */
  @Bindable
  protected Boolean mStreetModuleComplete;

  /**
   * getHanlder returns this value as stored, which is null until setHanlder is called.
   */
  @Bindable
  protected CollectModuleHeightHandler mHanlder;

  @Bindable
  protected ConfigViewModel mViewModel;

  /**
   * The concrete subclass supplies each view in this fixed order, and _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentCollectModuleHeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton addQuantHeight, MaterialButton btnConfirm,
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

  /**
   * Abstract, so the concrete binding decides how a new value reaches the views.
   */
  public abstract void setStreetModuleComplete(@Nullable Boolean StreetModuleComplete);

  @Nullable
  public Boolean getStreetModuleComplete() {
    return mStreetModuleComplete;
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
   * Delegates to the deprecated overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentCollectModuleHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectModuleHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: when true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentCollectModuleHeightBinding>inflateInternal(inflater, R.layout.fragment_collect_module_height, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectModuleHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectModuleHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentCollectModuleHeightBinding>inflateInternal(inflater, R.layout.fragment_collect_module_height, null, false, component);
  }

  /**
   * For a view already inflated from fragment_collect_module_height, delegating with the default
   * component.
   */
  public static FragmentCollectModuleHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectModuleHeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding class.
    return (FragmentCollectModuleHeightBinding)bind(component, view, R.layout.fragment_collect_module_height);
  }
}
