/*
 * Shows one selectable payment card: an image, a label, a change button and a remove icon inside a
 * clickable container. The container's background reflects the selected flag kept here. Tapping
 * the container sets the flag and recolors the background before the caller's listener runs.
 * setSelectedState lets the caller set either state. Images load through the injected ImageLoader,
 * always with a placeholder resource.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentSelectableCardViewBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import images.ImageLoader;

import kotlin.jvm.functions.Function0;

public final class PaymentSelectableCardView extends ConstraintLayout {

    @Inject public ColorsManager colorManager;
    @Inject public ImageLoader imageLoader;
    @Inject public IStringsManager stringManager;

    private boolean selected;
    private PaymentSelectableCardViewBinding binding;

    public PaymentSelectableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = PaymentSelectableCardViewBinding.inflate(inflater, this, true);
        EngageDaggerManager.getInjector().inject(this);
        // This reads colorManager, so it must come after the injection on the previous line.
        binding.changeButton.setTextColor(getColorManager().getColor(R.color.change_button_text));
    }

    /**
     * A tap can only select; only setSelectedState can clear the flag. The flag and background
     * change before the listener runs, so the listener already sees the card as selected.
     */
    private void handleCardSelected(Function0 onSelectListener) {
        selected = true;
        binding.cardContainer.setBackgroundColor(getContext().getColor(R.color.card_selected_background));
        onSelectListener.invoke();
    }

    private void handleRemoveClicked(Function0 onClick) {
        onClick.invoke();
    }

    public boolean isCardSelected() {
        return selected;
    }

    public void setSelectedState(boolean isSelected) {
        selected = isSelected;
        if (selected) {
            binding.cardContainer.setBackgroundColor(getContext().getColor(R.color.card_selected_background));
        } else {
            binding.cardContainer.setBackgroundColor(getContext().getColor(R.color.card_unselected_background));
        }
    }

    /**
     * No image name is set; only the placeholder resource is passed to the loader.
     */
    public void setImage(int placeHolderImage) {
        getImageLoader().load(ImageLoadConfig.newBuilder(binding.cardImage)
                .setPlaceholderDrawableResourceId(placeHolderImage)
                .build());
    }

    /**
     * Works like setImage, but also names the image to fetch.
     */
    public void setImageByName(String imageName, int placeHolderImage) {
        getImageLoader().load(ImageLoadConfig.newBuilder(binding.cardImage)
                .setImageName(imageName)
                .setPlaceholderDrawableResourceId(placeHolderImage)
                .build());
    }

    public ColorsManager getColorManager() {
        return colorManager;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public IStringsManager getStringManager() {
        return stringManager;
    }

    public void setChangeButton(String text) {
        binding.changeButton.setText(text);
    }

    public void setChangeButtonOnClickListener(View.OnClickListener onClickListener) {
        binding.changeButton.setOnClickListener(onClickListener);
    }

    public void setChangeButtonVisibility(int changeButtonVisibility) {
        binding.changeButton.setVisibility(changeButtonVisibility);
    }

    public void setColorManager(ColorsManager colorManager) {
        this.colorManager = colorManager;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * This replaces any earlier container listener. On Android, setOnClickListener makes a view
     * clickable again, so calling it after setSelectable(false) undoes that setting.
     */
    public void setOnSelectListener(final Function0 onSelectListener) {
        binding.cardContainer.setOnClickListener(v -> handleCardSelected(onSelectListener));
    }

    /**
     * Loads the remove icon by a name held in a string resource, with a tinted placeholder, and
     * routes its tap to onClick. Its visibility is controlled separately.
     */
    public void setRemoveCardImageButton(final Function0 onClick) {
        getImageLoader().load(ImageLoadConfig.newBuilder(binding.removeCardImage)
                .setImageName(getContext().getString(R.string.remove_card_image_name))
                .setPlaceholderDrawableResourceId(R.drawable.remove_card_placeholder)
                .setPlaceholderDrawableTintResourceId(R.color.remove_card_icon_tint)
                .build());
        binding.removeCardImage.setOnClickListener(v -> handleRemoveClicked(onClick));
    }

    public void setRemoveCardImageButtonVisibility(int cardImageButtonVisibility) {
        binding.removeCardImage.setVisibility(cardImageButtonVisibility);
    }

    public void setSelectable(boolean set) {
        binding.cardContainer.setClickable(set);
    }

    public void setStringManager(IStringsManager stringManager) {
        this.stringManager = stringManager;
    }

    /**
     * The int is resolved through the strings manager, not through the TextView's own resource
     * lookup.
     */
    public void setText(int text) {
        binding.cardText.setText(getStringManager().get(text));
    }

    public void setText(String text) {
        binding.cardText.setText(text);
    }
}
