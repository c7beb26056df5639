// Stand-in for the StartApp banner (ads are not rebuilt here): a text that names it.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class Banner extends TextView {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("StartApp banner");
    }
}
