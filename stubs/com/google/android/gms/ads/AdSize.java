// Stand-in for the mobile ads library's AdSize (ad services are not rebuilt here): a plain size
// constant.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
