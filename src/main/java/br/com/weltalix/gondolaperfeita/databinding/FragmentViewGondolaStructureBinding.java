/*
 * Declares the typed view binding for the fragment_view_gondola_structure layout. It holds public
 * final references to the layout's buttons, card, linear layouts, scroll views and text views,
 * plus four bindable properties: a ViewGondolaStructureHandler, street and module strings, and a
 * needRefresh flag. Static inflate and bind factories defer to ViewDataBinding, which returns the
 * concrete subclass. That subclass passes the views to the protected constructor and implements
 * the abstract setters, while each getter returns its stored field.
 */
package br.com.weltalix.gondolaperfeita.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.R;
import br.com.weltalix.gondolaperfeita.interfaces.ViewGondolaStructureHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentViewGondolaStructureBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNextModule;

  @NonNull
  public final MaterialButton btnNextStreet;

  @NonNull
  public final MaterialButton btnPreviusModule;

  @NonNull
  public final MaterialButton btnPreviusStreet;

  @NonNull
  public final MaterialCardView cardview2;

  @NonNull
  public final LinearLayout endress;

  @NonNull
  public final LinearLayout gondolaLayout;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final MaterialTextView moduleTextView;

  @NonNull
  public final LinearLayout numberContainer;

  @NonNull
  public final ScrollView scrollViewVertical;

  @NonNull
  public final MaterialTextView streetTextView;

  @Bindable
  protected ViewGondolaStructureHandler mHandler;

  @Bindable
  protected String mStreet;

  @Bindable
  protected String mModule;

  /**
   * A boxed Boolean, so it can be null as well as true or false; callers unboxing getNeedRefresh
   * must handle the null case.
   */
  @Bindable
  protected Boolean mNeedRefresh;

  /**
   * The subclass must pass views in this exact order. Several share a type, such as the four
   * MaterialButton parameters, so a swap would still compile.
   */
  protected FragmentViewGondolaStructureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNextModule, MaterialButton btnNextStreet,
      MaterialButton btnPreviusModule, MaterialButton btnPreviusStreet,
      MaterialCardView cardview2, LinearLayout endress, LinearLayout gondolaLayout,
      HorizontalScrollView horizontalScroll, MaterialTextView moduleTextView,
      LinearLayout numberContainer, ScrollView scrollViewVertical,
      MaterialTextView streetTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextModule = btnNextModule;
    this.btnNextStreet = btnNextStreet;
    this.btnPreviusModule = btnPreviusModule;
    this.btnPreviusStreet = btnPreviusStreet;
    this.cardview2 = cardview2;
    this.endress = endress;
    this.gondolaLayout = gondolaLayout;
    this.horizontalScroll = horizontalScroll;
    this.moduleTextView = moduleTextView;
    this.numberContainer = numberContainer;
    this.scrollViewVertical = scrollViewVertical;
    this.streetTextView = streetTextView;
  }

  /**
   * Abstract so the subclass decides whether storing a value also schedules a rebind.
   */
  public abstract void setHandler(@Nullable ViewGondolaStructureHandler handler);

  @Nullable
  public ViewGondolaStructureHandler getHandler() {
    return mHandler;
  }

  public abstract void setStreet(@Nullable String street);

  @Nullable
  public String getStreet() {
    // Null until setStreet stores a value.
    return mStreet;
  }

  public abstract void setModule(@Nullable String module);

  @Nullable
  public String getModule() {
    return mModule;
  }

  public abstract void setNeedRefresh(@Nullable Boolean needRefresh);

  @Nullable
  public Boolean getNeedRefresh() {
    return mNeedRefresh;
  }

  @NonNull
  public static FragmentViewGondolaStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the DataBindingUtil default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewGondolaStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_view_gondola_structure under the optional root, attaching it only
    // when attachToRoot is true, and returns the binding for the new view.
    return ViewDataBinding.<FragmentViewGondolaStructureBinding>inflateInternal(inflater, R.layout.fragment_view_gondola_structure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewGondolaStructureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewGondolaStructureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the view.
    return ViewDataBinding.<FragmentViewGondolaStructureBinding>inflateInternal(inflater, R.layout.fragment_view_gondola_structure, null, false, component);
  }

  public static FragmentViewGondolaStructureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewGondolaStructureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout by looking up its layout id, without
    // inflating anything.
    return (FragmentViewGondolaStructureBinding)bind(component, view, R.layout.fragment_view_gondola_structure);
  }
}
