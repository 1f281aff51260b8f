/*
 * Builds the pages of a ViewPager tutorial. Each position is looked up in the pageTypes list to
 * get a page type from 0 to 4, and that type picks the image names, placeholder drawables and
 * localized caption and description for one inflated page. The constructor runs Dagger member
 * injection first, so the strings, image and color managers are set before any page is built. The
 * pager calls instantiateItem to inflate, fill, attach and return a page view, which also serves
 * as that page's key object, and destroyItem to detach it again.
 */
package app.tutorial;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;
import colors.ColorsManager;
import images.ImageLoader;

/**
 * Adapter for the tutorial view pager
 */
public class TutorialPagerAdapter extends PagerAdapter {

    @Inject
    protected IStringsManager stringsManager;

    @Inject
    protected ImageLoader imageLoader;

    @Inject
    protected ColorsManager colorsManager;

    /**
     * Raw list whose elements are cast to Integer page types; a null list yields zero pages in
     * getCount.
     */
    private List pageTypes;

    private Context context;

    private LayoutInflater layoutInflater;

    TutorialPagerAdapter(Context context, List pageTypes) {
        // Injection must come first, because instantiateItem reads all three injected fields.
        EngageDaggerManager.getInjector().inject(this);
        this.context = context;
        // The inflater is fetched once here and reused for every page.
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.pageTypes = pageTypes;
    }

    @Override
    public int getCount() {
        return pageTypes != null ? pageTypes.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false, so the view is attached only by the explicit addView further
        // down, after it has been filled.
        View itemView = layoutInflater.inflate(R.layout.tutorial_page, container, false);

        ImageView tutorialImage = (ImageView) itemView.findViewById(R.id.tutorial_image);
        CustomTextView caption = (CustomTextView) itemView.findViewById(R.id.tutorial_caption);
        CustomTextView description = (CustomTextView) itemView.findViewById(R.id.tutorial_description);
        ImageView tutorialControlImage = (ImageView) itemView.findViewById(R.id.tutorial_control_image);

        // These defaults stay in place when the page type matches no case: empty names and text,
        // and -1 as the placeholder ids.
        String imageName = "";
        String controlImageName = "";

        int placeholderImageResId = -1;
        int controlPlaceholderImageResId = -1;

        String captionText = "";
        String descriptionText = "";

        // The background color is applied to every page, whatever its type.
        tutorialImage.setBackgroundColor(colorsManager.getColor(R.color.tutorial_image_background));

        // Pages are numbered 0 to 4; page 4 has no control image
        switch ((Integer) pageTypes.get(position)) {
            case 1:
                // Image names come from plain resources through the Context, while the visible
                // text goes through the strings manager.
                imageName = context.getString(R.string.tutorial_page_two_image);
                controlImageName = context.getString(R.string.tutorial_page_two_control_image);

                placeholderImageResId = R.drawable.tutorial_page_two_placeholder;
                controlPlaceholderImageResId = R.drawable.tutorial_page_two_control_placeholder;

                captionText = stringsManager.get(R.string.tutorial_page_two_caption);
                descriptionText = stringsManager.get(R.string.tutorial_page_two_description);
                break;
            case 2:
                imageName = context.getString(R.string.tutorial_page_three_image);
                controlImageName = context.getString(R.string.tutorial_page_three_control_image);

                placeholderImageResId = R.drawable.tutorial_page_three_placeholder;
                controlPlaceholderImageResId = R.drawable.tutorial_page_three_control_placeholder;

                captionText = stringsManager.get(R.string.tutorial_page_three_caption);
                descriptionText = stringsManager.get(R.string.tutorial_page_three_description);
                break;
            case 3:
                imageName = context.getString(R.string.tutorial_page_four_image);
                controlImageName = context.getString(R.string.tutorial_page_four_control_image);
                placeholderImageResId = R.drawable.tutorial_page_four_placeholder;
                controlPlaceholderImageResId = R.drawable.tutorial_page_four_control_placeholder;

                captionText = stringsManager.get(R.string.tutorial_page_four_caption);
                descriptionText = stringsManager.get(R.string.tutorial_page_four_description);
                break;
            case 0:
                imageName = context.getString(R.string.tutorial_page_one_image);
                controlImageName = context.getString(R.string.tutorial_page_one_control_image);

                placeholderImageResId = R.drawable.tutorial_page_one_placeholder;
                controlPlaceholderImageResId = R.drawable.tutorial_page_one_control_placeholder;

                captionText = stringsManager.get(R.string.tutorial_page_one_caption);
                descriptionText = stringsManager.get(R.string.tutorial_page_one_description);
                break;
            case 4:
                imageName = context.getString(R.string.tutorial_page_five_image);

                placeholderImageResId = R.drawable.tutorial_page_five_placeholder;

                captionText = stringsManager.get(R.string.tutorial_page_five_caption);
                descriptionText = stringsManager.get(R.string.tutorial_page_five_description);
                break;
        }

        caption.setText(captionText);
        description.setText(descriptionText);
        // Caption and description are joined with one space, so caption "Swipe" and description
        // "Move left" give "Swipe Move left", and the page is read out as one announcement.
        itemView.setContentDescription(String.format("%s %s", captionText, descriptionText));

        imageLoader.loadImage(ImageLoadConfig.newBuilder(tutorialImage)
                .setImageName(imageName)
                .setPlaceholderDrawableResourceId(placeholderImageResId)
                .setScaleType(2)
                .build());

        // Type 4 has no control image to load, so its control view is hidden with GONE and takes
        // no layout space.
        if ((Integer) pageTypes.get(position) != 4) {
            imageLoader.loadImage(ImageLoadConfig.newBuilder(tutorialControlImage)
                    .setImageName(controlImageName)
                    .setPlaceholderDrawableResourceId(controlPlaceholderImageResId)
                    .setScaleType(2)
                    .build());
        } else {
            tutorialControlImage.setVisibility(View.GONE);
        }

        container.addView(itemView);
        // Marking the container as an assertive live region makes accessibility services announce
        // content changes as pages are added.
        container.setAccessibilityLiveRegion(View.ACCESSIBILITY_LIVE_REGION_ASSERTIVE);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned as the page key.
        container.removeView((LinearLayout) object);
    }
}
