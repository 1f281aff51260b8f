package app.nearby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The row that heads a section of the nearby sites list (favorites, nearby).
 */
public final class HeaderHolder extends RecyclerView.ViewHolder {
    private final View sectionView;
    private final CustomTextView sectionTitle;

    /**
     * Views passed as null are looked up in the row.
     */
    public HeaderHolder(View itemView, View sectionView, CustomTextView sectionTitle) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        this.sectionView = sectionView != null ? sectionView : itemView.findViewById(R.id.sectionView);
        this.sectionTitle = sectionTitle != null ? sectionTitle : (CustomTextView) itemView.findViewById(R.id.sectionTitle);
    }

    // Default-argument bridge: bits 2 and 4 of the mask take the row's own sectionView and
    // sectionTitle.
    public HeaderHolder(View itemView, View sectionView, CustomTextView sectionTitle, int mask, DefaultConstructorMarker marker) {
        this(itemView, (mask & 2) != 0 ? null : sectionView, (mask & 4) != 0 ? null : sectionTitle);
    }

    public final View getSectionView() {
        return this.sectionView;
    }

    public final CustomTextView getSectionTitle() {
        return this.sectionTitle;
    }
}
