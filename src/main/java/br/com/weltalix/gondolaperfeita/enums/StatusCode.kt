/*
 * Two-valued outcome, SUCCESS or ERROR, with no numeric code.
 */
package br.com.weltalix.gondolaperfeita.enums

enum class StatusCode {
    SUCCESS,
    ERROR,

}
