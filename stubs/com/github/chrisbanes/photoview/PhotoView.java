// Stand-in for PhotoView (com.github.chrisbanes:PhotoView): no registry serves it. It is a plain
// ImageView here: the picture shows, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
