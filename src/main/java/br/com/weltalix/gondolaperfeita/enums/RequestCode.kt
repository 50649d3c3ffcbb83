/*
 * Names thirteen request kinds with no attached number, so their ordinals change if entries are
 * reordered.
 */
package br.com.weltalix.gondolaperfeita.enums

enum class RequestCode {
    ACTIVITY_RECORD,
    ACTIVITY_SYNC,
    ACTIVITY_JUMP,
    FINISH_STRUCTURE_ACTIVITY,
    CONSULT_PRODUCT,
    RECORD_INVENTORY,
    RECORD_STRUCTURE,
    FIND_LAST_INVENTORY,
    SYNC_GONDOLA_STRUCTURE,
    SYNC_MODULES,
    SET_INVENTORY,
    UPDATE_USER,
    LOGIN,
}
