/*
 * A non-cancelable loading dialog that shows a text label, either the default title or the one
 * passed to the constructor.
 */
package com.sj33333.czwfd.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sj33333.czwfd.R;

/**
 * 程序等待框
 */
public class LoadingDialog extends Dialog {
	private String title = "正在加载...";
	private TextView titleView = null;
	private Context mContext;

	public LoadingDialog(Context context) {
		super(context, R.style.dialog);
		mContext = context;
	}

	public LoadingDialog(Context context, String title) {
		super(context, R.style.dialog);
		mContext = context;
		this.title = title;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
		setContentView(view);
		setCancelable(false);
		titleView = view.findViewById(R.id.tv_loading);
		titleView.setText(title);
	}

	/**
	 * titleView exists only after onCreate, so calling this before the dialog is first shown has
	 * no effect and the text is not kept.
	 */
	public void setText(String text) {
		if (titleView != null) {
			titleView.setText(text);
		}
	}

}
