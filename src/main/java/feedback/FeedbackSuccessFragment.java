/*
 * Shows the page after feedback is sent. onViewCreated reads the rating type from the fragment
 * arguments as an enum ordinal. It fills the title, description and a rating-specific line from
 * the strings manager, loads two images by name, and makes the right-hand button go to the home
 * screen. The navigation menu is hidden, and injection goes through the Dagger injector.
 */
package feedback;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.navigation.NavigationTarget;
import app.ui.binding.AppbarEventbus2Binding;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.feedback.FeedbackRatingType;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;

/**
 * The thanks after feedback was sent, with a line for the rating the customer gave
 * ("feedback_rating_type", FeedbackRatingParams). Done goes home.
 */
public class FeedbackSuccessFragment extends BaseViewBindingPageFragment<AppbarEventbus2Binding> {

    @Override
    protected String getFragmentLabel() {
        return "Feedback Success";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        setFragBinding(AppbarEventbus2Binding.inflate(inflater));
    }

    @Override
    public boolean useNavigationMenu() {
        // Returning false keeps the navigation menu off this page.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppbarEventbus2Binding binding = getFragBinding();
        // A missing bundle or key gives -1, which the next line turns into null.
        int ordinal = getArguments() != null ? getArguments().getInt("feedback_rating_type", -1) : -1;
        // The stored int is an ordinal, so any value outside 0 to values().length - 1 yields null
        // instead of throwing. For example, -1 or the ordinal just past the last constant both
        // give null.
        FeedbackRatingType type = ordinal >= 0 && ordinal < FeedbackRatingType.values().length ? FeedbackRatingType.values()[ordinal] : null;
        binding.tvFeedbackTitle.setText(stringsManager.get(R.string.feedbackSubmittedTitle));
        binding.tvFeedbackDescription.setText(stringsManager.get(R.string.feedbackSubmittedDescription));
        // Null, or any type other than these three, falls through to the generic submitted label.
        binding.tvFeedbackType.setText(type == FeedbackRatingType.PROMOTER ? stringsManager.get(R.string.feedbackPromoterMessage)
                : type == FeedbackRatingType.PASSIVE ? stringsManager.get(R.string.feedbackPassiveMessage)
                : type == FeedbackRatingType.DETRACTOR ? stringsManager.get(R.string.feedbackDetractorMessage)
                : stringsManager.get(R.string.feedbackSubmittedLabel));
        // Both image names come from getString resources rather than the strings manager, and are
        // loaded by name through the shared image loader.
        imageLoader.loadImage(ImageLoadConfig.newBuilder(binding.ivFeedbackImage)
                .setImageName(getString(R.string.feedbackImageName))
                .build());
        imageLoader.loadImage(ImageLoadConfig.newBuilder(binding.ivCoffeeIcon)
                .setImageName(getString(R.string.feedbackIconImageName))
                .build());
        binding.button.setTextRight(stringsManager.get(R.string.feedbackDoneButton));
        binding.button.setRightOnClickListener(v -> navigateToTargetFromInitiator(NavigationTarget.ROOT_HOME_SELECTED, true));
    }
}
