/*
 * Turns money amounts into display strings in the currency held by the settings butler. BigDecimal
 * input is rounded to two places half-up, then converted to Double, then formatted with the
 * device's default currency format, with the configured currency swapped in. Null input formats as
 * zero. The butler is injected in init, and every member reads it, so nothing works until that
 * injection has succeeded.
 */
package com.norsarel.ao.core.control.formatter.impl

import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.butler.ISettingsButler
import com.norsarel.ao.core.model.money.Money

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency

import javax.inject.Inject

class MoneyFormatter {

    @Inject lateinit var settingsButler: ISettingsButler

    /**
     * Only EUR and GBP get their own symbol; every other currency code, including unknown ones,
     * falls back to a dollar sign.
     */
    val currencySymbol: String
        get() = when (settingsButler.currency.toString()) {
            "EUR" -> "\u20ac"
            "GBP" -> "\u00A3"
            else -> "$"
        }

    val currencyCode: String
        get() = Currency.getInstance(settingsButler.localeFromCultureSetting).currencyCode

    init {
        EngageDaggerManager.getInjector().inject(this)
    }

    /**
     * A fresh formatter is built on each call, so changes to the settings currency take effect
     * immediately.
     */
    private fun format(number: Double): String {
        val symbols = NumberFormat.getCurrencyInstance() as DecimalFormat
        symbols.currency = settingsButler.currency
        return symbols.format(number)
    }

    /**
     * Example: 2.345 becomes 2.35 and 2.344 becomes 2.34; null yields 0.00 rather than failing.
     */
    fun roundMoney(money: BigDecimal?): BigDecimal {
        return if (money != null) {
            money.setScale(2, RoundingMode.HALF_UP)
        } else {
            BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP)
        }
    }

    fun format(money: Money?): String {
        return if (money != null) {
            format(money.value.toDouble())
        } else {
            format(Money().value.toDouble())
        }
    }

    fun format(money: BigDecimal?): String {
        return if (money != null) {
            format(roundMoney(money).toDouble())
        } else {
            format(BigDecimal.ZERO)
        }
    }

    /**
     * toInt drops the fractional part rather than rounding it, so 12.99 with the dollar fallback
     * prints "$12".
     */
    fun formatWithNoCents(money: Money): String {
        return currencySymbol + money.value.toInt()
    }
}
