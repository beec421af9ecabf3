/*
 * Resizes an activity's root content view whenever a global layout shows the visible window frame
 * ending well above the root's bottom. init() takes the first child of android.R.id.content and
 * registers the layout listener on it. resizeContent then compares the visible frame's bottom with
 * the last value it acted on, and sets the view's height either to that bottom or back to
 * MATCH_PARENT.
 */
package com.sj33333.czwfd.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps the content of an activity above the soft keyboard. With the status bar laid out under the
 * content (BaseActivity.setTranslucentStatus), the window is not resized for the keyboard, so a web
 * page's input field would stay hidden behind it: this listener shrinks the content view to the
 * visible part of the window while the keyboard is shown and gives it back its full height after.
 */
public class KeyBoardListener {
    private final Activity activity;
    private View content;
    /**
     * Bottom of the visible frame at the last resize; it starts at 0, so the first layout after
     * init always runs through.
     */
    private int usableHeightPrevious;

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * A listener for the given activity; call init() after its content view is set.
     */
    public static KeyBoardListener getInstance(Activity activity) {
        return new KeyBoardListener(activity);
    }

    public void init() {
        FrameLayout contentFrame = activity.findViewById(android.R.id.content);
        // With no content child nothing is registered and the listener stays inert, so init must
        // follow setContentView.
        if (contentFrame == null || contentFrame.getChildCount() == 0) {
            return;
        }
        content = contentFrame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeContent();
            }
        });
    }

    private void resizeContent() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeightNow = visible.bottom;
        // requestLayout below fires another global layout with the same bottom, and this early
        // return keeps that from looping.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int fullHeight = content.getRootView().getHeight();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // Example: a 1920 px root whose visible frame ends at 1100 leaves 820 px, more than 480,
        // so the height becomes 1100; a 100 px navigation bar alone stays under the quarter and
        // gives MATCH_PARENT.
        if (fullHeight - usableHeightNow > fullHeight / 4) {
            // The keyboard covers the bottom of the window.
            params.height = usableHeightNow;
        } else {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        content.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }
}
