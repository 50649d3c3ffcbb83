/*
 * Gives five structure actions codes 1 to 5 in declaration order.
 */
package br.com.weltalix.gondolaperfeita.enums

enum class ActivityStructureAction(val code: Int) {
    COLLECT_MODULE(1),
    COLLECT_HEIGHT_QUANTITY(2),
    COLLECT_TYPE_HEIGHT(3),
    RECORD_STRUCTURE(4),
    COLLECT_INVENTORY(5),


}
