/*
 * Shows a score-based feedback form. At first the page shows only the header, the disclaimer and
 * the rating widget. Once the customer rates, the listener stores the score, picks a response type
 * and prompt text from it, and reveals the comment field and submit button. Submitting cancels a
 * pending feedback notification, sets the button to its spinning state, and sends the rating and
 * comment through the injected submit tasker, sending again once if that fails. Both paths end by
 * navigating to the submission target with the response type, so a rating has to come before
 * submit.
 */
package app.feedback

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.navigation.NavigationTarget
import app.navigation.params.FeedbackRatingParams
import com.norsarel.ao.core.R
import app.ui.binding.FeedbackBinding
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker
import com.norsarel.ao.core.control.tasker.loyalty.impl.SubmitFeedbackTasker
import com.norsarel.ao.core.model.feedback.FeedbackRatingType
import com.norsarel.ao.core.model.images.ImageLoadConfig
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment
import com.norsarel.ao.core.ui.custom.widget.customerVoice.CustomerVoiceWidget
import javax.inject.Inject

class FeedbackFragment : BaseViewBindingPageFragment<FeedbackBinding?>() {

    @field:Inject
    protected lateinit var notifyFeedbackTasker: INotifyFeedbackTasker

    @field:Inject
    protected lateinit var submitFeedbackTasker: SubmitFeedbackTasker

    /**
     * Last score read from the rating widget. It stays 0 until onRated runs, and submit sends it
     * with the comment.
     */
    private var rating = 0
    /**
     * Assigned only in onRated. navigateToSubmission reads it, so that method needs a rating to
     * have been made first.
     */
    private lateinit var responseType: FeedbackRatingType

    private val ratingListener: CustomerVoiceWidget.OnCustomerVoiceRatingListener =
        object : CustomerVoiceWidget.OnCustomerVoiceRatingListener {
            override fun onPreRating() {}

            // Each rating reads the widget value again and maps it to a bucket with its own prompt
            // text: for example, 6 gives DETRACTOR, 7 or 8 gives PASSIVE, and 9 or above gives
            // PROMOTER.
            override fun onRated() {
                fragBinding?.let { binding ->
                    rating = binding.customerVoice.currentValue
                    responseType = when {
                        rating < 7 -> {
                            binding.ratingPrompt.text = stringsManager[R.string.feedbackDetractorText]
                            FeedbackRatingType.DETRACTOR
                        }

                        rating < 9 -> {
                            binding.ratingPrompt.text = stringsManager[R.string.feedbackPassiveText]
                            FeedbackRatingType.PASSIVE
                        }

                        else -> {
                            binding.ratingPrompt.text = stringsManager[R.string.feedbackPromoterText]
                            FeedbackRatingType.PROMOTER
                        }
                    }
                }
                // Runs even when the binding is gone, in which case updateFormVisibility does
                // nothing.
                updateFormVisibility(true)
            }
        }

    override fun getDrawerModule(): BasePageFragment.DrawerSection? {
        return null
    }

    override fun getFragmentLabel(): String {
        return stringsManager[R.string.feedbackTitle]
    }

    override fun inflate(inflater: LayoutInflater) {
        fragBinding = FeedbackBinding.inflate(inflater)
    }

    override fun inject() {
        EngageDaggerManager.getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts, the listener and the logo are set only while the binding exists. The disclaimer
        // swaps a placeholder string for its replacement, matching case exactly.
        fragBinding?.let { binding ->
            binding.backgroundView.setBackgroundColor(colorsManager.getColor(R.color.feedbackBackground))
            // Feedback prompt
            binding.ratingPrompt.text = stringsManager[R.string.feedbackRatingPrompt]
            // Header
            binding.headerText.text = stringsManager[R.string.feedbackHeader]
            // Disclaimer
            binding.disclaimerText.text = stringsManager[R.string.feedbackDisclaimer].replace(
                getString(R.string.feedbackDisclaimerPlaceholder),
                getString(R.string.feedbackDisclaimerReplacement),
                false
            )
            binding.customerVoice.setCustomerVoiceRatingListener(ratingListener)
            // Comment
            binding.comment.hint = stringsManager[R.string.feedbackCommentHint]
            binding.submitButton.apply {
                // Submit button
                setTextRight(stringsManager[R.string.feedbackSubmit])
                setRightOnClickListener { view1: View ->
                    this@FeedbackFragment.onSubmitClick(
                        view1
                    )
                }
            }
            imageLoader.loadImage(
                ImageLoadConfig.newBuilder(binding.logoImage)
                    .setImageName(getString(R.string.feedbackImageName))
                    .setPlaceholderDrawableResourceId(R.drawable.imagePlaceholder)
                    .setPlaceholderDrawableTintResourceId(R.color.imagePlaceholderTint)
                    .build()
            )
        }
        // Hides the prompt and comment until the first rating, which calls
        // updateFormVisibility(true).
        updateFormVisibility(false)
    }

    private fun onSubmitClick(view: View) {
        // The notification is cancelled even if the binding is gone and nothing is sent.
        notifyFeedbackTasker.cancelNotification()
        fragBinding?.let { binding ->
            binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN)
            val submitComment = binding.comment.text

            // The comment is read once and reused by the second call, so both calls send the same
            // rating and text.
            submitFeedbackTasker.submitFeedback(
                rating, submitComment!!,
                onSuccess = { this.navigateToSubmission() },
                onFailure = {
                    // On error, send the feedback again and navigate from that call's final callback.
                    submitFeedbackTasker.submitFeedback(
                        rating, submitComment,
                        onComplete = { this.navigateToSubmission() }
                    )
                }
            )
        }
    }

    private fun navigateToSubmission() {
        navigateToTargetFromInitiator(
            NavigationTarget.FEEDBACK_SUBMISSION_BUTTON_PRESSED,
            FeedbackRatingParams(responseType)
        )
    }

    private fun updateFormVisibility(visible: Boolean) {
        fragBinding?.let { binding ->
            binding.ratingPrompt.visibility = if (visible) View.VISIBLE else View.GONE
            binding.comment.visibility = if (visible) View.VISIBLE else View.GONE
            // State 0 goes with the shown form and state 1 with the hidden form.
            binding.submitButton.setButtonRightState(if (visible) 0 else 1)
            // Focus moves to the comment only when the rating widget does not hold it, so rating
            // input is not interrupted.
            if (visible && !binding.customerVoice.isRatingFocused()) {
                binding.comment.requestFocus()
            }
        }
    }
}
