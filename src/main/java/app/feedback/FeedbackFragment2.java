/*
 * Shows the screen a user sees after submitting feedback. onCreate reads a rating type from the
 * fragment arguments, and onViewCreated fills the header colour, title, description, a message
 * chosen by that rating and a done button, then loads two images. Text comes from the injected
 * strings manager, while image names come from Android resources. Tapping done disables the
 * button's right side and finishes the host activity.
 */
package app.feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.ui.binding.AppbarEventbus2Binding;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.feedback.FeedbackRatingType;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;

import com.norsarel.ao.core.R;

/**
 * A simple feedback submitted fragment
 */
public final class FeedbackFragment2 extends BaseViewBindingPageFragment<AppbarEventbus2Binding> {
    /**
     * Stays null when the fragment has no arguments bundle, which makes the rating message blank.
     */
    private FeedbackRatingType ratingType;

    /**
     * The binding can be null if the view is gone, so the button update is skipped then, but the
     * activity is finished either way.
     */
    private final View.OnClickListener backClickListener = view -> {
        AppbarEventbus2Binding fragBinding = getFragBinding();
        if (fragBinding != null) {
            ButtonBlock button = fragBinding.button;
            if (button != null) {
                button.setButtonRightState(ButtonBlock.BUTTON_STATE_1_DISABLE);
            }
        }
        getBaseActivity().finish();
    };

    @Override
    protected void inject() {
        // Uses the shared Dagger injector to fill this fragment's injected members before they are
        // read.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        // Stores the inflated binding, so the later getFragBinding calls can return it.
        setFragBinding(AppbarEventbus2Binding.inflate(inflater));
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        // This page has no drawer section.
        return null;
    }

    @Override
    protected String getFragmentLabel() {
        // The label comes from the strings manager, not straight from Android resources.
        return stringsManager.get(R.string.feedbackSubmittedLabel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The rating is passed as an enum ordinal. A missing key falls back to PASSIVE's
            // ordinal and shows the passive message. A stored int outside 0 to values().length
            // minus 1 throws an index exception here.
            ratingType = FeedbackRatingType.values()[arguments.getInt("feedback_rating_type",
                    FeedbackRatingType.PASSIVE.ordinal())];
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppbarEventbus2Binding fragBinding = getFragBinding();
        if (fragBinding != null) {
            fragBinding.header.setBackgroundColor(colorsManager.getColor(R.color.feedbackHeaderBackground));
            fragBinding.tvFeedbackTitle.setText(stringsManager.get(R.string.feedbackSubmittedTitle));
            fragBinding.tvFeedbackDescription.setText(stringsManager.get(R.string.feedbackSubmittedDescription));
            String ratingText;
            // ratingType is null only when onCreate saw no arguments.
            if (ratingType == null) {
                ratingText = "";
            } else {
                switch (ratingType) {
                    case DETRACTOR:
                        ratingText = stringsManager.get(R.string.feedbackDetractorMessage);
                        break;
                    case PASSIVE:
                        ratingText = stringsManager.get(R.string.feedbackPassiveMessage);
                        break;
                    case PROMOTER:
                        ratingText = stringsManager.get(R.string.feedbackPromoterMessage);
                        break;
                    // Any other rating constant leaves the text empty instead of showing a
                    // message.
                    default:
                        ratingText = "";
                        break;
                }
            }
            fragBinding.tvFeedbackType.setText(ratingText);
            fragBinding.button.setTextRight(stringsManager.get(R.string.feedbackDoneButton));
            fragBinding.button.setRightOnClickListener(backClickListener);
        }
        // Called outside the binding check because loadImages makes its own null check.
        loadImages();
    }

    /**
     * Loads two images into the binding. Each shows its placeholder drawable until loaded, and the
     * icon's placeholder is also tinted. Nothing loads when the binding is null.
     */
    private void loadImages() {
        AppbarEventbus2Binding binding = getFragBinding();
        if (binding != null) {
            imageLoader.load(
                    ImageLoadConfig.newBuilder(binding.ivFeedbackImage)
                            .setImageName(getString(R.string.feedbackImageName))
                            .setPlaceholderDrawableResourceId(R.drawable.feedbackImagePlaceholder)
                            .build()
            );
            imageLoader.load(
                    ImageLoadConfig.newBuilder(binding.ivCoffeeIcon)
                            .setImageName(getString(R.string.feedbackIconImageName))
                            .setPlaceholderDrawableResourceId(R.drawable.feedbackIconPlaceholder)
                            .setPlaceholderDrawableTintResourceId(R.color.feedbackIconTint)
                            .build()
            );
        }
    }
}
