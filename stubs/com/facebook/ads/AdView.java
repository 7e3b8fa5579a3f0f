/*
 * Stand-in for the Audience Network ad service, which is not in this app. It fetches nothing:
 * loadAd() shows a solid banner of the size's height and reports it loaded, or reports a failure
 * when the placement id is empty; a click on the banner is reported; destroy() releases it.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends LinearLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;
    private AdListener adListener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads the banner. */
    public void loadAd() {
        if (placementId == null || placementId.isEmpty()) {
            if (adListener != null) {
                adListener.onError(this, new AdError());
            }
            return;
        }
        TextView banner = new TextView(getContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(0xFF3B5998);
        int height = Math.round(adSize.heightDp * getResources().getDisplayMetrics().density);
        banner.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onAdClicked(AdView.this);
                }
            }
        });
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    /** Destroys the banner: no more callbacks. */
    public void destroy() {
        removeAllViews();
        adListener = null;
    }
}
