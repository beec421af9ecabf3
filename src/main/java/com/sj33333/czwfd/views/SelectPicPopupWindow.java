/*
 * An abstract bottom-sheet dialog that subclasses complete by implementing tackPhoto and
 * pickPhoto. onCreate inflates the three-button layout, wires every button to this onClick and
 * pins the window to the bottom at full width. onClick always dismisses before dispatching on the
 * clicked id.
 */
package com.sj33333.czwfd.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.sj33333.czwfd.R;

/**
 * Bottom sheet asking where a picture comes from: 拍照 calls tackPhoto(), 从相册选择 calls
 * pickPhoto(); each closes the sheet first, as does 取消.
 */
public abstract class SelectPicPopupWindow extends Dialog implements View.OnClickListener {

    public SelectPicPopupWindow(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before findViewById, which otherwise finds nothing.
        setContentView(R.layout.dialog_select_pic);
        findViewById(R.id.btn_take_photo).setOnClickListener(this);
        findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(p);
        // A tap outside the sheet closes it like 取消, without either callback.
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the sheet before the callback opens a camera or gallery screen;
        // the cancel button matches neither id and only dismisses.
        dismiss();
        int id = v.getId();
        if (id == R.id.btn_take_photo) {
            tackPhoto();
        } else if (id == R.id.btn_pick_photo) {
            pickPhoto();
        }
    }

    public abstract void tackPhoto();

    public abstract void pickPhoto();
}
