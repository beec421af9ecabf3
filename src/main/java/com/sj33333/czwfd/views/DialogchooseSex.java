/*
 * A bottom sheet offering a man option and a woman option. Subclasses implement btnMan and
 * btnWoman, and a tap on either option runs the matching method and then cancels the dialog.
 * Window position and size are set in onCreate, when the dialog is first shown.
 */
package com.sj33333.czwfd.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.sj33333.czwfd.R;

public abstract class DialogchooseSex extends Dialog implements View.OnClickListener {

    private Activity activity;

    private RelativeLayout womanButton;
    private RelativeLayout manButton;


    public DialogchooseSex(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        manButton = findViewById(R.id.btnMan);
        womanButton = findViewById(R.id.btnWoman);
        manButton.setOnClickListener(this);
        womanButton.setOnClickListener(this);

        setViewLocation();
        setCanceledOnTouchOutside(true);
    }


    private void setViewLocation() {
        //确定位置
        DisplayMetrics dm = new DisplayMetrics();
        // Screen metrics come from the activity's display, which is why the constructor keeps the
        // Activity rather than only a Context.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        //位置处理
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.x = 0;
        // Setting y to the full screen height pushes the window as far down as it can go, and
        // MATCH_PARENT makes it span the full width.
        p.y = screenHeight;
        //宽、高处理
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(p);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnMan:
                btnMan();
                // cancel() is used rather than dismiss(), so any cancel listener set by the caller
                // also fires after the choice.
                cancel();
                break;
            case R.id.btnWoman:
                btnWoman();
                cancel();
                break;
            default:
                break;
        }
    }

    public abstract void btnWoman();

    public abstract void btnMan();
}
