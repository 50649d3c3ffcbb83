/*
 * Assigns integer codes to the steps named here, running from 300 to 324, one apart in declaration
 * order.
 */
package br.com.weltalix.gondolaperfeita.enums

/**
 * For every entry the code is 300 plus the ordinal, which holds only while entries keep this
 * order.
 */
enum class ActivityCodes(val code: Int) {
    GO_TO_SECTION(300),
    UNITY(301),
    UNITY_OK(302),
    CAPACITY_OK(303),
    PRODUCT_VALIDATION(304),
    NEXT_ACTIVITY(305),
    INVALID_PRODUCT(306),
    TO_RECALL(307),
    TO_DESTINATION(308),
    FINALIZE_REPLACEMENT(309),
    TO_ORIGN(310),
    CAPACITY_OR_FRONT(311),
    COLAPSE_FRONT(312),
    COLLECT_PRODUCT_INVENTORY(313),
    STRUCTURE_QUANTITY(314),
    STRUCTURE_NEXT_ACTION(315),
    COLLECT_TYPE_HEIGHT(316),
    ALL_TYPE_HEIGHT_EQUALS(317),
    NEXT_MODULE_EQUALS_PREVIOUS(318),
    REDIRECT_TO_INVENTORY(319),
    ORIGN_CAPACITY(320),
    DESTINATION_CAPACITY(321),
    ALL_PRODUCTS_IS_EMPTY(322),
    ORIGN_CAPACITY_OK(323),
    TO_RE_ADDRESSING(324),
}
