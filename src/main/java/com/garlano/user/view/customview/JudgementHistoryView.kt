/*
 * Builds a vertical, timeline-style list of judgement history entries entirely in code. setData
 * adds a bold header, then calls addHistoryRow once per model, numbering entries from the list
 * size down to 1 so the first model gets the highest number and the active colour. Each call adds
 * two children to this view: a horizontal row with a round number badge and the display name, then
 * a row with an optional vertical line beside the judgement details and a timestamp. The badge and
 * line helpers only create views; the caller attaches them.
 */
package com.garlano.user.view.customview

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import com.garlano.ui.customview.SendoTextView
import com.garlano.user.R
import com.garlano.user.model.JudgementHistoryModel

import java.text.SimpleDateFormat
import java.util.Date

import unnamed.dpToPx

class JudgementHistoryView : LinearLayout {

	/**
	 * Badge diameter in dp. The badge text size, the line row's side padding and the content's
	 * left padding are all derived from it, so changing it keeps the line under the badge.
	 */
	private val circleSize = 17f

	constructor(context: Context) : super(context) {
		initView(context)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initView(context)
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		initView(context)
	}

	/**
	 * Hours and minutes, then day, month and year; SimpleDateFormat built from a pattern alone
	 * uses the device default locale.
	 */
	private val dateFormat = "HH:mm | dd/MM/yyyy"

