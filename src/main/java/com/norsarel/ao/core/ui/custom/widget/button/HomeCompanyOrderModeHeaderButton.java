/*
 * Builds the header variant, which has only a label. It assigns no icon view, so setup skips the
 * image load and fills only the text from the inflated header layout.
 */
package com.norsarel.ao.core.ui.custom.widget.button;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import com.norsarel.ao.core.R;

public final class HomeCompanyOrderModeHeaderButton extends BaseOrderModeButton {
    public HomeCompanyOrderModeHeaderButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        EngageDaggerManager.getInjector().inject(this);
        View v = inflate(context, R.layout.homeCompanyOrderModeHeaderButton, this);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(...)");
        setVOrderModeButton$lib_core_release(v);
        View textView = findViewById(R.id.orderModeHeaderText);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        setTvOrderMode$lib_core_release((CustomTextView) textView);
    }
}
