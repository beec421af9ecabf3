/*
 * Shows a full-screen popup with a grid of picker choices and passes the tapped choice to
 * PickerAchieve. Builder.show stores the chosen ids in the static pickers field before it builds
 * the window, because the constructor's initView reads that field to size the grid and set its
 * adapter. Each grid cell takes its title and image from the PickerBean maps, keyed by picker id.
 * Tapping the close view or the close text calls the OnDimissListenerEx callback and then
 * dismisses the popup. A refused permission inside PickerAchieve also calls that callback, and
 * tapping a choice starts PickerAchieve.done and then dismisses the popup.
 */
package com.sj33333.czwfd.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.utils.ScreenUtils;

/**
 * window popup
 */

public class ChooserPickerWindow extends PopupWindow {


    private static final String TAG = "ChooserPickerWindow :";
    private Context mContext;

    private GridView mGvPicker;
    private View mVClose;
    private TextView mTvClose;
    private Activity activity;
    /**
     * Replaced by the constructor argument and passed to each PickerAchieve, where it sets the
     * gallery's selection limit.
     */
    private int maxSelectCount = 9;
    boolean isClick;//是否已点击
    /**
     * picker数据集合
     */
    private static Integer[] pickers;

    /**
     * Builder.show sets this after construction, so it is null inside initView. It stays null when
     * no listener was given, which is why every call is null-checked.
     */
    private OnDimissListenerEx windowDimisssListner;


    /**
     * Precondition: the static pickers must already hold the ids to show, because initView reads
     * them here.
     */
    public ChooserPickerWindow(Context context, Activity activity, int maxSelectCount) {
        super(context);
        this.mContext = context;
        this.activity = activity;
        this.maxSelectCount = maxSelectCount;
        initView();

    }

