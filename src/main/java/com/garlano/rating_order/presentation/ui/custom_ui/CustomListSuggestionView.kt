/*
 * Lays out a list of selectable text suggestions as rows of fixed length inside a horizontal
 * scroll area and lets the user toggle each one. The constructor reads the row length, the spacing
 * and the selected and unselected looks from XML attributes. renderSuggestions then rebuilds the
 * rows inside the lnSuggestion container and styles each TextView from its item's isSelected flag.
 * A tap runs toggleSuggestion, which flips the flag on the shared SuggestionItem objects, restyles
 * the tapped view and reports the change through GalleryCallback. The selection lives in those
 * items, so getListSuggestionChoose and getFullListSuggestion read it back without touching the
 * views.
 */
package com.garlano.rating_order.presentation.ui.custom_ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import unnamed.GalleryCallback
import unnamed.R
import unnamed.SuggestionItem
import unnamed.ViewIds4

class CustomListSuggestionView(context: Context, attr:AttributeSet):HorizontalScrollView(context, attr) {

    /**
     * Number of suggestions per row. The row and column lookups in toggleSuggestion assume the
     * rows were built with this same value.
     */
    private var itemsPerRow: Int =0
    private var paddingVertical: Float = 0.0f
    private var paddingHorizontal: Float =0.0f
    private var marginLeft: Float =0.0f
    private var marginRight: Float =0.0f
    /**
     * Background resource ids. An unset attribute yields 0, and setBackgroundResource(0) removes
     * the background.
     */
    private var selectedBackground: Int=0
    private var unselectedBackground: Int =0
    /**
     * Text colors. An unset attribute yields 0, which is a fully transparent color.
     */
    private var selectedTextColor: Int=0
    private var unselectedTextColor: Int=0
    private lateinit var mContext: Context
    /**
     * Holds the caller's list itself, not a copy, so toggling also changes isSelected on the
     * caller's items.
     */
    private var suggestions: List<SuggestionItem> = arrayListOf()

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attr, R.styleable.CustomListSuggestionView, 0, 0)
        LayoutInflater.from(context).inflate(R.layout.layout_list_suggestion, this, true)

        itemsPerRow =
            typedArray.getInt(R.styleable.CustomListSuggestionView_number_of_item_in_row, 3)

        // getDimension returns pixels, and the 10.0f fallback is used as pixels too.
        paddingVertical =
            typedArray.getDimension(R.styleable.CustomListSuggestionView_padding_vertical, 10.0f)

        paddingHorizontal =
            typedArray.getDimension(R.styleable.CustomListSuggestionView_padding_horizontal, 10.0f)

        marginLeft = typedArray.getDimension(R.styleable.CustomListSuggestionView_margin_left, 10.0f)

        marginRight = typedArray.getDimension(R.styleable.CustomListSuggestionView_margin_right, 10.0f)

        selectedBackground =
            typedArray.getResourceId(R.styleable.CustomListSuggestionView_ui_selected, 0)

        unselectedBackground =
            typedArray.getResourceId(R.styleable.CustomListSuggestionView_ui_not_selected, 0)

        selectedTextColor =
            typedArray.getColor(R.styleable.CustomListSuggestionView_text_color_selected, 0)

        unselectedTextColor =
            typedArray.getColor(R.styleable.CustomListSuggestionView_text_color_not_selected, 0)
        this.mContext = context
        typedArray.recycle()
    }

    /**
     * Every item whose text equals the tapped text is toggled, so duplicate texts flip together.
     * The view is found at row index / itemsPerRow and column index % itemsPerRow; for example,
     * index 4 with 3 per row is row 1, column 1.
     */
    private fun toggleSuggestion(text: String, callback: GalleryCallback) {
        for ((index, eu) in suggestions.withIndex()) {
            if (eu.text == text) {
                val rowIndex = getRowIndex(index)
                val colIndex = getColumnIndex(index)
                val root: LinearLayout? = findCachedView(ViewIds4.lnSuggestion) as LinearLayout?
                val rootLayout = root?.getChildAt(rowIndex)
                val message = rootLayout?.let { (it as LinearLayout).getChildAt(colIndex) }
                val tvSuggestion = message as TextView
                if (suggestions[index].isSelected) {
                    suggestions[index].isSelected = false
                    tvSuggestion.setTextColor(unselectedTextColor)
                    tvSuggestion.setBackgroundResource(unselectedBackground)
                    callback.onTextSelected(text, false)
                } else {
                    suggestions[index].isSelected = true
                    tvSuggestion.setTextColor(selectedTextColor)
                    tvSuggestion.setBackgroundResource(selectedBackground)
                    callback.onTextSelected(text, true)
                }
            }
        }
    }

    /**
     * Returns a new list holding the selected items themselves, in display order, or an empty list
     * if none are selected.
     */
    fun getListSuggestionChoose(): List<SuggestionItem> {
        val returnResult = arrayListOf<SuggestionItem>()
        for (eu in suggestions) {
            if (eu.isSelected) {
                returnResult.add(eu)
            }
        }
        return returnResult
    }

    /**
     * Clears the container first, so a repeated call replaces the previous rows instead of
     * appending to them.
     */
    fun renderSuggestions(listSuggestion: List<SuggestionItem>, textSelectionCallback: GalleryCallback) {
        (findCachedView(ViewIds4.lnSuggestion) as LinearLayout).removeAllViews()
        this.suggestions = listSuggestion
        // Ceiling division: 7 items at 3 per row give 2 + 1 = 3 rows. An empty list gives 0 rows
        // and leaves the container empty.
        val rows = listSuggestion.size / itemsPerRow + (if (listSuggestion.size % itemsPerRow > 0) 1 else 0)
        // item index carries over from one row to the next
        var j = 0
        for (i in 0 until rows) {
            val rowView = LayoutInflater.from(mContext).inflate(
                R.layout.layout_root_star, findCachedView(ViewIds4.lnSuggestion) as LinearLayout,
                false
            )
            val rowLayout = rowView as LinearLayout

            // Fills one row. j advances inside the row until the row is full or the last item is
            // placed, then the loop breaks, and the j++ after the loop moves past that item. With
            // 7 items and 3 per row, the rows hold indices 0-2, 3-5 and 6.
            while (j <= listSuggestion.size - 1) {
                val tvSuggestion = LayoutInflater.from(mContext).inflate(
                    R.layout.item_suggestion, rowLayout,
                    false
                ) as TextView
                tvSuggestion.text = listSuggestion[j].text

                if (listSuggestion[j].isSelected) {
                    tvSuggestion.setTextColor(selectedTextColor)
                    tvSuggestion.setBackgroundResource(selectedBackground)
                } else {
                    tvSuggestion.setTextColor(unselectedTextColor)
                    tvSuggestion.setBackgroundResource(unselectedBackground)
                }

                val layoutParams: LinearLayout.LayoutParams =
                    tvSuggestion.layoutParams as LinearLayout.LayoutParams
                // The first item in a row gets the outer left margin, the last gets the inner
                // spacing plus the outer right margin, and the others get only the inner spacing.
                // The top margin is always paddingVertical. With itemsPerRow 1, (j + 1) % 1 is
                // always 0, so every item takes the second branch.
                if ((j + 1) % itemsPerRow == 1) {
                    layoutParams.setMargins(marginLeft.toInt(), paddingVertical.toInt(), 0, 0)
                } else if ((j + 1) % itemsPerRow == 0) {
                    layoutParams.setMargins(
                        paddingHorizontal.toInt(),
                        paddingVertical.toInt(),
                        marginRight.toInt(),
                        0
                    )
                } else {
                    layoutParams.setMargins(
                        paddingHorizontal.toInt(),
                        paddingVertical.toInt(),
                        0,
                        0
                    )
                }

                tvSuggestion.layoutParams = layoutParams

                rowLayout.addView(tvSuggestion)

                // The listener reads the view's text at click time, so the toggle finds its item
                // by text, not by position.
                tvSuggestion.setOnClickListener {
                    handleSuggestionClick(tvSuggestion, textSelectionCallback, it)
                }
                if ((j + 1) % itemsPerRow != 0 && (j != listSuggestion.size - 1)) {
                    j++
                    continue
                } else {
                    break
                }
            }
            j++
            (findCachedView(ViewIds4.lnSuggestion) as LinearLayout).addView(rowLayout)
        }
    }

    private fun handleSuggestionClick(tvSuggestion: TextView, textSelectionCallback: GalleryCallback,
                                      view: View? ) {
       toggleSuggestion(tvSuggestion.text.toString(), textSelectionCallback)
    }

    /**
     * Caches lookups by id. A view that is not found is not cached and is looked up again on each
     * call.
     */
    private fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)?.also { viewCache[id] = it }
        }
        return view
    }
    private fun getColumnIndex(index: Int): Int {
        return index % itemsPerRow
    }

    private fun getRowIndex(index: Int): Int {
        return index / itemsPerRow
    }

    /**
     * Declared below init, so it is initialized only after init runs, and calling findCachedView
     * from init would find it still null.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Returns the stored list itself, including the current selection flags.
     */
    fun getFullListSuggestion() = this.suggestions
}
