/*
 * Checks Brazilian CPF and CNPJ numbers and formats them for display. Each check recomputes the
 * two check digits from the leading digits with a weighted sum mod 11. Punctuation is stripped
 * first, so masked and bare numbers give the same result.
 */
package br.com.weltalix.gondolaperfeita.utils

/**
 * CPF (11 digits) and CNPJ (14 digits) checks by their check digits, and their display masks.
 */
object FieldMask {

    private fun digits(value: String) = value.filter { it.isDigit() }

    private fun checkDigit(numbers: String, weights: List<Int>): Int {
        // Sums each digit times its weight and takes the remainder mod 11; e.g. a sum of 295
        // leaves 9.
        val rest = numbers.mapIndexed { i, c -> (c - '0') * weights[i] }.sum() % 11
        // A remainder of 0 or 1 gives check digit 0, otherwise 11 minus it; the remainder 9 above
        // gives 2.
        return if (rest < 2) 0 else 11 - rest
    }

    fun cpfIsValid(value: String): Boolean {
        val cpf = digits(value)
        // Repeated-digit numbers such as 11111111111 pass the check-digit arithmetic, so they are
        // rejected first.
        if (cpf.length != 11 || cpf.all { it == cpf[0] }) return false
        val first = checkDigit(cpf.substring(0, 9), (10 downTo 2).toList())
        // The second digit also weighs the first check digit, so it covers ten digits.
        val second = checkDigit(cpf.substring(0, 10), (11 downTo 2).toList())
        return cpf[9] - '0' == first && cpf[10] - '0' == second
    }

    fun isCNPJ(value: String): Boolean {
        val cnpj = digits(value)
        if (cnpj.length != 14 || cnpj.all { it == cnpj[0] }) return false
        val first = checkDigit(cnpj.substring(0, 12), listOf(5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2))
        val second = checkDigit(cnpj.substring(0, 13), listOf(6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2))
        return cnpj[12] - '0' == first && cnpj[13] - '0' == second
    }

    /** 12345678909 gives 123.456.789-09. */
    fun addCpfMask(value: String): String =
        digits(value).replace(Regex("(\\d{3})(\\d{3})(\\d{3})(\\d{2})"), "$1.$2.$3-$4")

    /** 11222333000181 gives 11.222.333/0001-81. */
    fun addCnpjMask(value: String): String =
        digits(value).replace(Regex("(\\d{2})(\\d{3})(\\d{3})(\\d{4})(\\d{2})"), "$1.$2.$3/$4-$5")
}
