package br.com.weltalix.gondolaperfeita.utils.converter

import br.com.weltalix.gondolaperfeita.model.User
import br.com.weltalix.gondolaperfeita.webservice.response.ResponseLogin

class UserConverter {

    /**
     * Field names differ between response and model; userKey maps to userDisrupt and userTelephone
     * to phoneNumber.
     */
    fun convert(response: ResponseLogin) = User(
            email         = response.userEmail,
            userName      = response.userName,
            fantasyName   = response.fantasyName,
            id            = response.userId,
            phoneNumber   = response.userTelephone,
            cnpj          = response.userCnpj,
            cpf           = response.userCpf,
            userDisrupt   = response.userKey,
            userBirthDate = response.userBirthDate
    )

}