    private void initView() {
        isClick = false;
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.window_picker, null);
        setContentView(popupView);
        // The height is the sum of the screen, status bar and navigation bar heights. With
        // clipping disabled, the popup may extend past the normal screen bounds.
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight(mContext);
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(mContext);
        setHeight(screenHeight + statusBarHeight + navigationBarHeight);
        setWidth(ScreenUtils.getScreenWidth(mContext));
        setClippingEnabled(false);
        // Builder.show replaces this drawable with the R.color.mark_bg colour after construction.
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));//  设置背景半透明  这个一般都要设置的，否则点其他地方不会消失

        mGvPicker = popupView.findViewById(R.id.gv_picker);
        mVClose = popupView.findViewById(R.id.view_close);
        mVClose.setOnClickListener(dimissListener);
        mTvClose = popupView.findViewById(R.id.tv_close);
        mTvClose.setOnClickListener(dimissListener);

        // The grid has at most 4 columns. For example, 3 ids give 3 columns in one row, and 6 ids
        // give 4 columns in two rows (4 + 2). If pickers is null, the grid has no adapter and
        // stays empty.
        if (pickers != null) {
            if (pickers.length > 4) {
                mGvPicker.setNumColumns(4);
            } else {
                mGvPicker.setNumColumns(pickers.length);
            }
            mGvPicker.setAdapter(new PickAdapter(pickers));
        }
        // When a navigation bar exists, the content is lifted above it by its height plus 36
        // pixels. For example, a bar of 126 gives a bottom margin of 162. With no bar, the
        // layout's own margin stays in place.
        if (navigationBarHeight > 0) {
            LinearLayout ll_content = popupView.findViewById(R.id.ll_content);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) ll_content.getLayoutParams();
            marginParams.bottomMargin = navigationBarHeight + 36;
            ll_content.setLayoutParams(marginParams);
        }

    }


    /**
     * Shared by both close views. It notifies the listener before dismissing, so the caller learns
     * that nothing was chosen.
     */
    private View.OnClickListener dimissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (windowDimisssListner != null) {
                windowDimisssListner.onErrorDimiss();
            }
            dismiss();
        }
    };

    /**
     * Collects the picker ids and the listener, then builds and shows a window. It keeps the last
     * window it showed so that dimissWindow can close it.
     */
    public static class Builder {
        Integer[] pickerIds;
        ValueCallback<Uri[]> filePathCallback;
        OnDimissListenerEx onDismissListener;
        ChooserPickerWindow window;

        public Builder setPicker(Integer... pickerIds) {
            this.pickerIds = pickerIds;
            return this;
        }

        /**
         * Returns without showing anything when no ids were set or activity is null. The layout
         * named by viewID is inflated fresh and used as the anchor view for bottom-gravity
         * placement.
         */
        public void show(Context context, final Activity activity, int viewID, int maxSelectCount) {
            if (pickerIds == null || pickerIds.length == 0) {
                Log.d(TAG, "没有picker哦");
                return;
            }
            if (activity == null) {
                Log.e(TAG, "错误");
                return;
            }

            // This must run before the constructor. Because the field is static, the most recent
            // show decides the ids for any window built afterwards.
            pickers = pickerIds;
            window = new ChooserPickerWindow(context, activity, maxSelectCount);
            window.windowDimisssListner = onDismissListener;
            window.setAnimationStyle(R.style.PopupAnimation);
            window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.mark_bg)));//设置背景半透明
            LayoutInflater inflater = LayoutInflater.from(activity);
            View container = inflater.inflate(viewID, null);
            window.showAtLocation(container, Gravity.BOTTOM, 0, 0);
        }

        public Builder setDimssListener(OnDimissListenerEx onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        /**
         * Closes the window from the latest successful show. It does nothing if show never got
         * past its checks.
         */
        public void dimissWindow(boolean isChoose) {
            if (window != null) {
                window.dismiss();
            }
        }
    }


    /**
     * Binds one cell per picker id. The item id is simply the position.
     */
    class PickAdapter extends BaseAdapter {
        Integer[] data;

        PickAdapter(Integer[] pickerIds) {
            this.data = pickerIds;
        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public Object getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            PickerViewHolder holder;

            if (convertView == null) {
                // A fresh cell caches its views in a holder stored as the tag. Recycled cells
                // reuse that holder instead of looking the views up again.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_window_picker, parent, false);
                holder = new PickerViewHolder();
                holder.mIvPicker = convertView.findViewById(R.id.iv_itemPicker);
                holder.mTvTitle = convertView.findViewById(R.id.tv_itemTitle);
                holder.mLlItem = convertView.findViewById(R.id.ll_item);
                convertView.setTag(holder);
            } else {
                holder = (PickerViewHolder) convertView.getTag();
            }
            // Each id must be a key in both PickerBean maps, because the title and the image
            // resource are both looked up by it.
            holder.mTvTitle.setText(PickerBean.getInstance().getPickerTitleMap().get(data[position]));
            holder.mIvPicker.setBackgroundResource(PickerBean.getInstance().getPickerImgMap().get(data[position]));
            // The listener is set on every bind, because a recycled cell would otherwise keep the
            // listener for its previous position.
            holder.mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isClick = true;
                    // A new PickerAchieve is created per tap. A permission refusal there is routed
                    // to this window's dismiss listener, and the window is dismissed right after
                    // done, whatever the outcome.
                    new PickerAchieve(activity, maxSelectCount, new PickerAchieve.OnPermissionListener() {
                        @Override
                        public void onErrorPermission() {
                            if (windowDimisssListner != null) {
                                windowDimisssListner.onErrorDimiss();
                            }
                        }
                    }).done(data[position]);
                    dismiss();
                }
            });
            return convertView;
        }
    }

    /**
     * Caches the three views of one grid cell.
     */
    class PickerViewHolder {
        ImageView mIvPicker;
        TextView mTvTitle;
        LinearLayout mLlItem;
    }

    /**
     * 监听接口拓展，用于监听窗口被关闭或权限申请失败
     */
    public interface OnDimissListenerEx {
        /**
         * Called when the popup is closed without a choice, or when a permission needed by the
         * chosen action is refused.
         */
        void onErrorDimiss();
    }


}
