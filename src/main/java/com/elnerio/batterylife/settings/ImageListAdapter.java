/*
 * Supplies list rows that each show one AppItem2's icon, reusing recycled rows through an
 * ItemViewHolder kept in the row's tag. Every bound row plays one of two animations chosen at
 * construction: the fade-in-fade-out animation when fadeIn is true, otherwise the fade-out one.
 */
package com.elnerio.batterylife.settings;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.elnerio.batterylife.R;

import java.util.ArrayList;

public class ImageListAdapter extends ArrayAdapter<AppItem2> {
	ArrayList<AppItem2> items = new ArrayList<AppItem2>();
	Context context;
	int layoutResId;

	/**
	 * Both animations are loaded once and shared by all rows, so each getView restarts the same
	 * Animation object on whichever icon it binds.
	 */
	private Animation fadeInAnimation;
	private Animation fadeOutAnimation;
	boolean fadeInEnabled = false;

	public ImageListAdapter(Context context, int layoutResId,
			ArrayList<AppItem2> items, boolean fadeIn) {
		super(context, layoutResId, items);

		this.layoutResId = layoutResId;
		this.context = context;
		this.items = items;
		fadeInAnimation = AnimationUtils.loadAnimation(context,
				R.anim.fade_in_fade_out);
		fadeOutAnimation = AnimationUtils.loadAnimation(context,
				R.anim.fade_out);
		fadeInEnabled = fadeIn;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ItemViewHolder viewHolder = null;
		if (row == null) {
			// The cast needs the constructor's context to be an Activity; any other Context throws
			// ClassCastException on the first new row.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(this.layoutResId, parent, false);
			viewHolder = new ItemViewHolder();
			viewHolder.iconView = (ImageView) row
					.findViewById(R.id.item_image);

			row.setTag(viewHolder);
		} else {
			// A recycled row already carries its holder, so no findViewById is needed.
			viewHolder = (ItemViewHolder) row.getTag();
		}

		AppItem2 item = items.get(position);
		viewHolder.iconView.setImageDrawable(item.getIcon());

		// The animation runs on every bind, including each time scrolling rebinds a recycled row.
		if (fadeInEnabled)
			viewHolder.iconView.startAnimation(fadeInAnimation);
		else
			viewHolder.iconView.startAnimation(fadeOutAnimation);

		return row;
	}
}
