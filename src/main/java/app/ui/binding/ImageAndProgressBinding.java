/*
 * Exposes two image views, two progress bars, a title and a subtitle inside a RelativeLayout
 * content area, and inflates that layout. All seven references are final and set once by the
 * constructor. The inflate path passes no parent and attachToRoot false, so the returned root view
 * has no parent until the caller adds it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageAndProgressBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageStart;
    @NonNull
    public final android.widget.ImageView imageEnd;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView titleText;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView subtitleText;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar progressStart;
    @NonNull
    public final android.widget.ProgressBar progressEnd;
    protected ImageAndProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageStart, android.widget.ImageView imageEnd
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView titleText
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView subtitleText
        , android.widget.RelativeLayout contentLayout, android.widget.ProgressBar progressStart
        , android.widget.ProgressBar progressEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.progressStart = progressStart;
        this.progressEnd = progressEnd;
    }

    /**
     * Shortcut for inflateWithComponent with a null component.
     */
    @NonNull
    public static ImageAndProgressBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, null);
    }

    /**
     * With no parent, the layout_ attributes on the layout's root element are not turned into
     * LayoutParams. The container the caller adds the view to supplies them instead.
     */
    @NonNull
    public static ImageAndProgressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        return (ImageAndProgressBinding) ViewDataBinding.inflateInternal(inflater, com.norsarel.ao.core.R.layout.frag_clutch_barcode, null, false, component);
    }
}
