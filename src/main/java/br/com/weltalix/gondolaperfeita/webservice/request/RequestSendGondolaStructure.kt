/*
 * Sends a client's gondola structure list together with the refaz flag.
 */
package br.com.weltalix.gondolaperfeita.webservice.request

import br.com.weltalix.gondolaperfeita.model.GondolaStructure

data class RequestSendGondolaStructure(
    val refaz: Boolean,
    var cliente: String,
    var estrutura: List<GondolaStructure>
) {
    /**
     * Starts false; data-class equality and copy ignore it.
     */
    var consulta = false
        private set
}