	/**
	 * Returns a white-text label on a filled, anti-aliased oval whose intrinsic width and height
	 * are both circleSize. color is a colour resource id, not a colour value. The text size is 4dp
	 * less than the circle, so 13dp.
	 */
	fun createCircleBadge(textString: String, color: Int): View {
		val circleBadge = SendoTextView(context)
		circleBadge.setTextColor(context.resources.getColor(android.R.color.white))
		circleBadge.gravity = Gravity.CENTER

		val shape = OvalShape()
		val shapeDrawable = ShapeDrawable(shape)
		val paint = shapeDrawable.paint
		paint.style = Paint.Style.FILL
		paint.isAntiAlias = true
		paint.color = resources.getColor(color)
		shapeDrawable.intrinsicHeight = dpToPx(circleSize)
		shapeDrawable.intrinsicWidth = dpToPx(circleSize)

		circleBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(circleSize - 4).toFloat())
		circleBadge.setBackgroundDrawable(shapeDrawable)
		circleBadge.text = textString
		return circleBadge
	}

	/**
	 * Returns a 1dp-wide line that fills the parent's height less 4dp at the top and 4dp at the
	 * bottom. color is a resource id. The params are LinearLayout params, matching the row it is
	 * added to.
	 */
	fun createDividerLine(color: Int): View {
		val verticalDivider = View(context)
		val verticalDividerParams = LayoutParams(dpToPx(1f), LayoutParams.MATCH_PARENT)
		verticalDividerParams.topMargin = dpToPx(4f)
		verticalDividerParams.bottomMargin = dpToPx(4f)
		verticalDivider.layoutParams = verticalDividerParams
		verticalDivider.setBackgroundColor(context.resources.getColor(color))
		return verticalDivider
	}

	/**
	 * Every constructor calls this, so the view is vertical, white and padded by 16dp before any
	 * rows are added.
	 */
	fun initView(context: Context) {
		orientation = VERTICAL
		setBackgroundColor(context.resources.getColor(android.R.color.white))
		setPadding(dpToPx(16f), dpToPx(16f), dpToPx(16f), dpToPx(16f))
	}

	/**
	 * A null list adds nothing. Otherwise the header and rows are appended after any children
	 * already present.
	 */
	fun setData(data: List<JudgementHistoryModel>?) {
		if (data != null) {
			//Header
			val headerTitle = SendoTextView(context)
			headerTitle.text = context.resources.getString(R.string.judgement_history)
			headerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
			headerTitle.setTypeface(headerTitle.typeface, Typeface.BOLD)
			headerTitle.setPadding(
				0,
				0,
				0,
				context.resources.getDimension(R.dimen.padding_16).toInt()
			)
			// The header goes first and the rows follow in list order. For three models the badges
			// read 3, 2, 1. Only the first badge uses the active colour, and the last row has no
			// vertical line because no entry follows it.
			this.addView(headerTitle)
			// history
			data.mapIndexed { index, it ->
				addHistoryRow(data.size - index, it, index != data.size - 1, index == 0)
			}

		}
	}

	/**
	 * index is the number shown in the badge. showDivider adds the vertical line that leads down
	 * to the next entry. isActive chooses the colour resource for both the badge and the line.
	 */
	fun addHistoryRow(
		index: Int,
		model: JudgementHistoryModel,
		showDivider: Boolean,
		isActive: Boolean
	) {
		val container = LinearLayout(context).apply {
			orientation = HORIZONTAL
		}

		val indexNote = createCircleBadge(
			index.toString(),
			if (isActive) R.color.active_circle_note_bg else R.color.passive_circle_note_bg
		)
		container.addView(indexNote)

		// A null name shows as empty text. The 12dp left padding sets it apart from the badge.
		val displayNameFt = SendoTextView(context).apply {
			text = model.displayName ?: ""
			setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
			setTextColor(context.resources.getColor(R.color.color_gray_500))
			setPadding(this@JudgementHistoryView.dpToPx(12f), 0, 0, this@JudgementHistoryView.dpToPx(4f))
		}

		container.addView(displayNameFt)
		this.addView(container)

		// Side padding for the line row: (17 - 1.5) / 2 = 7.75dp, which puts the line near the
		// middle of the 17dp badge above it.
		val paddingSpace = (circleSize - 1.5f) / 2
		val rowContainer = LinearLayout(context).apply {
			setPadding(this@JudgementHistoryView.dpToPx(paddingSpace), 0, this@JudgementHistoryView.dpToPx(paddingSpace), 0)
			orientation = HORIZONTAL
		}

		if (showDivider) {
			val verticalDivider = createDividerLine(
				if (isActive) R.color.active_circle_note_bg else R.color.passive_circle_note_bg
			)
			rowContainer.addView(verticalDivider)
		}

		val rowContentLayout = LinearLayout(context).apply {
			layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
			orientation = VERTICAL
			// With no line, the content starts at 7.75 + 21.25 = 29dp. This is the display name's
			// offset: a 17dp badge plus 12dp padding. The 1dp line, when present, adds 1dp.
			setPadding(this@JudgementHistoryView.dpToPx(circleSize + 12f - paddingSpace), 0, 0, 0)
		}

		// A non-empty judgementInfos list takes precedence over the single judgementInfo string.
		// One item becomes one bold, coloured "title value" line. Two or more items give each
		// title and each value its own full-width line.
		if (model.judgementInfos != null && (model.judgementInfos?.size ?: 0) >= 1) {
			model.judgementInfos?.let {
				if (it.size == 1) {
					val judgementInfo = SendoTextView(context).apply {
						text = it[0].title + " " + it[0].value
						setPadding(0, 0, 0, this@JudgementHistoryView.dpToPx(4f))
						setTypeface(typeface, Typeface.BOLD)
						setTextColor(Color.parseColor("#F5A623"))
						setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
					}
					rowContentLayout.addView(judgementInfo)
				} else {
					it.forEach { judgementInfo ->
						val titleTextView = SendoTextView(context).apply {
							layoutParams =
								LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
							setPadding(0, 0, 0, this@JudgementHistoryView.dpToPx(4f))
							setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
							text = "${judgementInfo.title} : "
						}

						val valueText = SendoTextView(context).apply {
							layoutParams =
								LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
							setPadding(0, 0, 0, this@JudgementHistoryView.dpToPx(4f))
							setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
							setTypeface(typeface, Typeface.BOLD)
							text = "${judgementInfo.value}"
						}

						rowContentLayout.addView(titleTextView)
						rowContentLayout.addView(valueText)
					}
				}
			}
		} else {
			// This branch handles a null or empty judgementInfos list.
			val judgementInfoFt = SendoTextView(context).apply {
				text = model.judgementInfo
				setPadding(0, 0, 0, this@JudgementHistoryView.dpToPx(4f))
				setTypeface(typeface, Typeface.BOLD)
				setTextColor(Color.parseColor("#F5A623"))
				setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
			}
			rowContentLayout.addView(judgementInfoFt)
		}
		val timestampFt = SendoTextView(context).apply {
			layoutParams =
				LayoutParams(LayoutParams.WRAP_CONTENT, this@JudgementHistoryView.dpToPx(40f))
			// createtime is read as seconds and multiplied by 1000 for Date, so 1,000 becomes
			// 1,000,000 ms. A null, zero or negative value falls back to the current time.
			val time: Long? =
				if ((model.createtime ?: 0L) > 0L) model.createtime?.times(1000)
				else Date().time
			text = SimpleDateFormat(dateFormat)
				.format(Date(time ?: Date().time))
			setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
			setTextColor(Color.parseColor("#6f787e"))
		}
		rowContentLayout.addView(timestampFt)

		rowContainer.addView(rowContentLayout)
		this.addView(rowContainer)
	}
}
