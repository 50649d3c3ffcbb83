/*
 * HelpViewModel fills a LiveData list with a fixed set of help entries as soon as it is
 * constructed, and nothing here changes the list afterwards. Each private builder makes one
 * HelpFile from three Portuguese texts and appends it to the list already held in helpList. The
 * calls in init therefore set the order in which observers see the entries.
 */
package br.com.weltalix.gondolaperfeita.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.weltalix.gondolaperfeita.model.HelpFile

class HelpViewModel : ViewModel() {

    /**
     * Starts as an empty ArrayList rather than null so the builders can use !! on value. They add
     * to this same instance in place and never assign a new list.
     */
    val helpList = MutableLiveData<ArrayList<HelpFile>>(ArrayList())

    /**
     * This call order is the display order: "Onde estou?" comes first and "Voltar" comes last, so
     * reordering these lines reorders the help shown.
     */
    init {
        createWhereAmIHelp()
        createWhatToDoHelp()
        createStopHelp()
        createNextHelp()
        createJumpHelp()
        createRepeatHelp()
        createSilentHelp()
        createEmptyHelp()
        createBackHelp()
    }

    private fun createRepeatHelp() {
        val item = HelpFile(
            "Repete a ultima frase dita",
            "Repita",
            "Não entendi, repete, repetir, fale novamente, qual a pergunta?, diga novamente"
        )
        // The value is non-null here because the field initializer above runs before init.
        helpList.value!!.add(item)
    }

    private fun createWhereAmIHelp() {
        val item = HelpFile(
            "Fala a o endereço atual completo e a ultima ação a ser realizada.",
            "Onde estou?",
            "Onde parei?, em que parte eu parei?"
        )
        helpList.value!!.add(item)
    }

    private fun createBackHelp() {
        val item = HelpFile(
            "Volta para a posição anterior quando estiver coletando o inventário.",
            "Voltar",
            "Volte, anterior, errei, corrigir"
        )
        helpList.value!!.add(item)
    }


    private fun createEmptyHelp() {
        val item =
            HelpFile("É usado para informar que o produto não existe na gondola.", "Vazio", "vazio, está vazio, zerado")
        helpList.value!!.add(item)
    }

    private fun createStopHelp() {
        val item =
            HelpFile("Encerra o processo atual.", "Parar", "Concluir, sair, conclua, finalizar, fianlize, encerrar")
        helpList.value!!.add(item)
    }

    private fun createNextHelp() {
        val item = HelpFile(
            "Pula para a próxima altura, módulo ou rua na tela de inventário.",
            "Próximo",
            "Próxima, avançar, terminei"
        )
        helpList.value!!.add(item)
    }

    private fun createJumpHelp() {
        val item = HelpFile("Pula para a próxima atividade na tela de atividades.", "Pular", "Pular atividade")
        helpList.value!!.add(item)
    }

    private fun createSilentHelp() {
        val item = HelpFile(
            "Interrompe a fala da assistente e a mantem em silencio até que seja solicitada novamente.",
            "Silêncio",
            "Não pertube, já chega, não quero mais ouvir"
        )
        helpList.value!!.add(item)
    }

    private fun createWhatToDoHelp() {
        val item = HelpFile(
            "Fala a ação quer deve ser realizada na tela de atividades.",
            "O que devo fazer?",
            "O que devo fazer?"
        )
        helpList.value!!.add(item)
    }
}
