/*
 * Binds a list of FileBean entries to picker rows: each row shows a name, an icon chosen by
 * memitype, and either a size or, for folders, an entry count. Selection state lives in the static
 * list CommonFragement.selectedFiles, matched by file path, so every bind rereads it and maxNumber
 * caps the total. Taps on the checkbox area toggle a file and report through OnReturnData
 * (onSelected or onUnSelected, then onChange with the count). Taps on a folder row call
 * changeFrgament so the host can open that folder.
 */
package com.sj33333.czwfd.picker.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.picker.bean.FileBean;
import com.sj33333.czwfd.picker.file.FileSearch;
import com.sj33333.czwfd.picker.file.PickerUtil;
import com.sj33333.czwfd.picker.picker.CommonFragement;
import com.sj33333.czwfd.utils.AppUtil;

import java.util.ArrayList;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {
    /**
     * The rows currently shown; the positions passed to onBindViewHolder index into this list.
     */
    ArrayList<FileBean> data;
    /**
     * Cap on how many files may be selected in total, compared against the size of the shared
     * selectedFiles list rather than this adapter's data.
     */
    int maxNumber;

    public ArrayList<FileBean> getData() {
        return data;
    }

    /**
     * Only swaps the reference, so callers must notify the adapter for the rows to redraw.
     */
    public void setData(ArrayList<FileBean> data) {
        this.data = data;
    }

    Context mContext;

    public FileAdapter(ArrayList<FileBean> data, Context mContext, int maxnumber, OnReturnData onReturnData) {
        this.data = data;
        this.mContext = mContext;
        this.maxNumber = maxnumber;
        this.onReturnData = onReturnData;
    }

    OnReturnData onReturnData;
    /**
     * Callbacks to the host. The adapter never edits selectedFiles itself, so onChange sees the
     * new count only if onSelected or onUnSelected has already updated that list.
     */
    public interface OnReturnData{
        void onSelected(FileBean fileBean);
        void onUnSelected(String filePath);
        void onChange(int selectedCount);
        void changeFrgament(FileBean fileBean);
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_commonfragment_rv, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        // Only DOC, EXCEL, PDF and IMG rows show the checkbox area; DIR and UNKNOWN hide it, so
        // those rows cannot be selected.
        switch (data.get(position).getMemitype()){
            case FileSearch.MEMITYPE_DOC:
                holder.mTvFileSize.setText(PickerUtil.autoSize(data.get(position).getSize()));
                holder.mIvFile.setImageResource(R.mipmap.commonfragment_item_word);
                holder.mLlCb.setVisibility(View.VISIBLE);
                break;
            case FileSearch.MEMITYPE_EXCEL:
                holder.mTvFileSize.setText(PickerUtil.autoSize(data.get(position).getSize()));
                holder.mIvFile.setImageResource(R.mipmap.commonfragment_item_excel);
                holder.mLlCb.setVisibility(View.VISIBLE);
                break;
            case FileSearch.MEMITYPE_PDF:
                holder.mTvFileSize.setText(PickerUtil.autoSize(data.get(position).getSize()));
                holder.mIvFile.setImageResource(R.mipmap.commonfragment_item_pdf);
                holder.mLlCb.setVisibility(View.VISIBLE);
                break;
            case FileSearch.MEMITYPE_IMG:
                holder.mTvFileSize.setText(PickerUtil.autoSize(data.get(position).getSize()));
                // Decodes the image file at full size on each bind; if decoding fails this yields
                // null and the icon is left empty.
                Bitmap bitmap = BitmapFactory.decodeFile(data.get(position).getFilePath());
                holder.mIvFile.setImageBitmap(bitmap);
                holder.mLlCb.setVisibility(View.VISIBLE);
                break;
            case FileSearch.MEMITYPE_DIR:
                holder.mTvFileSize.setText("文件数: " + data.get(position).getCount());
                holder.mIvFile.setImageResource(R.mipmap.commonfragment_item_dir);
                holder.mLlCb.setVisibility(View.GONE);
                break;
            case FileSearch.MEMITYPE_UNKNOWN:
                holder.mTvFileSize.setText(PickerUtil.autoSize(data.get(position).getSize()));
                holder.mIvFile.setImageResource(R.mipmap.commonfragment_item_unknown);
                holder.mLlCb.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        holder.mTvFileName.setText(data.get(position).getFileName());
        // Disabled so the user cannot toggle it directly; its checked state is set only from code
        // in this method.
        holder.mCbChoose.setEnabled(false);
        // Rows are recycled, so the checked state is recomputed from the shared list on every bind
        // instead of being kept in the holder.
        holder.mCbChoose.setChecked(existInSelectedList(data.get(position).getFilePath()));


        holder.mLlCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At the cap only deselecting is allowed. With maxNumber 3 and three files
                // selected, tapping an unselected file shows the toast and returns, while tapping
                // a selected one falls through to the else branch below.
                if (getCheckedAllCount() >= maxNumber){
                    if (!existInSelectedList(data.get(position).getFilePath())){
                        Toast.makeText(mContext, "最多只能选择" + maxNumber + "个文件", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The checkbox is flipped before the callbacks run, so the row shows its new state
                // even though the shared list is changed elsewhere.
                if (!existInSelectedList(data.get(position).getFilePath())) {
                    holder.mCbChoose.setChecked(true);
                    onReturnData.onSelected(data.get(position));
                    onReturnData.onChange(getCheckedAllCount());
                } else {
                    holder.mCbChoose.setChecked(false);
                    onReturnData.onUnSelected(data.get(position).getFilePath());
                    onReturnData.onChange(getCheckedAllCount());
                }
            }
        });
        // Cleared and reset first because a recycled holder may still carry a folder's click
        // listener and selector background.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        if (data.get(position).getMemitype() == FileSearch.MEMITYPE_DIR) {
            holder.itemView.setBackgroundResource(R.drawable.dialog_confirm_selector);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // SDK_INT greater than Q means API 30 or later. There, a folder named exactly
                    // "Android" (case-sensitive) shows the toast instead of opening.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (data.get(position).getFileName().equals("Android")) {
                            AppUtil.toast("系统隐私文件，访问受限...", mContext);
                        } else {
                            onReturnData.changeFrgament(data.get(position));
                        }

                    }else{
                        onReturnData.changeFrgament(data.get(position));
                    }

                }
            });
        }
    }


    /**
     * Linear scan of the shared selection that compares paths with equals, so its cost grows with
     * the number selected; it returns false when the list is empty.
     */
    private boolean existInSelectedList(String filePath){
        boolean flag = false;
        for (FileBean fileBean : CommonFragement.selectedFiles){
            if (fileBean.getFilePath().equals(filePath)){
                flag = true;
                break;
            }
        }
        return flag;
    }

    /**
     * Counts selections from every list that shares selectedFiles, not just this adapter's rows.
     */
    int getCheckedAllCount(){
        return CommonFragement.selectedFiles.size();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the row's views once per inflated item, so binds only set values.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {
        CheckBox mCbChoose;
        ImageView mIvFile;
        TextView mTvFileName, mTvFileSize;
        LinearLayout mLlCb;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            mCbChoose = itemView.findViewById(R.id.cb_choose);
            mIvFile = itemView.findViewById(R.id.iv_file);
            mTvFileName = itemView.findViewById(R.id.tv_fileName);
            mTvFileSize = itemView.findViewById(R.id.tv_fileSize);
            mLlCb = itemView.findViewById(R.id.ll_cb);
        }
    }
}
