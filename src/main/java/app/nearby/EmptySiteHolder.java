package app.nearby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.IconButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The row shown in place of sites when a section has none, with a message and an action.
 */
public final class EmptySiteHolder extends RecyclerView.ViewHolder {
    private final CustomTextView titleView;
    private final IconButton actionButton;

    /**
     * Views passed as null are looked up in the row.
     */
    public EmptySiteHolder(View itemView, CustomTextView titleView, IconButton actionButton) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.titleView = titleView != null ? titleView : (CustomTextView) itemView.findViewById(R.id.titleView);
        this.actionButton = actionButton != null ? actionButton : (IconButton) itemView.findViewById(R.id.actionButton);
    }

    // Default-argument bridge: bits 2 and 4 of the mask take the row's own views.
    public EmptySiteHolder(View itemView, CustomTextView titleView, IconButton actionButton, int mask, DefaultConstructorMarker marker) {
        this(itemView, (mask & 2) != 0 ? null : titleView, (mask & 4) != 0 ? null : actionButton);
    }

    public final CustomTextView getTitleView() {
        return this.titleView;
    }

    public final IconButton getActionButton() {
        return this.actionButton;
    }
}
