/*
 * Draws one dot per ViewPager page and animates the dot of the selected page. attachToViewPager
 * rebuilds the dots, registers the page listener and fires it for the current item. Each later
 * selection runs handlePageSelected, which plays the reverse animator on the previous dot
 * (dotIndex) and the forward animator on the new one. Styled attributes read in init set the
 * sizes, animators, drawables and tint. Per-dot drawable ids live in two lists that are kept
 * parallel to the child views.
 */
package com.norsarel.ao.core.ui.custom.widget.pageIndicator

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Interpolator
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager
import colors.ColorsManager
import com.norsarel.ao.core.app.dagger.EngageDaggerManager
import javax.inject.Inject
import kotlin.math.abs
import com.norsarel.ao.core.R
import styling.ButtonStyler

class CarouselIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Must be set through attachToViewPager before currentPosition, reset or setDrawableTint is
     * used.
     */
    lateinit var viewPager: ViewPager
    /**
     * Filled by the inject call at the start of init, before the default tint reads it.
     */
    @Inject lateinit var colorsManager: ColorsManager

    /**
     * A value of -1 means the attribute is unset; init replaces any negative size with a 5dp
     * default.
     */
    private var dotWidth = -1
    private var dotHeight = -1
    private var dotMargin = -1
    /**
     * Index of the dot currently shown as selected; -1 makes handlePageSelected skip the reverse
     * animation.
     */
    private var dotIndex = -1

    /**
     * One entry is appended per created dot in child order, so index i matches getChildAt(i).
     */
    private var selectedDrawables = ArrayList<Int>()
    private var unselectedDrawables = ArrayList<Int>()

    private var progressAnimatorRes = 0
    /**
     * A value of 0 means createAnimatorIn derives the reverse animation from the forward resource.
     */
    private var inverseProgressAnimatorRes = 0
    private var defaultSelectDrawableRes = 0
    private var defaultUnSelectDrawableRes = 0
    private var selectedDrawableRes = 0
    private var unSelectedDrawableRes = 0
    private var selectedDrawableTint = 0
    /**
     * A single forward/reverse pair is shared by all dots and retargeted on each selection.
     */
    private var progressAnimator: Animator
    private var inverseProgressAnimator: Animator

    /**
     * These are zero-duration copies used while building dots, so each dot jumps straight to its
     * end state.
     */
    private var progressAnimatorBlank: Animator
    private var inverseProgressAnimatorBlank: Animator

    private val pageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selections on a missing or empty adapter are ignored and dotIndex is left
                // unchanged.
                if ((viewPager.adapter?.count ?: 0) <= 0) return
                handlePageSelected(position)
                // This is updated after handlePageSelected so that call still sees the previous
                // index.
                dotIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }

    init {
        EngageDaggerManager.getInjector().inject(this)
        val a = context.obtainStyledAttributes(attrs, R.styleable.carouselIndicator)
        dotWidth = a.getDimensionPixelSize(R.styleable.carouselIndicator_carouselIndicatorDotWidth, dotWidth)
        dotHeight = a.getDimensionPixelSize(R.styleable.carouselIndicator_carouselIndicatorDotHeight, dotHeight)
        dotMargin = a.getDimensionPixelSize(R.styleable.carouselIndicator_carouselIndicatorDotMargin, dotMargin)

        progressAnimatorRes = a.getResourceId(R.styleable.carouselIndicator_carouselIndicatorAnimator, R.animator.indicatorAnimator)
        inverseProgressAnimatorRes =
            a.getResourceId(R.styleable.carouselIndicator_carouselIndicatorAnimatorReverse, 0)

        defaultSelectDrawableRes =
            a.getResourceId(R.styleable.carouselIndicator_carouselIndicatorDrawable, R.drawable.indicatorDot)
        // Defaults to the selected drawable, so without this attribute both states share one
        // drawable.
        defaultUnSelectDrawableRes = a.getResourceId(
            R.styleable.carouselIndicator_carouselIndicatorDrawableUnselected,
            defaultSelectDrawableRes
        )
        selectedDrawableRes = defaultSelectDrawableRes
        unSelectedDrawableRes = defaultUnSelectDrawableRes
        // The default tint comes from colorsManager, which is why injection must run first.
        selectedDrawableTint = a.getColor(
            R.styleable.carouselIndicator_carouselIndicatorTint,
            colorsManager.getColor(R.color.indicatorTint)
        )

        // Stays -1 when the attribute is absent; any value other than VERTICAL becomes HORIZONTAL.
        val orientation: Int = a.getInt(R.styleable.carouselIndicator_carouselIndicatorOrientation, -1)
        val gravity: Int = a.getInt(R.styleable.carouselIndicator_carouselIndicatorGravity, -1)
        a.recycle()

        // 5dp rounded to pixels, e.g. density 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14 px.
        val defaultDotSize = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            resources.displayMetrics
        ) + 0.5f).toInt()

        // Only negative values fall back to the default; an explicit 0 stays 0.
        dotWidth = if (dotWidth < 0) defaultDotSize else dotWidth
        dotHeight = if (dotHeight < 0) defaultDotSize else dotHeight
        dotMargin = if (dotMargin < 0) defaultDotSize else dotMargin

        // Each create call inflates a new Animator, so the four animators never share state.
        progressAnimator = createAnimatorOut()
        progressAnimatorBlank = createAnimatorOut()
        progressAnimatorBlank.duration = 0

        inverseProgressAnimator = createAnimatorIn()
        inverseProgressAnimatorBlank = createAnimatorIn()
        inverseProgressAnimatorBlank.duration = 0

        this@CarouselIndicator.orientation = if (orientation == VERTICAL) VERTICAL else HORIZONTAL
        this@CarouselIndicator.gravity = if (gravity < 0) Gravity.CENTER else gravity
    }

    private inner class ReverseInterpolator : Interpolator {
        override fun getInterpolation(value: Float): Float {
            // Maps t to 1 - t, so the forward animator plays backwards; for example, 0.25 becomes
            // 0.75.
            return abs(1.0f - value)
        }
    }

    private fun createDot(orientation: Int, dotDrawableRes: Int, animator: Animator) {
        // A blank animator is reused for every dot, so any run still in progress is stopped before
        // it is retargeted.
        if (animator.isRunning) {
            animator.end()
            animator.cancel()
        }
        val dot = View(context)
        val drawable = ContextCompat.getDrawable(context, dotDrawableRes)
        // Both lists record the current ids for every dot, whatever drawable this dot got, which
        // keeps them aligned with the children.
        selectedDrawables.add(selectedDrawableRes)
        unselectedDrawables.add(unSelectedDrawableRes)
        drawable?.setTint(selectedDrawableTint)
        dot.background = drawable

        // addView with a width and height creates LinearLayout params, so the cast below holds.
        addView(dot, dotWidth, dotHeight)
        val params = dot.layoutParams as LayoutParams

        if (orientation == HORIZONTAL) {
            params.rightMargin = dotMargin
            params.leftMargin = dotMargin
        } else {
            params.bottomMargin = dotMargin
            params.topMargin = dotMargin
        }

        dot.layoutParams = params

        // With a blank animator this snaps the dot to the animator's final state.
        animator.setTarget(dot)
        animator.start()
    }

    private fun createAnimatorIn(): Animator {
        // Without a reverse resource, the forward animator is loaded and run through
        // ReverseInterpolator.
        val animatorIn: Animator = if (inverseProgressAnimatorRes == 0) {
            val temp =
                AnimatorInflater.loadAnimator(context, progressAnimatorRes)
            temp.interpolator = ReverseInterpolator()
            temp
        } else {
            AnimatorInflater.loadAnimator(context, inverseProgressAnimatorRes)
        }
        return animatorIn
    }

    private fun createAnimatorOut(): Animator {
        return AnimatorInflater
            .loadAnimator(context, progressAnimatorRes)
    }

    private fun reset() {
        // The old dots are removed first; an empty adapter leaves no dots.
        removeAllViews()
        if ((viewPager.adapter?.count ?: 0) <= 0) return
        createDotsWithDelay(viewPager.adapter?.count ?: 0)
    }

    /**
     * The current page gets the selected drawable and the forward end state; the others get the
     * unselected drawable and the reverse end state. For example, with count 3 and currentItem 1,
     * dot 1 is forward and dots 0 and 2 are reverse.
     */
    private fun createDotsWithDelay(count: Int) {
        for (i in 0 until count) {
            val dotDrawableRes =
                if (currentPosition == i) selectedDrawableRes else unSelectedDrawableRes
            val animator = if (currentPosition == i) progressAnimatorBlank else
                inverseProgressAnimatorBlank
            createDot(orientation, dotDrawableRes, animator)
        }
    }

    private val currentPosition: Int get() = viewPager.currentItem

    private fun handlePageSelected(newIndex: Int) {
        // Running animators are ended so their current dot reaches its final state before
        // retargeting.
        if (inverseProgressAnimator.isRunning) {
            inverseProgressAnimator.end()
            inverseProgressAnimator.cancel()
        }
        if (progressAnimator.isRunning) {
            progressAnimator.end()
            progressAnimator.cancel()
        }
        // The previous dot gets its unselected drawable and the reverse animation; this is skipped
        // right after attaching.
        if (dotIndex >= 0) {
            getChildAt(dotIndex)?.apply {
                setBackgroundResource(unselectedDrawables[dotIndex])
                background.setTint(selectedDrawableTint)
                inverseProgressAnimator.setTarget(this)
                inverseProgressAnimator.start()
            }
        }
        // getChildAt returns null for an out-of-range index, in which case nothing is animated.
        getChildAt(newIndex)?.apply {
            setBackgroundResource(selectedDrawables[newIndex])
            background.setTint(selectedDrawableTint)
            progressAnimator.setTarget(this)
            progressAnimator.start()
        }
    }

    /**
     * Without an adapter, only the pager is stored. Removing before adding keeps a repeated attach
     * from registering the listener twice.
     */
    fun attachToViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        if (viewPager.adapter != null) {
            dotIndex = -1
            reset()
            viewPager.removeOnPageChangeListener(pageChangeListener)
            viewPager.addOnPageChangeListener(pageChangeListener)
            // Fired by hand so the current page animates at once; dotIndex of -1 means no dot is
            // reversed.
            pageChangeListener.onPageSelected(viewPager.currentItem)
        }
    }

    /**
     * The same id serves both states, so later selections keep this drawable; no tint is applied
     * here.
     */
    fun setDotDrawable(index: Int, id: Int) {
        val dot = getChildAt(index)
        selectedDrawables[index] = id
        unselectedDrawables[index] = id
        dot.background = ContextCompat.getDrawable(this.context, id)
    }

    /**
     * @param sizeWidth width in dp
     * @param sizeHeight height in dp
     */
    fun setDotSize(index: Int, sizeWidth: Int, sizeHeight: Int) {
        // The context must be an Activity for this cast. For example, density 2 and a width of 5
        // give 10 px.
        val dm = ButtonStyler.getDensity(context as Activity)
        val dot = getChildAt(index)
        dot.layoutParams.width = (sizeWidth * dm).toInt()
        dot.layoutParams.height = (sizeHeight * dm).toInt()
        dot.requestLayout()
    }

    /**
     * @param colorRes color resource id.
     */
    fun setDrawableTint(colorRes: Int) {
        // Stored so that later selections also apply this color.
        selectedDrawableTint = ContextCompat.getColor(this.context, colorRes)

        for (i in 0 until childCount) {
            val dot = getChildAt(i)
            // Each dot's list is chosen by whether it is the pager's current item.
            val drawRes = if (currentPosition == i) selectedDrawables else unselectedDrawables
            val drawable = ContextCompat.getDrawable(context, drawRes[i])
            drawable?.apply {
                // The wrapped result is discarded, so the tint lands on the drawable that was
                // fetched.
                DrawableCompat.wrap(this)
                DrawableCompat.setTint(this, selectedDrawableTint)
            }
            dot.background = drawable
        }
    }
}
