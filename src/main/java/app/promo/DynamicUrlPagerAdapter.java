/*
 * Builds one promotion card page per key for a ViewPager. Titles and descriptions come from the
 * strings manager, the image from the PromotionData drawables, and the target URL from the data's
 * dynamic URL map. The constructor injects dependencies, then takes the key list from the data and
 * fixes the page count at its size. Tapping a page wraps the key's URL, name and list position in
 * a DynamicUrl and passes it to the data's navigation callback.
 */
package app.promo;

import app.navigation.NavigationTarget;

import kotlin.jvm.functions.Function2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.navigation.params.DynamicLinkParams;

import views.ViewUtils;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import images.ImageLoader;

public final class DynamicUrlPagerAdapter extends PagerAdapter {
   public ColorsManager layoutConfig;
   public IStringsManager stringsManager;
   public ISettingsButler settingsButler;
   public ImageLoader imageLoader;
   private final PromotionData data;
   /**
    * Card keys in page order; a pager position indexes straight into this list.
    */
   private List positions;
   // maps each card key to its URL
   private HashMap drawables;
   private int count;

   public DynamicUrlPagerAdapter(PromotionData data) {
      super();
      this.data = data;
      this.positions = (List)(new ArrayList());
      // Injection runs before any page is built, because instantiateItem reads stringsManager for
      // every text.
      EngageDaggerManager.getInjector().inject(this);
      this.drawables = data.getDynamicUrls();
      this.positions = data.getKeys();
      this.count = this.positions.size();
   }

   @Override
   public Object instantiateItem(final ViewGroup container, int position) {
      final View view = ViewUtils.inflate(container, R.layout.dynamicUrlItem, false, 2, null);
      // Keys are stored boxed, so the value is read as a Number; page position 0 uses the first
      // key.
      final int key = ((Number)this.positions.get(position)).intValue();
      TextView titleTv = (CustomTextView)view.findViewById(R.id.dynamicUrlTitle);
      if (titleTv != null) {
         String title = this.getStringsManager().get(R.string.dynamicUrlTitle, key);
         if (title != null) {
            // A text of length 0 or 1 leaves the layout's own text in place; only two or more
            // characters replace it.
            if (title.length() > 1) {
               titleTv.setText(title);
            }
         }
      }

      AppCompatImageView imageView = (CustomImageView)view.findViewById(R.id.dynamicUrlImage);
      if (imageView != null) {
         // A key whose image failed to load has no drawable, so the image view keeps its default
         // content.
         Drawable drawable = (Drawable)this.data.getDrawables().get(key);
         if (drawable != null) {
            imageView.setImageDrawable(drawable);
         }
      }

      TextView textView2 = (CustomTextView)view.findViewById(R.id.dynamicUrlDescription);
      if (textView2 != null) {
         String description = this.getStringsManager().get(R.string.dynamicUrlDescription, key);
         if (description != null) {
            if (description.length() > 1) {
               textView2.setText(description);
            }
         }
      }

      view.setOnClickListener(new View.OnClickListener() {
         public final void onClick(View it) {
            Function2 onNavigation = DynamicUrlPagerAdapter.this.data.getOnNavigation();
            String url = (String)DynamicUrlPagerAdapter.this.drawables.get(key);
            String name = DynamicUrlPagerAdapter.this.getStringsManager().get(R.string.dynamicUrlName, key);
            // A key with no URL gets an empty string. The index is the key's position in the list;
            // for example, keys [7, 3] give index 1 for key 3.
            DynamicUrl dynamicUrl = new DynamicUrl(url == null ? "" : url, name, DynamicUrlPagerAdapter.this.positions.indexOf(key), key, null, 16, null);
            onNavigation.invoke(NavigationTarget.DYNAMIC_URL_CARD_PRESSED, new DynamicLinkParams(dynamicUrl));
         }
      });
      // The view itself is the page object, which isViewFromObject compares by identity and
      // destroyItem removes.
      container.addView(view);
      return view;
   }

   @Override
   public boolean isViewFromObject(View view, Object object) {
      return view == object;
   }

   @Override
   public void destroyItem(ViewGroup container, int position, Object object) {
      container.removeView((View)object);
   }

   @Override
   public int getCount() {
      return this.count;
   }

   public final IStringsManager getStringsManager() {
      return this.stringsManager;
   }
}
