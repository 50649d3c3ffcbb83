/*
 * Four drawer choices, identified only by name and ordinal.
 */
package br.com.weltalix.gondolaperfeita.enums

enum class MenuDrawer {
    ACTIVITYS, STORE, HELP, EXIT
}
