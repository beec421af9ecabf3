/*
 * Shows custom confirm dialogs from static methods. Each one builds an AlertDialog with the
 * CustomDialog style, shows it, inflates a layout, fills in the message and button text, and sends
 * button taps to one listener. That listener lives in a static field, so every dialog from this
 * class shares it, and the latest call to setOnButtonClickListener on any instance replaces it.
 * Set it before a button can be tapped. The buttons never dismiss the dialog themselves, so the
 * listener receives the dialog and must close it.
 */
package com.sj33333.czwfd.views;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sj33333.czwfd.R;

public class AlertDialogUtils {

    private OnDialogItemSelectListener onDialogItemSelectListener;
    /**
     * Static, so the instance setter writes one slot that all the static show methods read. The
     * click handlers read it at tap time, so a later registration also takes over dialogs already
     * on screen.
     */
    private static OnButtonClickListener onButtonClickListener;

    public static AlertDialogUtils getInstance() {
        return new AlertDialogUtils();
    }

    public void setOnDialogItemSelectListener(OnDialogItemSelectListener onDialogItemSelectListener) {
        this.onDialogItemSelectListener = onDialogItemSelectListener;
    }

    /**
     * 确定取消类型的对话框
     *
     * @param context 上下文
     * @param message 弹窗信息
     */
    public static void showConfirmDialog(Context context, String message) {
        // The window content is set only after show(), so it replaces the layout the dialog
        // installs while it is being created.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        dialog.show();
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm, null);
        TextView tv_message = view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        tv_message.setText(message);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onNegativeButtonClick(dialog);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onPositiveButtonClick(dialog);
            }
        });
        dialog.getWindow().setContentView(view);
    }

    /**
     * Same as the two-argument form, but the confirm button's label is replaced with confirmTx.
     */
    public static void showConfirmDialog(Context context, String message, String confirmTx) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        dialog.show();
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm, null);
        TextView tv_message = view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        tv_confirm.setText(confirmTx);
        tv_message.setText(message);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onNegativeButtonClick(dialog);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onPositiveButtonClick(dialog);
            }
        });
        dialog.getWindow().setContentView(view);
    }

    /**
     * Like the three-argument form, but flag decides whether the user can cancel the dialog, for
     * example with the back key. It is applied right after show().
     */
    public static void showConfirmDialog(Context context, String message, String confirmTx,boolean flag) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        dialog.show();
        dialog.setCancelable(flag);
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm, null);
        TextView tv_message = view.findViewById(R.id.tv_message_dialog);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        tv_confirm.setText(confirmTx);
        tv_message.setText(message);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onNegativeButtonClick(dialog);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onPositiveButtonClick(dialog);
            }
        });
        dialog.getWindow().setContentView(view);
    }


    /**
     * 确定类型的对话框
     */
    public static void showConfirmDialogFinish(Context context, final String message) {
        // Single-button variant that uses the confirm2 layout and only ever calls
        // onPositiveButtonClick. The dialog is not cancelable, so it stays up until the listener
        // or other code dismisses it.
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.CustomDialog).create();
        dialog.show();
        dialog.setCancelable(false);
        View view = View.inflate(context, R.layout.view_alert_dialog_confirm2, null);
        TextView tv_message = view.findViewById(R.id.tv_message_dialog);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm_dialog);
        tv_message.setText(message);
        tv_confirm.setOnClickListener(view1 -> onButtonClickListener.onPositiveButtonClick(dialog));
        dialog.getWindow().setContentView(view);
    }


    /**
     * Assigns the static field through an instance, so it makes no difference which instance is
     * used.
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Only the two-button layouts fire onNegativeButtonClick; showConfirmDialogFinish calls only
     * onPositiveButtonClick.
     */
    public interface OnButtonClickListener {
        //确定按钮被点击
        void onPositiveButtonClick(AlertDialog dialog);

        //取消按钮被点击
        void onNegativeButtonClick(AlertDialog dialog);
    }

    public interface OnDialogItemSelectListener {
        void onItemSelect(String result);
    }
}
