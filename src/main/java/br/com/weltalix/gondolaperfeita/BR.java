/*
 * Integer ids, one per bindable variable name, that the binding classes compare in setVariable and
 * pass to notifyPropertyChanged. The ids run from 0 to 26 in alphabetical order of the names.
 */
package br.com.weltalix.gondolaperfeita;

/**
 * Ids of the bindable variables, as DataBinderMapperImpl's InnerBrLookup gives them.
 */
public class BR {
  /**
   * The id 0 stands for "every property"; DialogSelectClientBindingImpl marks its LiveData field
   * dirty only when a change arrives with this id.
   */
  public static final int _all = 0;
  public static final int btnFinshVisible = 1;
  public static final int btnNextHeightVisible = 2;
  public static final int btnNextModuleVisible = 3;
  public static final int capacity = 4;
  public static final int description = 5;
  public static final int ean = 6;
  /**
   * handler and hanlder are separate ids. A binding whose setVariable checks one of them returns
   * false for the other.
   */
  public static final int handler = 7;
  public static final int hanlder = 8;
  public static final int inventory = 9;
  public static final int isCompletad = 10;
  public static final int item = 11;
  public static final int module = 12;
  public static final int moduleHeight = 13;
  public static final int needRefresh = 14;
  public static final int noBtnLabel = 15;
  public static final int okBtnLabel = 16;
  public static final int pending = 17;
  public static final int store = 18;
  public static final int street = 19;
  public static final int streetList = 20;
  public static final int streetModuleComplete = 21;
  public static final int structureViewModel = 22;
  public static final int title = 23;
  public static final int viewModel = 24;
  public static final int viewlModel = 25;
  public static final int yesBtnLabel = 26;
}
