/*
 * Preference row that draws an icon read from its XML attributes into its own preference_icon
 * layout.
 */
package com.elnerio.batterylife;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class IconPreference extends Preference {
	
	private Drawable icon;
	
	public IconPreference(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IconPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        setLayoutResource(R.layout.preference_icon);
        
        // The drawable sits at index 0 of Styleables.IconPreferenceScreen, and the TypedArray is
        // recycled right after reading.
        TypedArray a = 
        		context.obtainStyledAttributes(attrs, Styleables.IconPreferenceScreen, defStyle, 0);
        icon = a.getDrawable(0);
        a.recycle();
	}
	
	@Override
    public Drawable getIcon() {
        return icon;
    }
	
	@Override
	public void onBindView(View view) {
		super.onBindView(view);
		
        ImageView imageView = (ImageView) view.findViewById(R.id.icon);
        // A layout without an R.id.icon view, or no icon, leaves the image untouched.
        if (imageView != null && icon != null) {
        	imageView.setImageDrawable(icon);
        }
	}
	
	@Override
    public void setIcon(Drawable icon) {
        // Notifies only on a real change, meaning null replacing a non-null icon or a non-null
        // icon unequal to the current one; repeating the same value does nothing.
        if ((icon == null && this.icon != null)
                || (icon != null && !icon.equals(this.icon))) {
            this.icon = icon;
            notifyChanged();
        }
    }
}
