/*
 * Shows the customer's loyalty card page. The page has a header image, the card number as text and
 * the same number as a Code 128 barcode bitmap. The bitmap is taken from the barcode butler's
 * memory cache, or drawn and then cached when the cache is empty. When loyalty is enabled, a
 * spinner shows while the loyalty plan loads. When the plan arrives, the callback shows the points
 * line, refreshes the rewards and shows the punch card, but only if the view still exists.
 */
package app.loyalty;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.ImageAndProgressBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.impl.LoyaltyBarcodeButler;
import com.norsarel.ao.core.control.tasker.loyalty.ILoyaltyPlanTasker;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.custom.layout.LoyaltyPunchCardCanvas;

/**
 * The barcode page of the customer's Aloha loyalty card: its number and the number as a Code 128
 * barcode, drawn once per session and kept in the barcode butler's cache; below them the member's
 * standings (points, comp balance and available rewards) and the punch card, once loaded.
 */
public class AlohaLoyaltyBarcodeFragment extends BaseViewBindingPageFragment<ImageAndProgressBinding> {

    /**
     * The size in pixels asked of the barcode writer. The bitmap takes its size from the matrix
     * the writer returns.
     */
    private static final int BARCODE_WIDTH = 600;
    private static final int BARCODE_HEIGHT = 200;

    protected LoyaltyBarcodeButler loyaltyBarcodeButler;

    protected ILoyaltyPlanTasker loyaltyPlanTasker;

    protected ILoyaltyButler loyaltyButler;

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.BARCODE;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        setFragBinding(ImageAndProgressBinding.inflate(inflater));
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.barcodeTitle);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageAndProgressBinding binding = getFragBinding();
        imageLoader.load(ImageLoadConfig.newBuilder(binding.imageStart)
                .setImageName(getString(R.string.barcodeHeaderImageName))
                .setPlaceholderDrawableResourceId(R.drawable.barcodeHeaderPlaceholder)
                .setPlaceholderDrawableTintResourceId(R.color.barcodeHeaderTint)
                .build());
        String cardNumber = customerButler.getLoyaltyCardNumber();
        binding.titleText.setText(cardNumber);
        // Screen readers hear the label followed by the number, instead of the number alone.
        binding.titleText.setContentDescription(getString(R.string.loyaltyNumberDescription) + " " + cardNumber);
        // Both spinners start hidden. progressEnd is shown again only while the loyalty plan
        // loads.
        binding.progressEnd.setVisibility(View.GONE);
        binding.progressStart.setVisibility(View.GONE);
        // The cache is set up before it is read.
        loyaltyBarcodeButler.initializeBarcodeMemoryCache();
        Bitmap barcode = loyaltyBarcodeButler.getLoyaltyBarCodeFromMemCache();
        // A barcode is drawn only when the cache is empty and there is a card number. With no
        // number the barcode image is left unset.
        if (barcode == null && cardNumber != null && !cardNumber.isEmpty()) {
            barcode = drawBarcode(cardNumber);
            loyaltyBarcodeButler.setLoyaltyBarcodeMemCache(barcode);
        }
        if (barcode != null) {
            binding.imageEnd.setImageBitmap(barcode);
        }
        // The plan request and the rewards section apply only when loyalty is enabled. Otherwise
        // the page shows only the number and the barcode.
        if (settingsButler.isLoyaltyEnabled()) {
            binding.subtitleText.setVisibility(View.GONE);
            binding.progressEnd.setVisibility(View.VISIBLE);
            LoyaltyRewardsRenderer rewards = new LoyaltyRewardsRenderer(requireActivity(),
                    view.findViewById(R.id.rewardsContainer), view.findViewById(R.id.rewardsEmptyText));
            LoyaltyPunchCardCanvas punchCard = view.findViewById(R.id.punchCard);
            loyaltyPlanTasker.getLoyaltyPlan(() -> {
                // The answer can arrive after the view is destroyed. A null binding then skips
                // every view update.
                if (getFragBinding() != null) {
                    binding.progressEnd.setVisibility(View.GONE);
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(stringsManager.get(R.string.loyaltyPointsFormat, String.valueOf(loyaltyButler.getPoints())));
                    rewards.refresh();
                    punchCard.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private static Bitmap drawBarcode(String contents) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT);
            // The pixels are stored row by row, so pixel (x, y) is at y × width + x. In a 600-wide
            // matrix, pixel (5, 2) is at 2 × 600 + 5 = 1205.
            int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
