package br.com.weltalix.gondolaperfeita.utils.converter

import br.com.weltalix.gondolaperfeita.model.User
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseLogin

class UserConverter {

    /**
     * Field names differ between response and model; userKey maps to key and userTelephone to
     * telephone.
     */
    fun convert(response: ResponseLogin) = User(
            email         = response.userEmail,
            name          = response.userName,
            fantasyName   = response.fantasyName,
            id            = response.userId,
            telephone     = response.userTelephone,
            cnpj          = response.userCnpj,
            cpf           = response.userCpf,
            key           = response.userKey,
            birthDate     = response.userBirthDate
    )

}
