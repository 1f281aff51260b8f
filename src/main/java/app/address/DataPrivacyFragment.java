/*
 * Shows a fixed data-privacy page under the account drawer section. onCreateView inflates the
 * layout, and only then can onViewCreated look up the views, tint the toolbar, load the background
 * image and wire the single return button. That button leaves the page through
 * navigateToTargetFromInitiator.
 */
package app.address;

import app.navigation.NavigationTarget;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import app.ui.login.LoginBaseFragment;

import com.norsarel.ao.core.R;

public final class DataPrivacyFragment extends LoginBaseFragment {
    /**
     * Static click target for the return button, with the fragment passed in explicitly; it sends
     * the RETURN_TO_MY_DATA_PRIVACY target with a true flag, and navigateToTargetFromInitiator
     * decides what that flag does.
     */
    private static final void onReturnClicked(DataPrivacyFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.navigateToTargetFromInitiator(NavigationTarget.RETURN_TO_MY_DATA_PRIVACY, true);
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    protected String getFragmentLabel() {
        // The title is looked up on each call; the not-null check throws if the lookup yields
        // null, instead of passing a null label on.
        String s = stringsManager.get(R.string.dataPrivacyTitle);
        Intrinsics.checkNotNullExpressionValue(s, "get(...)");
        return s;
    }

    @Override
    protected void inject() {
        // Hands this fragment to the shared injector so its dependencies are set before the view
        // methods use them.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragmentDataPrivacy, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lookup is null-checked before its cast, so a layout without one of these ids fails
        // here rather than on first use.
        View findViewById = view.findViewById(R.id.dataPrivacyBackground);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        BottomCropImageView bottomCropImageView = (BottomCropImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        Toolbar toolbar = (Toolbar) findViewById2;
        View findViewById3 = view.findViewById(R.id.dataPrivacyReturnButton);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ButtonBlock buttonBlock = (ButtonBlock) findViewById3;
        // The toolbar color comes from the colors manager at view creation, not from the layout.
        toolbar.setBackgroundColor(colorsManager.getColor(R.color.toolbarBackground));
        loadBackground(bottomCropImageView);
        // The listener only forwards to the static handler above, passing this fragment along.
        buttonBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                DataPrivacyFragment.onReturnClicked(DataPrivacyFragment.this, view2);
            }
        });
    }
}
