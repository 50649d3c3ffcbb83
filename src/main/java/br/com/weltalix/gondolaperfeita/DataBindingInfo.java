/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package br.com.weltalix.gondolaperfeita;

public class DataBindingInfo {
}
