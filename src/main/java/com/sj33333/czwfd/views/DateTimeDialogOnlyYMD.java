/*
 * A date picker dialog that can hide the year, month or day spinner and reports the chosen date
 * with a type code for the visible combination. The constructor stores the three visibility flags
 * and then calls init. init inflates the layout, wires both buttons to onClick, hides the chosen
 * fields and measures the content to get a width. hideOrShow shows the dialog at that width or
 * dismisses it. On OK, onClick maps the flags to a type, and onOkButtonClick builds a Date from
 * the picker and hands it to the listener.
 */
package com.sj33333.czwfd.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.sj33333.czwfd.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 年，月， 年月，年月日
 */
public class DateTimeDialogOnlyYMD extends AlertDialog implements View.OnClickListener {
    private DatePicker mDatePicker;
    private MyOnDateSetListener onDateSetListener;
    private Button cancleButton;
    private Button okButton;
    /**
     * The larger of the button row width and the picker width, found in init and used by
     * hideOrShow as the window width.
     */
    private int measureWidth;
    //日，月，年，显示与隐藏
    private boolean isDayVisible = true;
    private boolean isMonthVisible = true;
    private boolean isYearVisible = true;

    //调用者需要实现的接口  自己回掉
    public interface MyOnDateSetListener {
        /**
         * date always carries the picker's year, month and day plus the current time of day, even
         * for hidden fields; type tells the caller which fields to read.
         */
        void onDateSet(Date date, int type);
    }

    protected DateTimeDialogOnlyYMD(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    protected DateTimeDialogOnlyYMD(Context context) {
        super(context);
    }

    /**
     * The three flags choose which picker fields are hidden and which type code onOkButtonClick
     * reports: 1 year, 2 year and month, 3 year, month and day, 4 month.
     */
    public DateTimeDialogOnlyYMD(Context context, MyOnDateSetListener onDateSetListener, boolean isDayVisible, boolean isMonthVisible, boolean isYearVisible) {
        super(context);
        this.isDayVisible = isDayVisible;
        this.isMonthVisible = isMonthVisible;
        this.isYearVisible = isYearVisible;
        this.onDateSetListener = onDateSetListener;
        this.isDayVisible = isDayVisible;
        // init reads the three flags, so they must be assigned before this call.
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载对话框布局
        View view = inflater.inflate(R.layout.view_date_picker_dialog, null);
        setView(view);

        //得到加载的view
        mDatePicker = view.findViewById(R.id.datePicker);
        LinearLayout lay_button = view.findViewById(R.id.buttonGroup);
        //获取按钮并添加监听
        cancleButton = view.findViewById(R.id.cancelButton);
        okButton = view.findViewById(R.id.okButton);

        //获取当前系统时间
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(new Date());

        //添加按钮的监听事件
        cancleButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        //隐藏不要显示的内容
        if (isYearVisible == false) {
            // Reaches the spinners by position: the picker's first child, then that child's first
            // child, then index 0, 1 or 2 for year, month and day. This relies on the picker's
            // inner layout having that shape and order.
            ViewGroup group = (ViewGroup) mDatePicker.getChildAt(0);
            ViewGroup group2 = (ViewGroup) group.getChildAt(0);
            //隐藏“年”
            group2.getChildAt(0).setVisibility(View.GONE);
        }
        if (isMonthVisible == false) {
            ViewGroup group = (ViewGroup) mDatePicker.getChildAt(0);
            ViewGroup group3 = (ViewGroup) group.getChildAt(0);
            //隐藏“月”
            group3.getChildAt(1).setVisibility(View.GONE);
        }
        if (isDayVisible == false) {
            ViewGroup group = (ViewGroup) mDatePicker.getChildAt(0);
            ViewGroup group4 = (ViewGroup) group.getChildAt(0);
            //隐藏“日”
            group4.getChildAt(2).setVisibility(View.GONE);
        }

        // With size 0 and UNSPECIFIED mode, each view reports the width it wants with no parent
        // limit.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        //这里不能直接使用 dialog.getWidth(),也不能直接用这个控件的宽度因为 均为 0
        lay_button.measure(widthSpec, heightSpec);
        mDatePicker.measure(widthSpec, heightSpec);
        //比较宽度大小，取较大的一个给 measureWidth，用以确定对话框宽度
        if (lay_button.getMeasuredWidth() > mDatePicker.getMeasuredWidth())
            measureWidth = lay_button.getMeasuredWidth();
        else
            measureWidth = mDatePicker.getMeasuredWidth();
    }

    /**
     * 根据状态，显示或隐藏对话框
     */
    public void hideOrShow() {
        // The width is set after show() as measureWidth plus 100 px, so a 600 px picker beside a
        // 400 px button row gives a 700 px window.
        if (!isShowing()) {
            //显示对话框
            show();

            //取得窗体属性
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            //窗口宽高
            lp.width = measureWidth + 100; //宽度

            //应用属性
            getWindow().setAttributes(lp);
        } else
            dismiss();
    }

    /**
     * 监听按钮点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only four flag combinations map to a type. Any other, such as day shown with month
            // hidden, sends no callback, but the dialog is still dismissed below.
            case R.id.okButton:
                // 获取当前选择呢的时间并回到给调用处
                if (isYearVisible == true && isMonthVisible == false && isDayVisible == false) {
                    //只显示年
                    Log.e("type", "年选择器");
                    onOkButtonClick(1);
                } else if (isYearVisible == true && isMonthVisible == true && isDayVisible == false) {
                    //只显示年月
                    Log.e("type", "年月选择器");
                    onOkButtonClick(2);
                } else if (isYearVisible == true && isMonthVisible == true && isDayVisible == true) {
                    //年、月、日 同时显示
                    Log.e("type", "年月日选择器");
                    onOkButtonClick(3);
                } else if (isYearVisible == false && isMonthVisible == true && isDayVisible == false) {
                    //只显示月
                    Log.e("type", "月选择器");
                    onOkButtonClick(4);
                }
                dismiss();
                break;

            case R.id.cancelButton:{
                dismiss();
            }
                break;
        }
    }


    private void onOkButtonClick(int type) {
        // Starts from the current instant, so the time of day stays at now; only year, month and
        // day come from the picker.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        // DatePicker.getMonth and Calendar.MONTH both count from 0, so the month passes through
        // unchanged; the log below adds 1 for display.
        calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());
        //赋值
        Date date = calendar.getTime();
        // Without a listener the date is built and logged but not delivered.
        if (onDateSetListener != null)
            //相对应用处的  onDateSetListener
            if (type == 1)
                onDateSetListener.onDateSet(calendar.getTime(), 1);
            else if (type == 2)
                onDateSetListener.onDateSet(calendar.getTime(), 2);
            else if (type == 3)
                onDateSetListener.onDateSet(calendar.getTime(), 3);
            else if (type == 4)
                onDateSetListener.onDateSet(calendar.getTime(), 4);
        Log.i("testss", mDatePicker.getYear() + "====" + (mDatePicker.getMonth() + 1) + "==" + mDatePicker.getDayOfMonth());
    }
}
