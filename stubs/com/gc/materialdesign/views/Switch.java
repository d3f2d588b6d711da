// Stand-in for the material-design library's Switch: a working switch that a click flips and that
// then calls its listener. setChecked only sets the state, without calling the listener.
package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class Switch extends View {
	private boolean check;
	private OnCheckListener onCheckListener;

	public interface OnCheckListener {
		void onCheck(Switch view, boolean check);
	}

	public Switch(Context context, AttributeSet attrs) {
		super(context, attrs);
		setClickable(true);
		setChecked(false);
	}

	@Override
	public boolean performClick() {
		setChecked(!check);
		if (onCheckListener != null)
			onCheckListener.onCheck(this, check);
		return super.performClick();
	}

	public void setOncheckListener(OnCheckListener onCheckListener) {
		this.onCheckListener = onCheckListener;
	}

	public void setChecked(boolean check) {
		this.check = check;
		setBackgroundColor(check ? Color.rgb(0x15, 0x65, 0xc0) : Color.DKGRAY);
	}

	public boolean isCheck() {
		return check;
	}
}
