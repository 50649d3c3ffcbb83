package br.com.weltalix.gondolaperfeita.utils.converter

import br.com.weltalix.gondolaperfeita.model.Street
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseGondola

/**
 * Walks the flat gondola list to group it by street; nothing is returned yet.
 */
class GondolaStructureConverter {

    fun convert(structure: List<ResponseGondola>) {
        ArrayList<ResponseGondola>()
        // Stays null, so the street-number comparison below never runs its body.
        var street: Street? = null
        for (gondola in structure) {
            // Street grouping is not built yet; the comparison has no effect
            if (street != null && street.number == gondola.street.toInt()) {
            }
        }
    }
}
