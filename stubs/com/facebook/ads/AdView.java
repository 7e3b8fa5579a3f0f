/*
 * Stand-in for the Audience Network ad service, which is not in this app. It fetches nothing:
 * a() shows a solid banner of the size's height and reports it loaded, or reports a failure when
 * the placement id is empty; a click on the banner is reported through c(); b() releases it.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AdView extends LinearLayout implements Ad {
    /** Error code reported for a placement id that names no placement. */
    static final int NO_FILL = 1001;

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
    public void a() {
        if (placementId == null || placementId.isEmpty()) {
            if (adListener != null) {
                adListener.onError(this, new AdError(NO_FILL));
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
                    adListener.c();
                }
            }
        });
        addView(banner, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        if (adListener != null) {
            adListener.a(this);
        }
    }

    /** Destroys the banner: no more callbacks. */
    public void b() {
        removeAllViews();
        adListener = null;
    }
}
