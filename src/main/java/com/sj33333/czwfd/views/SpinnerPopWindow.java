/*
 * A PopupWindow holding a ListView whose BaseAdapter reads from a private copy of the texts. The
 * constructor inflates spinner_window_layout, installs the adapter and a click listener that
 * forwards the tapped text and position, and makes the window focusable and closable by outside
 * touches. updata() refills the copy and notifies the adapter, so the same adapter keeps serving
 * the list.
 */
package com.sj33333.czwfd.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sj33333.czwfd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of texts shown under a row (the caller sets the width and calls showAsDropDown).
 * Picking a line reports its text and position; the caller dismisses the window.
 */
public class SpinnerPopWindow extends PopupWindow {
    private Context context;
    /**
     * The window's own list: the constructor and updata() copy into it, so later changes to a
     * caller's list show only after updata().
     */
    private List<String> list = new ArrayList<>();
    private PopupWindowListener listener;
    private SpinnerAdapter adapter;

    public SpinnerPopWindow(Context context, List<String> list, PopupWindowListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.list.addAll(list);
        View view = LayoutInflater.from(context).inflate(R.layout.spinner_window_layout, null);
        ListView listView = view.findViewById(R.id.lv_spinner);
        adapter = new SpinnerAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null listener is allowed; taps are then ignored and nothing closes the window.
                if (SpinnerPopWindow.this.listener != null) {
                    SpinnerPopWindow.this.listener.onItemSelected(SpinnerPopWindow.this.list.get(position), position);
                }
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable lets the back key close the window; the non-null background lets outside
        // touches dismiss it on older Android versions.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Replaces the lines shown.
     */
    public void updata(List<String> list) {
        this.list.clear();
        this.list.addAll(list);
        // Without this notify the ListView would keep its old row count and texts.
        adapter.notifyDataSetChanged();
    }

    public interface PopupWindowListener {
        void onItemSelected(String name, int position);
    }

    private class SpinnerAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Position doubles as the id, since plain texts carry no stable id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and reused as convertView; only the text is reset on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_spinner, parent, false);
            }
            TextView textView = convertView.findViewById(R.id.tv_name);
            textView.setText(list.get(position));
            return convertView;
        }
    }
}
