/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: it fetches nothing. A
 * loaded request shows the word "Ad" as a placeholder banner; destroy clears it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("Ad");
	}

	public void destroy() {
		setText("");
	}
}
