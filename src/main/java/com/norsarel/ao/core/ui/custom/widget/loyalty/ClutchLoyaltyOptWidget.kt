/*
 * Inflates a layout into itself and exposes only its loyalty checkbox, whose state callers read
 * through isChecked and reset with clearChecked.
 */
package com.norsarel.ao.core.ui.custom.widget.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox
import com.norsarel.ao.core.R

class ClutchLoyaltyOptWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private val checkBox: CustomCheckBox

    init {
        // With this as root, View.inflate attaches the layout and returns this view, so the cast
        // holds and findViewById searches the inflated children.
        checkBox = (View.inflate(context, R.layout.clutchLoyaltyOptWidget, this) as ConstraintLayout)
            .findViewById(R.id.loyaltyOptCheckBox)
    }

    val isChecked: Boolean get() = checkBox.isChecked

    fun clearChecked() {
        checkBox.isChecked = false
        // The tint is applied after the state is cleared, so it sees the unchecked value.
        checkBox.applyButtonTint()
    }
}
