/*
 * Resolves data-binding objects for the app's layouts. A static table turns each R.layout resource
 * id into a local number from 1 to 28. getDataBinder switches on that number, checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching *BindingImpl.
 * getLayoutId goes the other way, from a tag string back to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps a numeric binding variable id to its name
 * through InnerBrLookup. All three tables are written only in static initializers and only read
 * after that. collectDependencies returns the base adapters library's mapper as the one
 * dependency.
 */
package br.com.weltalix.gondolaperfeita;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.weltalix.gondolaperfeita.databinding.ActivityLoginBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.CollectProductInventoryCapacityDialogLayoutBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.ConfirmSectionDialogBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.DialogInventoryProductDetailBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.DialogProgressBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.DialogSelectClientBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.DialogSelectStreetBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentActivityInventoryBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentActivitysBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentActivitysOldBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentCollectModuleHeightBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentCollectSectionBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentCollectStructureBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentConfigBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentEditModuleBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentInventoryBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentProductBalanceBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentRemoveProductBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentStoresBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentStructureBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentSupplySuggestionBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.FragmentViewGondolaStructureBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.HelpFragmentBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.HelpItemListBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.SelectStreetListItemBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.SimpleMessegeDialogLayoutBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.StoreListItemBindingImpl;
import br.com.weltalix.gondolaperfeita.databinding.TipoAlturaListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout needs four matching edits: a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP
 * entry, a switch case in getDataBinder and an InnerLayoutIdLookup entry. Leaving out a table
 * entry or the case makes that layout come back as null from getDataBinder or as 0 from
 * getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 28 with no gaps and 0 is left unused, because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 has to mean an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_COLLECTPRODUCTINVENTORYCAPACITYDIALOGLAYOUT = 2;

  private static final int LAYOUT_CONFIRMSECTIONDIALOG = 3;

  private static final int LAYOUT_DIALOGINVENTORYPRODUCTDETAIL = 4;

  private static final int LAYOUT_DIALOGPROGRESS = 5;

  private static final int LAYOUT_DIALOGSELECTCLIENT = 6;

  private static final int LAYOUT_DIALOGSELECTSTREET = 7;

  private static final int LAYOUT_FRAGMENTACTIVITYINVENTORY = 8;

  private static final int LAYOUT_FRAGMENTACTIVITYS = 9;

  private static final int LAYOUT_FRAGMENTACTIVITYSOLD = 10;

  private static final int LAYOUT_FRAGMENTCOLLECTMODULEHEIGHT = 11;

  private static final int LAYOUT_FRAGMENTCOLLECTSECTION = 12;

  private static final int LAYOUT_FRAGMENTCOLLECTSTRUCTURE = 13;

  private static final int LAYOUT_FRAGMENTCONFIG = 14;

  private static final int LAYOUT_FRAGMENTEDITMODULE = 15;

  private static final int LAYOUT_FRAGMENTINVENTORY = 16;

  private static final int LAYOUT_FRAGMENTPRODUCTBALANCE = 17;

  private static final int LAYOUT_FRAGMENTREMOVEPRODUCT = 18;

  private static final int LAYOUT_FRAGMENTSTORES = 19;

  private static final int LAYOUT_FRAGMENTSTRUCTURE = 20;

  private static final int LAYOUT_FRAGMENTSUPPLYSUGGESTION = 21;

  private static final int LAYOUT_FRAGMENTVIEWGONDOLASTRUCTURE = 22;

  private static final int LAYOUT_HELPFRAGMENT = 23;

  private static final int LAYOUT_HELPITEMLIST = 24;

  private static final int LAYOUT_SELECTSTREETLISTITEM = 25;

  private static final int LAYOUT_SIMPLEMESSEGEDIALOGLAYOUT = 26;

  private static final int LAYOUT_STORELISTITEM = 27;

  private static final int LAYOUT_TIPOALTURALISTITEM = 28;

  /**
   * Maps large R.layout resource ids to the small LAYOUT_ numbers, so getDataBinder can switch on
   * constants declared in this class. The capacity 28 equals the number of puts in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Runs once during class initialization, which the JVM finishes before any static method can
    // read the table. For example, R.layout.fragment_stores is stored as 19 here, and 19 later
    // selects the FragmentStoresBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_product_inventory_capacity_dialog_layout, LAYOUT_COLLECTPRODUCTINVENTORYCAPACITYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_section_dialog, LAYOUT_CONFIRMSECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inventory_product_detail, LAYOUT_DIALOGINVENTORYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_client, LAYOUT_DIALOGSELECTCLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_street, LAYOUT_DIALOGSELECTSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_inventory, LAYOUT_FRAGMENTACTIVITYINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activitys, LAYOUT_FRAGMENTACTIVITYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activitys_old, LAYOUT_FRAGMENTACTIVITYSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_module_height, LAYOUT_FRAGMENTCOLLECTMODULEHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_section, LAYOUT_FRAGMENTCOLLECTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_structure, LAYOUT_FRAGMENTCOLLECTSTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_config, LAYOUT_FRAGMENTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_module, LAYOUT_FRAGMENTEDITMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inventory, LAYOUT_FRAGMENTINVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_balance, LAYOUT_FRAGMENTPRODUCTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_remove_product, LAYOUT_FRAGMENTREMOVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stores, LAYOUT_FRAGMENTSTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_structure, LAYOUT_FRAGMENTSTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supply_suggestion, LAYOUT_FRAGMENTSUPPLYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_gondola_structure, LAYOUT_FRAGMENTVIEWGONDOLASTRUCTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_fragment, LAYOUT_HELPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_item_list, LAYOUT_HELPITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_street_list_item, LAYOUT_SELECTSTREETLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_messege_dialog_layout, LAYOUT_SIMPLEMESSEGEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_list_item, LAYOUT_STORELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tipo_altura_list_item, LAYOUT_TIPOALTURALISTITEM);
  }

  /**
   * Binds a single inflated root view. An unknown layoutId gives null. A known id on a view with
   * no tag throws RuntimeException. A known id whose tag differs from the expected string throws
   * IllegalArgumentException naming the layout and the tag received. Example:
   * R.layout.dialog_progress maps to 5, the tag must equal "layout/dialog_progress_0", and a
   * DialogProgressBindingImpl is then built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are known layouts; any other value skips straight to the final null
    // return.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, so the caller must pass the view that carries the
      // layout tag.
      final Object tag = view.getTag();
      // Checked before the switch, so every known layout reports a missing tag with this same
      // message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value from 1 to 28 has a case, and each case either returns or throws. So inside this
      // branch nothing falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // equals is called on the String literal with the tag as argument, so a tag object that
          // is not a String never matches, even if its toString text is identical.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, reports a view whose tag does not belong to
          // the layout id the caller named.
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTPRODUCTINVENTORYCAPACITYDIALOGLAYOUT: {
          if ("layout/collect_product_inventory_capacity_dialog_layout_0".equals(tag)) {
            return new CollectProductInventoryCapacityDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_product_inventory_capacity_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMSECTIONDIALOG: {
          if ("layout/confirm_section_dialog_0".equals(tag)) {
            return new ConfirmSectionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_section_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVENTORYPRODUCTDETAIL: {
          if ("layout/dialog_inventory_product_detail_0".equals(tag)) {
            return new DialogInventoryProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inventory_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCLIENT: {
          if ("layout/dialog_select_client_0".equals(tag)) {
            return new DialogSelectClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_client is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSTREET: {
          if ("layout/dialog_select_street_0".equals(tag)) {
            return new DialogSelectStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_street is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYINVENTORY: {
          if ("layout/fragment_activity_inventory_0".equals(tag)) {
            return new FragmentActivityInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYS: {
          if ("layout/fragment_activitys_0".equals(tag)) {
            return new FragmentActivitysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activitys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYSOLD: {
          if ("layout/fragment_activitys_old_0".equals(tag)) {
            return new FragmentActivitysOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activitys_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTMODULEHEIGHT: {
          if ("layout/fragment_collect_module_height_0".equals(tag)) {
            return new FragmentCollectModuleHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_module_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTSECTION: {
          if ("layout/fragment_collect_section_0".equals(tag)) {
            return new FragmentCollectSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_section is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTSTRUCTURE: {
          if ("layout/fragment_collect_structure_0".equals(tag)) {
            return new FragmentCollectStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIG: {
          if ("layout/fragment_config_0".equals(tag)) {
            return new FragmentConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITMODULE: {
          if ("layout/fragment_edit_module_0".equals(tag)) {
            return new FragmentEditModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_module is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVENTORY: {
          if ("layout/fragment_inventory_0".equals(tag)) {
            return new FragmentInventoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTBALANCE: {
          if ("layout/fragment_product_balance_0".equals(tag)) {
            return new FragmentProductBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREMOVEPRODUCT: {
          if ("layout/fragment_remove_product_0".equals(tag)) {
            return new FragmentRemoveProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_remove_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORES: {
          if ("layout/fragment_stores_0".equals(tag)) {
            return new FragmentStoresBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTRUCTURE: {
          if ("layout/fragment_structure_0".equals(tag)) {
            return new FragmentStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUPPLYSUGGESTION: {
          if ("layout/fragment_supply_suggestion_0".equals(tag)) {
            return new FragmentSupplySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_supply_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWGONDOLASTRUCTURE: {
          if ("layout/fragment_view_gondola_structure_0".equals(tag)) {
            return new FragmentViewGondolaStructureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_gondola_structure is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPFRAGMENT: {
          if ("layout/help_fragment_0".equals(tag)) {
            return new HelpFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HELPITEMLIST: {
          if ("layout/help_item_list_0".equals(tag)) {
            return new HelpItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for help_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTSTREETLISTITEM: {
          if ("layout/select_street_list_item_0".equals(tag)) {
            return new SelectStreetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_street_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEMESSEGEDIALOGLAYOUT: {
          if ("layout/simple_messege_dialog_layout_0".equals(tag)) {
            return new SimpleMessegeDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_messege_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELISTITEM: {
          if ("layout/store_list_item_0".equals(tag)) {
            return new StoreListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPOALTURALISTITEM: {
          if ("layout/tipo_altura_list_item_0".equals(tag)) {
            return new TipoAlturaListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tipo_altura_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout given as an array of root views. A null or empty array returns null. When
   * the id is known, only the tag of views[0] is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Tested before any other step, so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch in the single-view method has no counterpart here, so a known id only goes
    // through the tag check below before the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/store_list_item_0" gives
   * R.layout.store_list_item. A null tag and an unrecognized tag both give 0, so 0 is the
   * not-found value callers must test for.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. The ternary turns that null into 0 instead of
    // letting automatic unboxing throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id. For example, 4 gives "capacity" and 0 gives
   * "_all". Ids outside 0 to 26 give null, because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // A missing id is passed back to the caller as null; no default name is substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, so a caller can keep or change the returned list without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Creates a new instance of the base adapters mapper each time rather than sharing one stored
    // in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds 27 binding variable names keyed by ids 0 to 26; the ids follow the sorted order of the
   * names as written here.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 27 equals the number of puts below, so filling the array needs no growth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 belongs to "_all"; ids 1 to 26 follow in the same sorted order.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnFinshVisible");
      sKeys.put(2, "btnNextHeightVisible");
      sKeys.put(3, "btnNextModuleVisible");
      sKeys.put(4, "capacity");
      sKeys.put(5, "description");
      sKeys.put(6, "ean");
      sKeys.put(7, "handler");
      sKeys.put(8, "hanlder");
      sKeys.put(9, "inventory");
      sKeys.put(10, "isCompletad");
      sKeys.put(11, "item");
      sKeys.put(12, "module");
      sKeys.put(13, "moduleHeight");
      sKeys.put(14, "needRefresh");
      sKeys.put(15, "noBtnLabel");
      sKeys.put(16, "okBtnLabel");
      sKeys.put(17, "pending");
      sKeys.put(18, "store");
      sKeys.put(19, "street");
      sKeys.put(20, "streetList");
      sKeys.put(21, "streetModuleComplete");
      sKeys.put(22, "structureViewModel");
      sKeys.put(23, "title");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "viewlModel");
      sKeys.put(26, "yesBtnLabel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The argument 28 is the entry count. With HashMap's default load factor of 0.75, the
     * 32-bucket table passes its threshold of 24 and resizes once, during the 25th put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // Each value is the same resource id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so the two
      // tables cover the same 28 layouts.
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/collect_product_inventory_capacity_dialog_layout_0", R.layout.collect_product_inventory_capacity_dialog_layout);
      sKeys.put("layout/confirm_section_dialog_0", R.layout.confirm_section_dialog);
      sKeys.put("layout/dialog_inventory_product_detail_0", R.layout.dialog_inventory_product_detail);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_select_client_0", R.layout.dialog_select_client);
      sKeys.put("layout/dialog_select_street_0", R.layout.dialog_select_street);
      sKeys.put("layout/fragment_activity_inventory_0", R.layout.fragment_activity_inventory);
      sKeys.put("layout/fragment_activitys_0", R.layout.fragment_activitys);
      sKeys.put("layout/fragment_activitys_old_0", R.layout.fragment_activitys_old);
      sKeys.put("layout/fragment_collect_module_height_0", R.layout.fragment_collect_module_height);
      sKeys.put("layout/fragment_collect_section_0", R.layout.fragment_collect_section);
      sKeys.put("layout/fragment_collect_structure_0", R.layout.fragment_collect_structure);
      sKeys.put("layout/fragment_config_0", R.layout.fragment_config);
      sKeys.put("layout/fragment_edit_module_0", R.layout.fragment_edit_module);
      sKeys.put("layout/fragment_inventory_0", R.layout.fragment_inventory);
      sKeys.put("layout/fragment_product_balance_0", R.layout.fragment_product_balance);
      sKeys.put("layout/fragment_remove_product_0", R.layout.fragment_remove_product);
      sKeys.put("layout/fragment_stores_0", R.layout.fragment_stores);
      sKeys.put("layout/fragment_structure_0", R.layout.fragment_structure);
      sKeys.put("layout/fragment_supply_suggestion_0", R.layout.fragment_supply_suggestion);
      sKeys.put("layout/fragment_view_gondola_structure_0", R.layout.fragment_view_gondola_structure);
      sKeys.put("layout/help_fragment_0", R.layout.help_fragment);
      sKeys.put("layout/help_item_list_0", R.layout.help_item_list);
      sKeys.put("layout/select_street_list_item_0", R.layout.select_street_list_item);
      sKeys.put("layout/simple_messege_dialog_layout_0", R.layout.simple_messege_dialog_layout);
      sKeys.put("layout/store_list_item_0", R.layout.store_list_item);
      sKeys.put("layout/tipo_altura_list_item_0", R.layout.tipo_altura_list_item);
    }
  }
}
