/*
 * Shows the customer's loyalty barcode page: a header image, the loyalty card number as the title,
 * a barcode image fetched asynchronously and, when loyalty is enabled, a points balance shown
 * after a balance refresh. onViewCreated starts both requests and puts each area into its loading
 * state. The two inner callback classes end those states and fill in the results when the injected
 * tasker and balance sync call back. Each area shows loading by swapping a content view for a
 * progress bar in the shared view binding.
 */
package app.loyalty;

import app.checkout.LoyaltyBalanceSync;

import app.ui.binding.ImageAndProgressBinding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.tasker.customer.impl.LoyaltyBarcodeTasker;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import colors.ColorsManager;

import com.norsarel.ao.core.R;

@SuppressWarnings("rawtypes")
public final class ClutchLoyaltyBarcodeFragment extends BaseViewBindingPageFragment<ImageAndProgressBinding> {

    /**
     * Public so that the injector's static setters can assign it.
     */
    @Inject
    public ClutchLoyaltyButler clutchLoyaltyButler;

    @Inject
    public LoyaltyBalanceSync clutchAvailableRewardsCoordinator;

    @Inject
    public LoyaltyBarcodeTasker loyaltyBarcodeTasker;

    public ClutchLoyaltyBarcodeFragment() {
    }

    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.BARCODE;
    }

    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    protected void inflate(LayoutInflater inflater) {
        this.setFragBinding(ImageAndProgressBinding.inflate(inflater));
    }

    protected String getFragmentLabel() {
        String headingText = this.stringsManager.get(R.string.barcodeTitle);
        return headingText;
    }

    public boolean useNavigationMenu() {
        return false;
    }

    /**
     * Barcode area state: while loading, the barcode image (imageEnd) is hidden and the
     * progressStart spinner is shown, and the reverse otherwise. Does nothing when
     * getFragBinding() returns null.
     */
    private final void setBarcodeLoading(boolean barcodeLoading) {
        ImageAndProgressBinding binding = this.getFragBinding();
        if (binding != null) {
            binding.imageEnd.setVisibility(barcodeLoading ? View.GONE : View.VISIBLE);
            binding.progressStart.setVisibility(barcodeLoading ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Points area state, same pattern: the subtitle text and the progressEnd spinner are shown
     * alternately.
     */
    private final void setPointsLoading(boolean pointsLoading) {
        ImageAndProgressBinding binding = this.getFragBinding();
        if (binding != null) {
            binding.subtitleText.setVisibility(pointsLoading ? View.GONE : View.VISIBLE);
            binding.progressEnd.setVisibility(pointsLoading ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ImageAndProgressBinding binding = this.getFragBinding();
        if (binding != null) {
            // The header image comes from a named asset, with a tinted placeholder drawable shown
            // until it loads.
            this.imageLoader.load(ImageLoadConfig.newBuilder(binding.imageStart).setImageName(this.getTextValue(R.string.barcodeHeaderImageName)).setPlaceholderDrawableResourceId(R.drawable.barcodeHeaderPlaceholder).setPlaceholderDrawableTintResourceId(R.color.barcodeHeaderTint).build());
            ColorsManager colors = this.colorsManager;
            ProgressBar progressBar = binding.progressStart;
            colors.tintProgressBar(progressBar, R.color.progressTint);
            // The spinner is shown before the request starts, so it stays visible until
            // BarcodeBitmapCallback ends the loading state, whether or not a bitmap arrives.
            this.setBarcodeLoading(true);
            this.getLoyaltyBarcodeTasker().getClutchLoyaltyBarcode(new BarcodeBitmapCallback(binding));
            // The title shows the raw card number. The content description puts a label, then a
            // space, before it, so label L and number 1234 give "L 1234".
            String cardNumber = this.customerButler.getClutchLoyaltyNumber();
            binding.titleText.setText(cardNumber);
            String descriptionText = this.getResources().getString(R.string.loyaltyNumberDescription) + " " + cardNumber;
            binding.titleText.setContentDescription(descriptionText);
            // Points are requested only when loyalty is enabled. Otherwise the subtitle keeps its
            // layout visibility and no points spinner appears.
            if (this.settingsButler.isLoyaltyEnabled()) {
                this.setPointsLoading(true);
                this.getClutchAvailableRewardsCoordinator().refreshProgramBalances(new PointsUpdateCallback(binding));
            }

        }
    }

    /**
     * Static forwarders that the inner callback classes use to reach this fragment's private
     * setters and its stringsManager.
     */
    public static final void applyBarcodeLoading(ClutchLoyaltyBarcodeFragment fragment, boolean barcodeLoading) {
        fragment.setBarcodeLoading(barcodeLoading);
    }

    public static final void applyPointsLoading(ClutchLoyaltyBarcodeFragment fragment, boolean pointsLoading) {
        fragment.setPointsLoading(pointsLoading);
    }

    public static final IStringsManager getStringsManager(ClutchLoyaltyBarcodeFragment fragment) {
        return fragment.stringsManager;
    }

    public final ClutchLoyaltyButler getClutchLoyaltyButler() {
        return this.clutchLoyaltyButler;
    }

    public final LoyaltyBalanceSync getClutchAvailableRewardsCoordinator() {
        return this.clutchAvailableRewardsCoordinator;
    }

    public final LoyaltyBarcodeTasker getLoyaltyBarcodeTasker() {
        return this.loyaltyBarcodeTasker;
    }

    /** Shows the points balance once the program balances have been refreshed. */
    private final class PointsUpdateCallback extends Lambda implements Function0 {
        private final ImageAndProgressBinding binding;

        PointsUpdateCallback(ImageAndProgressBinding binding) {
            // Arity 0: the balance sync calls it with no arguments.
            super(0);
            this.binding = binding;
        }

        @Override
        public Object invoke() {
            this.updatePoints();
            return Unit.INSTANCE;
        }

        /**
         * Ends the points loading state, then puts the butler's current point count, as a string,
         * into the points format. For example, 250 points fills the format's argument with "250".
         */
        public final void updatePoints() {
            applyPointsLoading(ClutchLoyaltyBarcodeFragment.this, false);
            binding.subtitleText.setText(getStringsManager(ClutchLoyaltyBarcodeFragment.this).get(R.string.loyaltyPointsFormat, String.valueOf(ClutchLoyaltyBarcodeFragment.this.getClutchLoyaltyButler().getPoints())));
        }
    }

    /** Shows the loaded barcode image, if any, and ends the barcode loading state. */
    private final class BarcodeBitmapCallback extends Lambda implements Function1 {
        private final ImageAndProgressBinding binding;

        BarcodeBitmapCallback(ImageAndProgressBinding binding) {
            // Arity 1: the tasker passes the bitmap as the single argument.
            super(1);
            this.binding = binding;
        }

        @Override
        public Object invoke(Object bitmap) {
            // Bridges the untyped Function1 call to the typed overload. An argument that is not a
            // Bitmap throws ClassCastException here.
            this.invoke((Bitmap) bitmap);
            return Unit.INSTANCE;
        }

        public final void invoke(Bitmap it) {
            // A null bitmap leaves the image view unchanged, but loading still ends, so the
            // spinner is cleared even when no image arrives.
            if (it != null) {
                binding.imageEnd.setImageBitmap(it);
            }

            applyBarcodeLoading(ClutchLoyaltyBarcodeFragment.this, false);
        }
    }
}
