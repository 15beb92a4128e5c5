/*
 * Builds a horizontal bottom bar with one equal-width cell per Model, at most one of them shown as
 * selected. The init block reads every styled attribute once into fixed fields. setMenuItems
 * rebuilds all cells from those fields, and showSelection repaints each cell's icon, title colour,
 * typeface and underline mark from selectedIndex. A tap sets selectedIndex, repaints, then calls
 * the listener. setupWithNavController stores the listener and calls it at once for the current
 * item, so it must run after setMenuItems to fire at all.
 */
package com.norribex.bottomnavigation.customview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.norribex.bottomnavigation.R
import com.norribex.bottomnavigation.databinding.CustomBottomNavigationIconBinding

/**
 * The bottom bar: one cell per Model, built from custom_bottom_navigation_icon. The selected cell shows its selected
 * icon, the selected title style and the mark under it.
 */
class SSCustomBottomNavigation @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * models and cells are parallel: cells[i] is built from models[i], and showSelection indexes
     * models by the cell's position.
     */
    private var models: Array<Model> = emptyArray()
    private val cells = ArrayList<CustomBottomNavigationIconBinding>()
    /**
     * This index is not range-checked. An index outside the items leaves no cell selected, and
     * setupWithNavController then calls nothing.
     */
    private var selectedIndex = 0
    private var listener: ((Model) -> Unit)? = null

    private val iconTextColor: Int
    private val selectedIconTextColor: Int
    private val iconTextSize: Float
    private val selectedTypeface: Typeface
    private val unselectedTypeface: Typeface
    private val countBackgroundColor: ColorStateList?
    private val countTextColor: Int
    /**
     * When this is null, the badge keeps the layout's own typeface.
     */
    private val countTypeface: Typeface?

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.SSCustomBottomNavigation, defStyleAttr, 0)
        iconTextColor = a.getColor(R.styleable.SSCustomBottomNavigation_ss_iconTextColor, Color.GRAY)
        selectedIconTextColor = a.getColor(
            R.styleable.SSCustomBottomNavigation_ss_selectedIconTextColor,
            ContextCompat.getColor(context, R.color.color_blue)
        )
        // A value of 0 means the attribute is unset; setMenuItems then leaves the layout's text
        // size alone.
        iconTextSize = a.getDimension(R.styleable.SSCustomBottomNavigation_ss_iconTextSize, 0f)
        // Both typefaces fall back to Typeface.DEFAULT, so showSelection always has a typeface to
        // assign.
        selectedTypeface = a.font(R.styleable.SSCustomBottomNavigation_ss_iconTextTypeface) ?: Typeface.DEFAULT
        unselectedTypeface = a.font(R.styleable.SSCustomBottomNavigation_typeface_unselected) ?: Typeface.DEFAULT
        countBackgroundColor = a.getColorStateList(R.styleable.SSCustomBottomNavigation_ss_countBackgroundColor)
        countTextColor = a.getColor(R.styleable.SSCustomBottomNavigation_ss_countTextColor, Color.WHITE)
        countTypeface = a.font(R.styleable.SSCustomBottomNavigation_ss_countTypeface)
        // The tint read next applies to whichever drawable ends up as the background, including
        // the default.
        background = a.getDrawable(R.styleable.SSCustomBottomNavigation_ss_backgroundBottomDrawable)
            ?: ContextCompat.getDrawable(context, R.drawable.bottom_drawable_default)
        a.getColorStateList(R.styleable.SSCustomBottomNavigation_ss_backgroundBottomColor)?.let { backgroundTintList = it }
        // Must come after the last read; the TypedArray cannot be used once it is recycled.
        a.recycle()
        minimumHeight = resources.getDimensionPixelSize(R.dimen.cbn_height)
    }

    /**
     * An unset attribute gives resource id 0, which maps to null instead of a font lookup.
     */
    private fun TypedArray.font(index: Int): Typeface? =
        getResourceId(index, 0).takeIf { it != 0 }?.let { ResourcesCompat.getFont(context, it) }

    /**
     * Safe to call again: old views and bindings are dropped first, so cells never holds bindings
     * of removed views.
     */
    fun setMenuItems(items: Array<Model>, activeIndex: Int = 0) {
        removeAllViews()
        cells.clear()
        models = items
        selectedIndex = activeIndex
        val inflater = LayoutInflater.from(context)
        items.forEachIndexed { index, model ->
            val cell = FrameLayout(context)
            // Width 0 with weight 1 splits the bar's width evenly, e.g. four cells on 400 px get
            // 100 px each.
            addView(cell, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            val binding = CustomBottomNavigationIconBinding.inflate(inflater, cell)
            binding.tv.setText(model.title)
            if (iconTextSize > 0f) binding.tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconTextSize)
            // This compares resource ids, not string contents, so only that exact resource hides
            // the badge.
            if (model.count == R.string.empty_value) {
                binding.tvCount.visibility = GONE
            } else {
                binding.tvCount.visibility = VISIBLE
                binding.tvCount.setText(model.count)
            }
            countBackgroundColor?.let { binding.tvCount.backgroundTintList = it }
            binding.tvCount.setTextColor(countTextColor)
            countTypeface?.let { binding.tvCount.typeface = it }
            // The lambda captures this iteration's index and model. Tapping the cell that is
            // already selected still calls the listener again.
            cell.setOnClickListener {
                selectedIndex = index
                showSelection()
                listener?.invoke(model)
            }
            cells.add(binding)
        }
        // Paints the starting selection without calling the listener.
        showSelection()
    }

    /**
     * Calls listener for the active item at once, then for each tapped item.
     */
    fun setupWithNavController(listener: (Model) -> Unit) {
        this.listener = listener
        // Before setMenuItems, models is empty and getOrNull gives null, so nothing is called.
        models.getOrNull(selectedIndex)?.let(listener)
    }

    private fun showSelection() {
        cells.forEachIndexed { index, cell ->
            val selected = index == selectedIndex
            cell.root.isSelected = selected
            cell.imgItem.setImageResource(if (selected) models[index].selectedIcon else models[index].icon)
            cell.tv.setTextColor(if (selected) selectedIconTextColor else iconTextColor)
            cell.tv.typeface = if (selected) selectedTypeface else unselectedTypeface
            // INVISIBLE rather than GONE keeps the mark's layout space while it is hidden.
            cell.imgBottom.visibility = if (selected) VISIBLE else INVISIBLE
        }
    }
}
