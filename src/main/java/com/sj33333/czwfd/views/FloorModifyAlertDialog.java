/*
 * An input dialog with a title, an EditText prefilled with content, and cancel and confirm
 * buttons. Typed text goes through a character filter and a 50-character limit. Confirming with
 * empty text shows the hint as a toast and keeps the dialog open; otherwise the text goes to the
 * static listener, which every instance's setter overwrites and which must be set before a tap.
 * showKeyboard is a separate helper that focuses a field and asks the input method to show itself.
 */
package com.sj33333.czwfd.views;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.utils.AppUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FloorModifyAlertDialog {

    private static OnButtonClickListener onButtonClickListener;
    /**
     * Rejects an inserted chunk as a whole if it holds any character other than ASCII letters,
     * digits, underscore or CJK ideographs U+4E00 to U+9FA5. Returning null keeps the input and
     * returning "" drops it, so pasting "ab-c" inserts nothing while "ab_c" is kept.
     */
    public static InputFilter inputFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                return "";
            }
        }
    };

    public static FloorModifyAlertDialog getInstance() {
        return new FloorModifyAlertDialog();
    }

    public static synchronized void showDialog(Context context, String title,String hint, final String content) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        dialog.show();
        View view = View.inflate(context, R.layout.view_alert_dialog_modify, null);
        TextView tv_message = view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        final EditText et_message = view.findViewById(R.id.et_message_dialog);
        InputFilter filterLength = new InputFilter.LengthFilter(50);
        // These filters also run on the setText call below, so prefilled content with other
        // characters is dropped and content longer than 50 characters is cut.
        et_message.setFilters(new InputFilter[]{inputFilter, filterLength});

        tv_message.setText(title);
        et_message.setHint(hint);
        et_message.setText(content);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onNegativeButtonClick(dialog);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local shadows the content parameter, so the listener gets the current
                // edited text rather than the initial value.
                String content = et_message.getText().toString();
                if (content.equals("")){
                    AppUtil.toast(hint,context);
                    return;
                }

                onButtonClickListener.onPositiveButtonClick(dialog, content);

            }
        });

        // Clearing these flags lets the EditText take focus and reach the soft keyboard, and the
        // soft input mode asks for the keyboard to appear.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        dialog.getWindow().setContentView(view);
    }

    /**
     * 显示软键盘
     *
     * @param edittext 输入框
     */
    public static void showKeyboard(EditText edittext) {
        if (edittext != null) {
            //设置可获得焦点
            edittext.setFocusable(true);
            edittext.setFocusableInTouchMode(true);
            //请求获得焦点
            edittext.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) edittext 
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(edittext, 0);
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        //确定按钮被点击
        void onPositiveButtonClick(AlertDialog dialog, String content);

        //取消按钮被点击
        void onNegativeButtonClick(AlertDialog dialog);
    }


}
