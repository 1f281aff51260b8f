/*
 * Holds one payment card's details; methodType is -1 unless a type is given.
 */
package com.norsarel.ao.core.model.payment

import java.util.Calendar

data class PaymentEntry(val fullName: String,
                        val cardNumber: String,
                        val cvv: String?,
                        val expirationDate: Calendar?,
                        val postalCode: String?,
                        val methodType: Int = -1)
