/*
 * Supplies randomly varied Portuguese phrases for a voice interface. Each prompt category is a
 * private list that is filled once in init. Each getter draws a uniform random index from a
 * hard-coded inclusive range and returns that entry. The ranges are written by hand to equal each
 * list's last index, so adding or removing a phrase means changing the matching getter's range as
 * well. A range that is too large throws IndexOutOfBoundsException, and one that is too small
 * leaves phrases that are never picked. After construction the lists are only read, so the getters
 * can be called in any order.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import androidx.lifecycle.ViewModel

class SpeechViewModel : ViewModel() {

    //Acões genéricas
    private val letsStartPrefixList = ArrayList<String>()
    private val notUnderstandList = ArrayList<String>()
    private val invalidTypeHeightList = ArrayList<String>()
    private val sayCapacityOnlyList = ArrayList<String>()
    private val sayQuantityOnlyList = ArrayList<String>()
    private val sayNewQuantityOnlyList = ArrayList<String>()
    private val sayNewStockOnlyList = ArrayList<String>()
    private val sayNewGridOnlyList = ArrayList<String>()
    private val sayGoOrderOnlyList = ArrayList<String>()
    private val speaksConfirmationList = ArrayList<String>()
    private val speaksOksList = ArrayList<String>()
    private val speakConfirmWorkList = ArrayList<String>()
    private val sayNewQuantityList = ArrayList<String>()
    private val sayAlterGridStockList = ArrayList<String>()
    private val sayExtraPointList = ArrayList<String>()
    private val sayEANList = ArrayList<String>()

    /**
     * Order matters here only for speaksConfirmationList, which copies speaksOksList, so the OK
     * phrases must be added before that copy runs.
     */
    init {
        sayEANList.add("Tente falar somente números!!")
        sayEANList.add("Tente dizer somente números....")
        sayEANList.add("Fale somente o codego de barra!!")
        sayEANList.add("Diga apenas o codigo de barra!")

        sayExtraPointList.add("Diga: extra e a quantidade!!!")
        sayExtraPointList.add("Fale: extra e numeros!!!")
        sayExtraPointList.add("Fale: ponto extra e sua quantidade!!!")
        sayExtraPointList.add("Fale: ponto extra e numeros!!!")

        sayAlterGridStockList.add("Altere a grade ou estoque!!!")
        sayAlterGridStockList.add("Altere o estoque ou grade!!!")
        sayAlterGridStockList.add("Frase incorreta!!!")
        sayAlterGridStockList.add("Diga: grade e a quantidade!!!")
        sayAlterGridStockList.add("Diga: estoque e a quantidade!!!")
        sayAlterGridStockList.add("Fale: estoque ou grade e a quantidade!!!")
        sayAlterGridStockList.add("Fale: grade ou estoque e a quantidade!!!")

        sayNewQuantityList.add("Nova Quantidade é?")
        sayNewQuantityList.add("Diga a nova quantidade!!!")
        sayNewQuantityList.add("Fale a nova quantidade!!!")
        sayNewQuantityList.add("Qual é a nova quantidade?")
        sayNewQuantityList.add("Sua Nova Quantidade?")

        speakConfirmWorkList.add("Confirme seu trabalho!!!")
        speakConfirmWorkList.add("Finalize seu trabalho!!!")
        speakConfirmWorkList.add("Conclua todo seu trabalho!!!")
        speakConfirmWorkList.add("Você chegou ao fim, Confirme seu Trabalho!!!")
        speakConfirmWorkList.add("Você chegou ao fim, Finalize seu Trabalho!!!")

        speaksOksList.add("Ok!!")
        speaksOksList.add("Certo!!")
        speaksOksList.add("Pronto!!")
        // This entry is a single space, so getSpeaksOksMessage and getSpeaksConfirmationMessage
        // can both return a blank-sounding reply.
        speaksOksList.add(" ")

        // addAll copies the four OK entries as they stand at this point, and later additions to
        // speaksOksList would not reach this list. With the two entries below, the list ends with
        // six entries (indexes 0 to 5).
        speaksConfirmationList.addAll(speaksOksList)
        speaksConfirmationList.add("Sim!!")
        speaksConfirmationList.add("Confirmado!!")

        sayGoOrderOnlyList.add("Ordem não existente!")
        sayGoOrderOnlyList.add("Fale uma ordem valida.")
        sayGoOrderOnlyList.add("Ordem não existe!!!")
        sayGoOrderOnlyList.add("Fale: Ordem e sua posição.")
        sayGoOrderOnlyList.add("Diga somente a Ordem e sua posição.")
        sayGoOrderOnlyList.add("Ordem Invalida!!!")

        sayNewGridOnlyList.add("Diga: 'nova grade' e sua quantidade.")
        sayNewGridOnlyList.add("Fale apenas: 'nova grade' e seu tamanho.")
        sayNewGridOnlyList.add("Diga apenas nova grade e seu tamanho.")
        sayNewGridOnlyList.add("Fale apenas nova grade e a quantidade .")
        sayNewGridOnlyList.add("tamanho invalido!!!")
        sayNewGridOnlyList.add("Valor invalido!!!")
        sayNewGridOnlyList.add("Quantidade invalido!!!")

        sayNewStockOnlyList.add("Diga: 'novo estoque' e sua quantidade.")
        sayNewStockOnlyList.add("Fale apenas: 'novo estoque' e seu tamanho.")
        sayNewStockOnlyList.add("Diga apenas novo estoque e seu tamanho.")
        sayNewStockOnlyList.add("Fale apenas novo estoque e a quantidade .")
        sayNewStockOnlyList.add("tamanho invalido!!")
        sayNewStockOnlyList.add("Valor invalido!!!")
        sayNewStockOnlyList.add("Quantidade invalido!!!")

        sayNewQuantityOnlyList.add("Diga quantidade e o valor.")
        sayNewQuantityOnlyList.add("Fale quantidade e seu tamanho.")
        sayNewQuantityOnlyList.add("Diga nova quantidade e seu valor.")
        sayNewQuantityOnlyList.add("Fale nova quantidade e seu tamanho.")
        sayNewQuantityOnlyList.add("tamanho invalido!!")
        sayNewQuantityOnlyList.add("Valor invalido!!!")
        sayNewQuantityOnlyList.add("Quantidade invalido!!!")

        sayQuantityOnlyList.add("Diga somente a quantidade.")
        sayQuantityOnlyList.add("Fale somente a quantidade.")
        sayQuantityOnlyList.add("Diga apenas a quantidade.")
        sayQuantityOnlyList.add("Fale apenas a quantidade.")
        sayQuantityOnlyList.add("Tente falar somente números!!")
        sayQuantityOnlyList.add("Tente dizer somente números....")


        sayCapacityOnlyList.add("Diga somente a capacidade.")
        sayCapacityOnlyList.add("Fale somente a capacidade.")
        sayCapacityOnlyList.add("Diga apenas a capacidade.")
        sayCapacityOnlyList.add("Fale apenas a capacidade.")
        sayCapacityOnlyList.add("Tente falar somente números!!")
        sayCapacityOnlyList.add("Tente dizer somente números....")


        letsStartPrefixList.add("Vamos começar!!")
        letsStartPrefixList.add("Vamos começar?")
        letsStartPrefixList.add("Vamos iniciar!!")
        letsStartPrefixList.add("Estamos começando...")

        notUnderstandList.add("Não entendi!!")
        notUnderstandList.add("Não conssegui compreender.")
        notUnderstandList.add("Não deu pra entender.. Desculpe!!")
        notUnderstandList.add("Não deu pra entender...")

        // Only two phrases are here; getInvalidTypeHeightMessage uses a third index to fall back
        // to a not-understood phrase.
        invalidTypeHeightList.add("esse não é um tipo de altura válido!!")
        invalidTypeHeightList.add("Os tipos válidos são. Prateleira, Gancheira, Ponto extra e check stand")


    }

    /**
     * The range 0..3 covers the four start phrases. random() on an IntRange includes both bounds
     * and gives each value an equal chance.
     */
    fun getLetsStartPrefix(): String {
        val random = (0..3).random()
        return letsStartPrefixList[random]
    }

    fun getNotUnderstandMessage(): String {
        val random = (0..3).random()
        return notUnderstandList[random]
    }

    /**
     * Draws from 0..2 although the list has two entries. Indexes 0 and 1 return the invalid-type
     * phrases, while 2 delegates to getNotUnderstandMessage. Each outcome therefore has a
     * one-in-three chance, and each of the four not-understood phrases comes back with chance 1/3
     * × 1/4 = 1/12.
     */
    fun getInvalidTypeHeightMessage(): String {
        val random = (0..2).random()
        return if (random == 2)
            getNotUnderstandMessage()
        else invalidTypeHeightList[random]
    }

    /**
     * There are six capacity prompts, indexes 0 to 5.
     */
    fun getCapacityOnlyMessage(): String {
        val random = (0..5).random()
        return sayCapacityOnlyList[random]
    }

    /**
     * There are six quantity prompts; the last two have the same wording as the capacity list's
     * last two and the first two barcode prompts.
     */
    fun getQuantityOnlyMessage(): String {
        val random = (0..5).random()
        return sayQuantityOnlyList[random]
    }

    /**
     * There are seven new-quantity prompts, so the range is 0..6.
     */
    fun getNewQuantityOnlyMessage(): String {
        val random = (0..6).random()
        return sayNewQuantityOnlyList[random]
    }

    fun getNewStockOnlyMessage(): String {
        // The range 0..6 matches the seven new-stock prompts.
        val random = (0..6).random()
        return sayNewStockOnlyList[random]
    }

    /**
     * There are seven new-grid prompts, indexes 0 to 6.
     */
    fun getNewGridOnlyMessage(): String {
        val random = (0..6).random()
        return sayNewGridOnlyList[random]
    }

    /**
     * There are six order prompts, indexes 0 to 5.
     */
    fun getGoOrderOnlyMessage(): String {
        val random = (0..5).random()
        return sayGoOrderOnlyList[random]
    }



    /**
     * The range 0..5 spans the four copied OK entries (indexes 0 to 3) plus the two confirmations,
     * so the single-space entry at index 3 can be returned here too.
     */
    fun getSpeaksConfirmationMessage(): String {
        val random = (0..5).random()
        return speaksConfirmationList[random]
    }

    /**
     * There are four entries, including the single space at index 3.
     */
    fun getSpeaksOksMessage(): String {
        val random = (0..3).random()
        return speaksOksList[random]
    }

    /**
     * There are five confirm-work prompts, indexes 0 to 4.
     */
    fun getSpeakConfirmWorkMessage(): String {
        val random = (0..4).random()
        return speakConfirmWorkList[random]
    }

    /**
     * There are five new-quantity questions, indexes 0 to 4.
     */
    fun getSayNewQuantityMessage(): String {
        val random = (0..4).random()
        return sayNewQuantityList[random]
    }

    /**
     * There are seven grid-or-stock prompts, indexes 0 to 6.
     */
    fun getSayAlterGridStockMessage(): String {
        val random = (0..6).random()
        return sayAlterGridStockList[random]
    }

    /**
     * There are four extra-point prompts, indexes 0 to 3.
     */
    fun getSayExtraPointMessage(): String {
        val random = (0..3).random()
        return sayExtraPointList[random]
    }

    /**
     * There are four barcode prompts, indexes 0 to 3; the first two have the same wording as the
     * first two quantity and capacity prompts.
     */
    fun getSayEantMessage(): String {
        val random = (0..3).random()
        return sayEANList[random]
    }
}
