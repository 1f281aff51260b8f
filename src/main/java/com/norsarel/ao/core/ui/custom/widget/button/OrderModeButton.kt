/*
 * Renders one order mode either as a full button with images and a label or as a compact
 * ButtonBlock, and reports clicks through onOrderModeClickListener. Callers set the listener and
 * the site, then call bind with a mode, a display type, a compact flag and a color. bind stores
 * the mode and display type, which every private lookup reads, picks the layout with showBlock,
 * and then fills in the images or the block. Images come from bitmaps the injected ImageLoader
 * already holds, with tinted local drawables and per-mode placeholders as fallbacks.
 */
package com.norsarel.ao.core.ui.custom.widget.button

import colors.ColorsManager
import images.ImageLoader
import com.norsarel.ao.core.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import com.norsarel.ao.core.control.assets.strings.IStringsManager
import com.norsarel.ao.core.control.butler.IOrderSetupButler
import com.norsarel.ao.core.model.images.ImageLoadConfig
import com.norsarel.ao.core.ui.custom.layout.CustomImageView
import com.norsarel.ao.core.ui.custom.layout.CustomTextView
import com.norsarel.engage.api.nolo.model.site.NoloNearbySite
import javax.inject.Inject

class OrderModeButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var colorsManager: ColorsManager
    @Inject lateinit var stringsManager: IStringsManager
    @Inject lateinit var orderSetupButler: IOrderSetupButler

    /**
     * Must be assigned, and setNearbySite called, before the first click. The click handler reads
     * both lateinit values and throws if either is unset.
     */
    // The setter keeps the name internal members get in the library module, which OrderModeWidget calls.
    @set:JvmName("setOnOrderModeClickListener\$lib_core_release")
    internal lateinit var onOrderModeClickListener: (NoloNearbySite, Int) -> Unit
    /**
     * View.inflate with a parent attaches the layout to that parent and returns it, so this field
     * is the button itself, not the layout's own root.
     */
    private val rootView: View
    private val mainImage: CustomImageView
    private val badgeImage: CustomImageView
    private val logoImage: CustomImageView
    private val label: CustomTextView
    private val buttonBlock: ButtonBlock

    private lateinit var nearbySite: NoloNearbySite
    /**
     * Read by the lookups and by the click handler at click time; -1 matches none of the mode
     * cases, so every lookup gives 0 until bind sets a real mode.
     */
    private var orderMode = -1
    /**
     * Set by bind: 0 and 1 disable the button, and 3 makes loadImage use the label image and logo
     * layout.
     */
    private var displayType = 0

    init {
        // Injection runs first so the lateinit dependencies are set before bind or any image call
        // reads them.
        EngageDaggerManager.getInjector().inject(this)

        rootView = View.inflate(context, R.layout.order_mode_button, this)

        mainImage = findViewById(R.id.order_mode_main_image)
        badgeImage = findViewById(R.id.order_mode_badge_image)
        logoImage = findViewById(R.id.order_mode_logo_image)
        label = findViewById(R.id.order_mode_label)
        buttonBlock = findViewById(R.id.order_mode_button_block)
    }

    /* private methods */

    private fun hideAllViews() {
        // Hides only the children; the button's own visibility is left to show.
        mainImage.visibility = View.GONE
        badgeImage.visibility = View.GONE
        logoImage.visibility = View.GONE
        label.visibility = View.GONE
        buttonBlock.visibility = View.GONE
    }

    /**
     * Prefers bitmaps already held by imageLoader and only falls back to a tinted background with
     * the mode's placeholder when none is found. It also decides whether the logo or the badge
     * stays visible, so it has to run after showBlock, which sets both visible.
     */
    private fun loadImage(color: Int) {
        // display type 3 uses its own main image and shows the logo image
        if (displayType == 3) {
            val mainImageBitmap = imageLoader.getLoadedImages()[R.string.order_mode_button_label_image]?.getBitmap()
            if (mainImageBitmap != null) {
                logoImage.visibility = View.GONE
                badgeImage.visibility = View.GONE

                mainImage.setImageBitmap(mainImageBitmap)
            } else {
                mainImage.setImageResource(R.drawable.order_mode_button_label_background)
                colorsManager.tintImageView(mainImage, color)

                // For mode 2 this puts the delivery placeholder in the logo, tinted with the fixed
                // icon tint rather than the button color.
                logoImage.setImageResource(getDefaultPlaceHolder())
                colorsManager.tintImageView(logoImage, R.color.order_mode_icon_tint)
            }

            // This runs only when no main image bitmap is loaded, so the views hidden above stay hidden.
            if (mainImageBitmap == null) {
                updateImageVisibility(true)
            }
            ImageLoadConfig.newBuilder(logoImage)
        } else {
            val mainImageBitmap = imageLoader.getLoadedImages()[R.string.order_mode_button_image]?.getBitmap()
            // The badge bitmap is looked up under the mode's own image key. Example: for mode 2
            // with no main bitmap but a loaded delivery bitmap, the else branch shows that bitmap
            // in mainImage and hides the logo and badge.
            val badgeImageBitmap = imageLoader.getLoadedImages()[getImageNameKey()]?.getBitmap()
            if (mainImageBitmap == null && badgeImageBitmap == null) {
                mainImage.setImageResource(R.drawable.order_mode_button_background)
                colorsManager.tintImageView(mainImage, color)

                badgeImage.setImageResource(getDefaultPlaceHolder())
                colorsManager.tintImageView(badgeImage, R.color.order_mode_icon_tint)
            } else {
                logoImage.visibility = View.GONE
                badgeImage.visibility = View.GONE

                // When both bitmaps are loaded, the main button bitmap wins.
                if (mainImageBitmap != null) {
                    mainImage.setImageBitmap(mainImageBitmap)
                }else {
                    mainImage.setImageBitmap(badgeImageBitmap)
                }
            }

            // This runs only when neither bitmap is loaded, so the views hidden above stay hidden.
            if (mainImageBitmap == null && badgeImageBitmap == null) {
                updateImageVisibility(false)
            }
            ImageLoadConfig.newBuilder(badgeImage)
        }
    }

    /**
     * When hidden is true, only the compact block shows. When it is false, all four image and
     * label views show and the block hides, leaving loadImage to hide whichever of logo or badge
     * is unused.
     */
    private fun showBlock(hidden: Boolean) {
        mainImage.visibility = if (hidden) View.GONE else View.VISIBLE
        badgeImage.visibility = if (hidden) View.GONE else View.VISIBLE
        logoImage.visibility = if (hidden) View.GONE else View.VISIBLE
        label.visibility = if (hidden) View.GONE else View.VISIBLE

        buttonBlock.visibility = if (hidden) View.VISIBLE else View.GONE
    }

    /**
     * The listener reads nearbySite and orderMode when clicked, not when it is set, so a later
     * bind or setNearbySite changes what gets reported. A disabled group gets no listener and
     * loses its background instead.
     */
    private fun setupClickable(viewGroup: ViewGroup, disabled: Boolean) {
        viewGroup.isClickable = !disabled
        viewGroup.isFocusable = !disabled
        viewGroup.run {
            if (!disabled) {
                setOnClickListener {
                    onOrderModeClickListener(nearbySite, orderMode)
                }
            } else {
                background = null
            }
        }
    }

    /**
     * Exactly one of logo and badge stays visible: the logo for true, the badge for false.
     */
    private fun updateImageVisibility(showLogoImage: Boolean) {
        logoImage.visibility = if (showLogoImage) View.VISIBLE else View.GONE
        badgeImage.visibility = if (!showLogoImage) View.VISIBLE else View.GONE
    }

    /* accessor methods */

    private fun getDefaultPlaceHolder() = when (orderMode) {
        // Each of the three lookups maps the same four mode values, and any other mode gives 0,
        // which is no resource id.
        1 -> R.drawable.ic_order_mode_to_go
        2 -> R.drawable.ic_order_mode_delivery
        4 -> R.drawable.ic_order_mode_drive_thru
        16 -> R.drawable.ic_order_mode_eat_in
        else -> 0
    }

    /**
     * Turns the mode's image key into its string value, which the compact block receives as an
     * image name.
     */
    private fun getImageName(): String = resources.getString(getImageNameKey())

    private fun getImageNameKey() = when (orderMode) {
        1 -> R.string.order_mode_to_go_image
        2 -> R.string.order_mode_delivery_image
        4 -> R.string.order_mode_drive_thru_image
        16 -> R.string.order_mode_eat_in_image
        else -> 0
    }

    /**
     * The label text goes through stringsManager, keyed by the mode's string id, rather than being
     * read from resources directly.
     */
    private fun getOrderModeString(): String = stringsManager.get(when (orderMode) {
        1 -> R.string.order_mode_to_go
        2 -> R.string.order_mode_delivery
        4 -> R.string.order_mode_drive_thru
        16 -> R.string.order_mode_eat_in
        else -> 0
    })

    /* public methods */

    fun bind(orderMode: Int, displayMode: Int, hidden: Boolean, color: Int) {
        // Stored first because the lookups and loadImage below read these fields, not the
        // parameters.
        this.orderMode = orderMode
        this.displayType = displayMode

        // display types 0 and 1 hide the button entirely
        val disabled = displayType == 1 || displayType == 0
        if (disabled) {
            hideAllViews()
        } else {
            // showBlock must come before loadImage, so that loadImage's hiding of the logo or
            // badge is the final state.
            showBlock(hidden)

            val strokeColor = if (disabled) R.color.order_mode_disabled else color
            if (!hidden) {
                // In full mode the whole button takes clicks; in compact mode only the block does.
                setupClickable(rootView as ViewGroup, disabled)

                loadImage(strokeColor)
                label.text = getOrderModeString()
                // The same color resource that tints the image also colors the label text.
                label.setTextColor(colorsManager.getColor(strokeColor))
            } else {
                setupClickable(buttonBlock, disabled)

                buttonBlock.setTextRight(getOrderModeString())
                buttonBlock.setRightButtonColor(strokeColor)

                // The mode placeholder is set first, then the mode's image name is passed along
                // with the generic button image name as its backup.
                buttonBlock.setIconRightWithoutOverride(getDefaultPlaceHolder())
                buttonBlock.setIconRightWithBackup(getImageName(), buttonBlock.context.getString(R.string.order_mode_button_image))
            }
        }
    }

    /**
     * Only sets this view's own visibility; bind never changes it, so callers use this to reveal
     * the button.
     */
    fun show() {
        rootView.visibility = View.VISIBLE
    }

    /**
     * Only stores the site; it does not rebind any views, and it is reported with the current
     * orderMode on the next click.
     */
    fun setNearbySite(nearbySite: NoloNearbySite) {
        this.nearbySite = nearbySite
    }
}
