/*
 * Builds the order-mode button variant that has both an icon and a label. It injects the managers,
 * inflates its layout into itself, and hands the root, icon and text views to the base class, so
 * that setup can load the image and fill the text.
 */
package com.norsarel.ao.core.ui.custom.widget.button;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import com.norsarel.ao.core.R;

public final class HomeCompanyOrderModeButton extends BaseOrderModeButton {
    public HomeCompanyOrderModeButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        EngageDaggerManager.getInjector().inject(this);
        // Because this view is passed as the root, inflate attaches the layout and returns the
        // root, so v is this button itself rather than the inflated child.
        View v = inflate(context, R.layout.homeCompanyOrderModeButton, this);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
        setVOrderModeButton$lib_core_release(v);
        View iconView = findViewById(R.id.orderModeIcon);
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        // The cast throws ClassCastException if the layout's orderModeIcon view is not a
        // CustomImageView.
        setIvOrderModeNormalIcon$lib_core_release((CustomImageView) iconView);
        View textView = findViewById(R.id.orderModeText);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        setTvOrderMode$lib_core_release((CustomTextView) textView);
    }
}
