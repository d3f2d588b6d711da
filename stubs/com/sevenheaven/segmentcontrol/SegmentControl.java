// Stand-in for the segment-control library's SegmentControl: a row of text segments; a click on a
// segment selects it and calls the listener with its index.
package com.sevenheaven.segmentcontrol;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentControl extends LinearLayout {
	private OnSegmentControlClickListener onSegmentControlClickListener;
	private int selectedIndex;

	public interface OnSegmentControlClickListener {
		void onSegmentControlClick(int index);
	}

	public SegmentControl(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
	}

	public void setText(String... texts) {
		removeAllViews();
		for (int i = 0; i < texts.length; i++) {
			final int index = i;
			TextView segment = new TextView(getContext());
			segment.setText(texts[i]);
			segment.setGravity(Gravity.CENTER);
			segment.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					select(index);
					if (onSegmentControlClickListener != null)
						onSegmentControlClickListener.onSegmentControlClick(index);
				}
			});
			addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		}
		select(Math.min(selectedIndex, texts.length - 1));
	}

	private void select(int index) {
		selectedIndex = Math.max(index, 0);
		for (int i = 0; i < getChildCount(); i++) {
			TextView segment = (TextView) getChildAt(i);
			segment.setBackgroundColor(i == selectedIndex ? Color.rgb(0x15, 0x65, 0xc0) : Color.WHITE);
			segment.setTextColor(i == selectedIndex ? Color.WHITE : Color.BLACK);
		}
	}

	public void setOnSegmentControlClickListener(
			OnSegmentControlClickListener onSegmentControlClickListener) {
		this.onSegmentControlClickListener = onSegmentControlClickListener;
	}
}
