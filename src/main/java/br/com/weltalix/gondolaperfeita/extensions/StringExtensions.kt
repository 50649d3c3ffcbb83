/*
 * Converts Portuguese number words in free text into digits. It first runs a shared, ordered
 * replacement list and then a fixed chain of single-word replacements, and finally strips letters,
 * signs and spaces. toNumbers parses the result as an Int, while toNumbersString returns it as
 * text. Separately, it counts space-separated pieces and rebuilds a fixed set of uppercase
 * unaccented words with their accents, in capitalized form.
 */
package br.com.weltalix.gondolaperfeita.extensions

import java.util.Locale

/**
 * Number words the mapping below would misread: longer words go first, so "dezoito" is not read as
 * "dez" and "oito", and "vinte e cinco" gives 25.
 */
private val numberWords = listOf(
    "nenhuma" to "0", "nenhum" to "0", "dezesseis" to "16", "dezessete" to "17", "dezoito" to "18",
    "dezenove" to "19", "onze" to "11", "doze" to "12", "treze" to "13", "quatorze" to "14",
    "catorze" to "14", "quinze" to "15", "três" to "3", "tres" to "3", "quatro" to "4",
    "cinco" to "5", "seis" to "6"
) + listOf("vinte", "trinta", "quarenta", "cinquenta", "sessenta", "setenta", "oitenta", "noventa")
    .flatMapIndexed { i, tens -> listOf("$tens e " to "${i + 2}", tens to "${i + 2}0") }

/**
 * Lowercases once, then runs every pair over the whole text in list order, so the units are
 * already digits before the "tens e " pairs join them onto the tens digit.
 */
private fun String.replaceNumberWords() =
    numberWords.fold(lowercase()) { text, (word, digits) -> text.replace(word, digits) }

/**
 * Parses the converted text as an Int. Input that leaves no digits throws NumberFormatException
 * from toInt, and so does input that leaves a character the stripping keeps, such as a comma or
 * dot.
 */
fun String.toNumbers() : Int {
    // Words the shared list lacks are replaced here. For example, "quarenta e dois" leaves the
    // list as "4dois", becomes "42" here and returns 42.
    return replaceNumberWords()
            .replace("uma", "1")
            .replace("um", "1")
            .replace("hum", "1")
            .replace("umm", "1")
            .replace("duas", "2")
            .replace("dois", "2")
            .replace("meia", "6")
            .replace("sei", "6")
            .replace("sete", "7")
            .replace("oito", "8")
            .replace("nove", "9")
            .replace("dez", "10")
            .replace("meia dúzia", "6")
            .replace("1 dúzia", "12")
            .replace("zero", "0")
            .replace("-", "")
            .replace("+", "")
            .replace("[^\\p{ASCII}]".toRegex(), "")
            .replace("[*a-zA-Z]".toRegex(), "")
        .replace(" ", "")
            .toInt()
}

/**
 * Does the same conversion as toNumbers, also drops "/", and returns the text unparsed, so it does
 * not throw and yields "" when nothing numeric remains.
 */
fun String.toNumbersString() : String {
    return replaceNumberWords()
        .replace("uma", "1")
        .replace("um", "1")
        .replace("hum", "1")
        .replace("umm", "1")
        .replace("duas", "2")
        .replace("dois", "2")
        .replace("meia", "6")
        .replace("sei", "6")
        .replace("sete", "7")
        .replace("oito", "8")
        .replace("nove", "9")
        .replace("dez", "10")
        .replace("meia dúzia", "6")
        .replace("1 dúzia", "12")
        .replace("zero", "0")
        .replace("-", "")
        .replace("/", "")
        .replace("+", "")
        .replace("[^\\p{ASCII}]".toRegex(), "")
        .replace("[*a-zA-Z]".toRegex(), "")
        .replace(" ", "")
}

/**
 * Counts the pieces split on single spaces, so "" gives 1 and "a  b" gives 3.
 */
fun String.wordCount() : Int{
    return this.split(" ").size
}

/**
 * Rebuilds the text piece by piece, lowercased and capitalized with a trailing space each, e.g.
 * "OLEO DE COCO" gives "Óleo De Coco ".
 */
fun String.toCompareString() : String{
    var newString = ""
    val listSplit = ArrayList(this.split(" "))
    val listSize = listSplit.size
    for( i in 0..listSize-1){
        // Matches are whole, case-sensitive pieces, so "oleo" or "OLEO," fall to the else branch,
        // and a listed hyphenated word such as "POS-QUIMICA" keeps its hyphen: "Pós-química".
        when(listSplit[i]){
            "POS-QUIMICA" ->listSplit[i] = "PÓS-QUÍMICA"
            "HIDRATACAO" -> listSplit[i] = "HIDRATAÇÃO"
            "RECONSTRUCAO" -> listSplit[i] = "RECONSTRUÇÃO"
            "NUTRICAO" -> listSplit[i] = "NUTRIÇÃO"
            "MASCARA" -> listSplit[i] = "MÁSCARA"
            "VOLUMAO" -> listSplit[i] = "VOLUMÃO"
            "DEFINICAO" -> listSplit[i] = "DEFINIÇÃO"
            "DETOX" -> listSplit[i] = "DETOX"
            "MAGICA" -> listSplit[i] = "MÁGICA"
            "OLEO" -> listSplit[i] = "ÓLEO"
            "AGUA" -> listSplit[i] = "ÁGUA"
            "SOLUCAO" -> listSplit[i] = "SOLUÇÃO"
            "ALCOOL" -> listSplit[i] = "ÁLCOOL"
            "DIARIO" -> listSplit[i] = "DIÁRIO"
            "MEDIO" -> listSplit[i] = "MÉDIO"
            "CEARA" -> listSplit[i] = "CEARÁ"
            "LILAS" -> listSplit[i] = "LILÁS"
            "LIQUIDO" ->listSplit[i] = "LÍQUIDO"
            "TRANSICAO" ->listSplit[i] = "TRANSIÇÃO"
            "PE" ->listSplit[i] = "PÉ"
            "PALHACO" ->listSplit[i] = "PALHAÇO"
            "EMBARACO" ->listSplit[i] = "EMBARAÇO"
            "FORCA" ->listSplit[i] = "FORÇA"
            else -> if(listSplit[i] == listSplit[i]){
                // The spelled-out hyphen stays inside one piece, so only its first letter is
                // capitalized: "A-B" gives "A menos b".
                listSplit[i] = listSplit[i].replace("-"," Menos ")
            }
        }
        // Every piece gets a space appended, including the empty pieces left by doubled spaces.
        newString = newString.plus(listSplit[i].toLowerCase(Locale("Pt", "BR")).capitalize()).plus(" ")

    }
    // The result always ends with a space, and empty input returns a single space.
    return newString
}
