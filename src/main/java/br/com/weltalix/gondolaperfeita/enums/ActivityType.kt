/*
 * Maps activity types to integer codes 2 to 7, with NULL holding 0.
 */
package br.com.weltalix.gondolaperfeita.enums

enum class ActivityType(val code: Int) {
    COLLECT_STRUCTURE(2),
    INCREMENNT_FRONT(3),
    TYPE_INVENTORY_ANDRESS(4),
    TYPE_INVENTORY(5),
    TYPE_REPLACEMENT(6),
    TYPE_RE_ADDRESSING(7),
    NULL(0)

}
