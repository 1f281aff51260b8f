/*
 * Image view that, during construction, picks one of two drawer icon drawables from the
 * drawerIconDirection XML attribute, tints it with the primary button color and shows it.
 */
package com.norsarel.ao.core.ui.custom.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import com.norsarel.ao.core.R;
import colors.ColorsManager;

public final class CustomDrawerIcon extends AppCompatImageView {

    public ColorsManager colorManager;

    public CustomDrawerIcon(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(attributeSet);
    }

    private void applyAttributes(AttributeSet attributeSet) {
        // Injection runs first because colorManager is read below to tint the drawable.
        EngageDaggerManager.getInjector().inject(this);
        if (attributeSet != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attributeSet, R.styleable.CustomDrawerIcon);
            // Defaults to 1 when the attribute is absent; only the value 0 selects the alternate
            // icon, and any other value selects the standard one.
            int drawerIconDirection = ta.getInt(
                    R.styleable.CustomDrawerIcon_drawerIconDirection, 1);

            Drawable drawable = AppCompatResources.getDrawable(getContext(), drawerIconDirection == 0 ? R.drawable.drawer_icon_alt : R.drawable.drawer_icon);

            // When the drawable cannot be loaded, the view keeps no image rather than failing.
            if (drawable != null) {
                getColorManager().tintDrawable(
                        drawable,
                        R.color.primary_button);
                setImageDrawable(drawable);
            }

            ta.recycle();
        }
    }

    public final ColorsManager getColorManager() {
        return this.colorManager;
    }

    public final void setColorManager(ColorsManager colorsManager) {
        this.colorManager = colorsManager;
    }
}
