/*
 * Turns NoloMenuItem objects into MenuItemModel rows holding a preformatted price, calorie text
 * and line item count, and shows them in a RecyclerView as list or tile cards. A header row
 * follows the last item when the header string is non-empty. Settings and header text are read
 * once, right after field injection in the constructor. Modify and remove icons load
 * asynchronously into two CustomTarget fields; until they arrive, bindItem shows tinted bundled
 * drawables and queues the buttons for the targets to update. Card, modify and remove clicks go to
 * three separately set ItemClickListener callbacks.
 */
package menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.INutritionFormatter;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.norsarel.ao.core.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import animations.RotationAnimations;
import colors.ColorsManager;
import images.ImageLoader;

/**
 * Adapter for displaying menu items, followed by an optional header row.
 */
public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for the header row; item rows use the default type 0 returned by the base adapter,
     * so the two never collide.
     */
    private static final int VIEW_TYPE_HEADER = 1;

    /**
     * Built once in the constructor, in the same order as the input list, so adapter positions
     * below its size map directly to indexes here.
     */
    private final List<MenuItemModel> menuItems;
    /**
     * These three values are read from settings and strings only at construction, so a later
     * settings change needs a new adapter to take effect.
     */
    private final boolean showThumbnails;
    private final boolean tileLayout;
    private final String headerText;

    // drawables used to display each menu item's action buttons
    private Drawable removeIcon;
    private Drawable modifyIcon;

    /**
     * Buttons bound while the matching icon had not loaded yet; the icon target swaps the loaded
     * drawable into each of them and then empties the list.
     */
    private List<ImageView> modifyIconViews;
    private List<ImageView> removeIconViews;

    // listeners
    private ItemClickListener itemClickListener;
    private ItemClickListener removeClickListener;
    private ItemClickListener addClickListener;

    /**
     * Filled by the injector call at the start of the constructor; every use, including the item
     * conversion, has to come after that call.
     */
    @Inject protected Context context;
    @Inject protected IStringsManager stringsManager;
    @Inject protected IMenuButler menuButler;
    @Inject protected ICartButler cartButler;
    @Inject protected ISettingsButler settingsButler;
    @Inject protected IMenuFormatter menuFormatter;
    @Inject protected INutritionFormatter nutritionFormatter;
    @Inject protected ColorsManager theme;
    @Inject protected ImageLoader imageLoader;

    /**
     * Injection must run first because the item conversion and the settings reads below use
     * injected members; the icon loads start last, once all fields are set.
     */
    public MenuAdapter(List<NoloMenuItem> menuItems) {
        EngageDaggerManager.getInjector().inject(this);
        List<MenuItemModel> modelItems = new ArrayList<>();
        for (NoloMenuItem item : menuItems) {
            modelItems.add(toMenuItemModel(item));
        }
        this.menuItems = modelItems;
        showThumbnails = settingsButler.showMenuItemThumbnails();
        headerText = stringsManager.get(R.string.menuListHeader);
        // Only the exact value "tile" selects the tile layout; any other format falls back to the
        // list layout.
        tileLayout = settingsButler.getSubMenuFormat().equals("tile");

        initialize();
    }

    /**
     * Computes the display strings and line item count once per item, so binding reads them from
     * the model instead of calling the formatters on every bind.
     */
    private MenuItemModel toMenuItemModel(NoloMenuItem noloMenuItem) {
        String price = menuFormatter.getMenuItemPrice(noloMenuItem);

        String calorieString = nutritionFormatter.getMenuItemCalorieString(noloMenuItem);

        int lineItemCount = menuButler.getLineItemCount(noloMenuItem);

        return new MenuItemModel(noloMenuItem, price, calorieString, lineItemCount);
    }

    /**
     * The image view is passed only when thumbnails are shown; with thumbnails off the listener
     * receives null, even though the holder still has an image view.
     */
    private void dispatchItemClick(int position, MenuItemViewHolder menuItemHolder, View v) {
        if (itemClickListener != null) {

            ImageView imageView = null;

            if (showThumbnails) {
                imageView = menuItemHolder.imageView;
            }

            itemClickListener.onItemClick(v, position, imageView);
        }
    }

    /**
     * Fired by the modify button; unlike card clicks, the image view is passed whether or not
     * thumbnails are shown. Nothing happens when no listener is set.
     */
    private void dispatchAddClick(int position, MenuItemViewHolder menuItemHolder, View v) {
        if (addClickListener != null) {
            addClickListener.onItemClick(v, position, menuItemHolder.imageView);
        }
    }

    /**
     * Fired by the remove button; does nothing until setRemoveClickListener has supplied a
     * listener.
     */
    private void dispatchRemoveClick(int position, MenuItemViewHolder menuItemHolder, View v) {
        if (removeClickListener != null) {
            removeClickListener.onItemClick(v, position, menuItemHolder.imageView);
        }
    }

    /**
     * The target fields use instance initializers, which run before the constructor body, so they
     * already exist here even though they are declared at the end of the class. The pending lists
     * must exist before the loads start because a target walks its list as soon as its load
     * completes.
     */
    private void initialize() {
        modifyIconViews = new ArrayList<>();
        removeIconViews = new ArrayList<>();

        imageLoader.loadImage(ImageLoadConfig.newBuilder(modifyIconTarget)
                .setImageName(context.getString(R.string.modifyIconImageName))
                .build());
        imageLoader.loadImage(ImageLoadConfig.newBuilder(removeIconTarget)
                .setImageName(context.getString(R.string.removeIconImageName))
                .build());
    }

    /**
     * Reads the same string resource that decided whether the header row exists.
     */
    private void bindHeader(RecyclerView.ViewHolder holder) {
        ((HeaderViewHolder) holder).titleView.setText(stringsManager.get(R.string.menuListHeader));
    }

    /**
     * Rebinds every view state a recycled holder might carry over from an earlier item: image and
     * overlay, text, click handlers, availability styling and the visibility of both action
     * buttons.
     */
    private void bindItem(RecyclerView.ViewHolder holder, final int position) {
        final MenuAdapter.MenuItemViewHolder menuItemHolder = (MenuAdapter.MenuItemViewHolder) holder;
        final MenuItemModel menuItemModel = getMenuItemModel(position);
        final NoloMenuItem menuItem = menuItemModel.getMenuItem();
        final int menuItemId = menuItem.getId();


        //bind image if needed
        if (showThumbnails) {

            // The placeholder is set before the load starts, so a recycled view stops showing the
            // previous item's picture while the new one loads.
            menuItemHolder.imageView.setVisibility(View.VISIBLE);

            //set placeholder
            final int defaultPlaceholderResourceId = R.drawable.menuItemPlaceholder;
            menuItemHolder.imageView.setImageResource(defaultPlaceholderResourceId);
            RotationAnimations.apply(menuItemHolder.imageView, menuItemId);

            //load image
            String imageName = menuFormatter.getMenuItemImagePrefix() + menuItemId;

            // The image name is the formatter's prefix followed by the item id, with a backup name
            // for a missing image; the requested size is half the screen width, e.g. 540 pixels on
            // a 1080-pixel-wide display.
            ImageLoadConfig.Builder builder = ImageLoadConfig
                    .newBuilder(menuItemHolder.imageView)
                    .setImageName(imageName)
                    .setBackupImageName(context.getString(R.string.menuItemBackupImageName))
                    .setSize(context.getResources().getDisplayMetrics().widthPixels / 2)
                    .setDesignId(cartButler.getCartDesignId())
                    .setPlaceholderDrawableResourceId(defaultPlaceholderResourceId);
            // Tile cards get a tinted placeholder and a colored overlay over the image; list cards
            // keep the untinted placeholder and leave the overlay unchanged.
            if (tileLayout) {
                builder.setPlaceholderDrawableTintResourceId(R.color.placeholderTint);
                menuItemHolder.overlay.setBackgroundColor(theme.getColor(R.color.imageOverlay));
            }

            imageLoader.loadImage(builder.build());
        }

        menuItemHolder.nameText.setText(menuItem.getDisplayName());
        menuItemHolder.detailsText.setVisibility(View.VISIBLE);
        String calorieString = menuItemModel.getCalorieString();
        String price = menuItemModel.getPrice();
        // With a calorie string the details read as price and calories joined by " | ", e.g. "5.99
        // | 300 Cal"; a null calorie string leaves only the price.
        if (calorieString != null) {
            menuItemHolder.detailsText.setText(String.format("%s | %s", price, calorieString));
        }
        else {
            menuItemHolder.detailsText.setText(price);
        }

        // Set before the availability check so that bindUnavailable can clear it again for
        // unavailable items.
        menuItemHolder.container.setOnClickListener(v -> dispatchItemClick(position, menuItemHolder, v));

        // if the menu item is not available we disable all of its actions
        if (!menuButler.isMenuItemAvailable(menuItemId)) {
            bindUnavailable(menuItemHolder);
        }
        else {
            // Undoes everything bindUnavailable may have set on this recycled holder, restoring
            // the card color captured when the holder was created.
            menuItemHolder.container.setClickable(true);
            menuItemHolder.container.setFocusable(true);
            menuItemHolder.actionLayout.setVisibility(View.VISIBLE);
            menuItemHolder.unavailableText.setVisibility(View.GONE);
            menuItemHolder.cardView.setCardBackgroundColor(menuItemHolder.defaultCardColor);
            // The action layout is shown above and hidden again if either button is hidden, so it
            // stays visible only when both the modify and the remove button are shown.
            if (menuButler.modificationsAvailableForMenuItem(menuItem)) {
                // set modify button icon
                if (modifyIcon == null) {
                    // The bundled, tinted icon is shown until the loaded one arrives; registering
                    // the button lets modifyIconTarget replace it then.
                    modifyIconViews.add(menuItemHolder.modifyButton);
                    menuItemHolder.modifyButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.modifyIcon));
                    theme.tintImage(menuItemHolder.modifyButton, R.color.modifyIconTint);
                }
                else {
                    menuItemHolder.modifyButton.setImageDrawable(modifyIcon);
                }
                menuItemHolder.modifyButton.setVisibility(View.VISIBLE);
                menuItemHolder.modifyButton.setOnClickListener(v -> dispatchAddClick(position, menuItemHolder, v));
            }
            else {
                menuItemHolder.actionLayout.setVisibility(View.GONE);
                // Tile cards drop the button entirely, while list cards keep its space with
                // INVISIBLE.
                menuItemHolder.modifyButton.setVisibility(tileLayout ? View.GONE : View.INVISIBLE);
            }

            // The remove button shows only when modifications are not required for the item, using
            // the same pending-list scheme as the modify icon.
            if (!menuButler.modificationsRequiredForMenuItem(menuItem)) {
                // set remove button icon
                if (removeIcon == null) {
                    removeIconViews.add(menuItemHolder.removeButton);
                    menuItemHolder.removeButton.setImageDrawable(ContextCompat.getDrawable(
                            context, R.drawable.removeIcon));
                    theme.tintImage(menuItemHolder.removeButton, R.color.removeIconTint);
                }
                else {
                    menuItemHolder.removeButton.setImageDrawable(removeIcon);
                }
                menuItemHolder.removeButton.setVisibility(View.VISIBLE);
                menuItemHolder.removeButton.setOnClickListener(v -> dispatchRemoveClick(position, menuItemHolder, v));
            }
            else {
                menuItemHolder.actionLayout.setVisibility(View.GONE);
                menuItemHolder.removeButton.setVisibility(tileLayout ? View.GONE : View.INVISIBLE);
            }
        }
    }

    /**
     * Turns off the card's click handling, hides both buttons and the action layout with INVISIBLE
     * so their space is kept, then shows the unavailable text on a card recolored from the theme.
     */
    private void bindUnavailable(MenuItemViewHolder menuItemHolder) {
        menuItemHolder.container.setOnClickListener(null);
        menuItemHolder.container.setClickable(false);
        menuItemHolder.container.setFocusable(false);
        menuItemHolder.removeButton.setVisibility(View.INVISIBLE);
        menuItemHolder.modifyButton.setVisibility(View.INVISIBLE);
        menuItemHolder.actionLayout.setVisibility(View.INVISIBLE);
        menuItemHolder.unavailableText.setVisibility(View.VISIBLE);
        menuItemHolder.cardView.setCardBackgroundColor(theme.getColor(R.color.unavailableCardBackground));
        menuItemHolder.cardView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null for any position at or past the item count, which includes the header row.
     */
    public MenuItemModel getMenuItemModel(int position) {
        if (position < menuItems.size()) {
            return menuItems.get(position);
        }

        return null;
    }
    
    /**
     * Dereferences the model directly, so it must only be called with an item position, never the
     * header position.
     */
    public NoloMenuItem getMenuItem(int position) {
        return getMenuItemModel(position).getMenuItem();
    }

    public void setRemoveClickListener(ItemClickListener clickListener) {
        this.removeClickListener = clickListener;
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setAddClickListener(ItemClickListener clickListener) {
        this.addClickListener = clickListener;
    }

    /**
     * With three items and a non-empty header string this returns 4.
     */
    @Override
    public int getItemCount() {
        int headerSize = 0;
        if (headerText != null && !headerText.isEmpty()) {
            headerSize = 1;
        }

        //we add 1 to the size to account for the header
        return menuItems.size() + headerSize;
    }

    /**
     * Positions below the item count use the menu item id; the header position returns 0.
     */
    @Override
    public long getItemId(int position) {
        if(position < menuItems.size()) {
            return getMenuItemModel(position).getMenuItemId();
        }

        //this is for the header position which is handled by the getItemViewType function
        return 0;
    }

    /**
     * The header sits just after the last item; with three items that is position 3. All other
     * positions use the default type.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == menuItems.size()) {
            return VIEW_TYPE_HEADER;
        }
        return super.getItemViewType(position);
    }

    /**
     * Dispatches on the holder's class rather than the view type; the two agree because
     * onCreateViewHolder builds a HeaderViewHolder only for VIEW_TYPE_HEADER.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            bindHeader(holder);
        }
        else {
            bindItem(holder, position);
        }
    }

    /**
     * The item layout follows tileLayout, which is fixed at construction, so every item holder
     * from this adapter uses the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == VIEW_TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(R.layout.menuListHeader, parent, false);
            return new HeaderViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(context).inflate(
                    tileLayout ? R.layout.menuTileItem : R.layout.menuListItem, parent, false);
            return new MenuItemViewHolder(view);
        }
    }

    /**
     * Receives the clicked view, the adapter position captured when the row was bound, and the
     * row's image view, which is null for card clicks when thumbnails are off.
     */
    public interface ItemClickListener {
        void onItemClick(View v, int position, ImageView imageView);
    }


    /**
     * Looks up each child view once at creation so binding does not search the view tree again.
     */
    private static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView nameText;
        private final CustomTextView detailsText;
        private final CustomTextView unavailableText;
        private final ViewGroup container;
        private final ImageView imageView;
        private final ImageView modifyButton;
        private final ImageView removeButton;
        private final CardView cardView;
        private final View actionLayout;
        private final View overlay;
        private final ColorStateList defaultCardColor;

        MenuItemViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView.findViewById(R.id.itemContainer);
            nameText = (CustomTextView) itemView.findViewById(R.id.itemName);
            detailsText = (CustomTextView) itemView.findViewById(R.id.itemDetails);
            unavailableText = (CustomTextView) itemView.findViewById(R.id.itemUnavailable);
            imageView = (ImageView) itemView.findViewById(R.id.itemImage);
            modifyButton = (ImageView) itemView.findViewById(R.id.itemModifyButton);
            removeButton = (ImageView) itemView.findViewById(R.id.itemRemoveButton);
            removeButton.setTag(this);
            overlay = itemView.findViewById(R.id.itemImageOverlay);
            actionLayout = itemView.findViewById(R.id.itemActionLayout);
            cardView = (CardView) itemView.findViewById(R.id.itemCard);
            // Captured from the freshly inflated card so bindItem can restore it after
            // bindUnavailable has recolored a recycled card.
            defaultCardColor = cardView.getCardBackgroundColor();

            modifyButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            removeButton.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView titleView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = (CustomTextView) itemView.findViewById(R.id.headerTitle);
        }
    }

    /**
     * Keeps the loaded modify icon for later binds and pushes it into every button bound before it
     * arrived, then clears that list so those buttons are not updated again.
     */
    private final CustomTarget<BitmapDrawable> modifyIconTarget = new CustomTarget<BitmapDrawable>() {
        @Override
        public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
            modifyIcon = resource;
            for (ImageView imageView : modifyIconViews) {
                imageView.setImageDrawable(modifyIcon);
            }
            modifyIconViews.clear();
        }

        // Nothing is released here; modifyIcon keeps the last loaded drawable.
        @Override
        public void onLoadCleared(Drawable placeholder) {
            // pass
        }
    };

    /**
     * Same scheme as modifyIconTarget, applied to the remove buttons and removeIcon.
     */
    private final CustomTarget<BitmapDrawable> removeIconTarget = new CustomTarget<BitmapDrawable>() {
        @Override
        public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
            removeIcon = resource;
            for (ImageView imageView : removeIconViews) {
                imageView.setImageDrawable(removeIcon);
            }
            removeIconViews.clear();
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            // pass
        }
    };
}
