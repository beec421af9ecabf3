/*
 * Shows the file list for one picker tab, chosen by the signal argument, and records picks in a
 * static list that every instance shares. onAttach reads the arguments. initView then either loads
 * a listing at once through getList and sort or, for OFTEN_SIGNAL, runs findPath on a worker
 * thread; that thread fills foundPaths and sends a message to handler, which builds the adapter on
 * the main thread. Opening an entry writes count, positon and parentPath on PickerActivity, and
 * backPath, called from the activity's back key, reloads the level above.
 */
package com.sj33333.czwfd.picker.picker;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.picker.adapter.FileAdapter;
import com.sj33333.czwfd.picker.bean.FileBean;
import com.sj33333.czwfd.picker.file.FileSearch;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CommonFragement extends Fragment {
    private View mView;
    private RecyclerView mRvFiles;
    private RelativeLayout mRlProgress;
    /**
     * Filled by findPath on the worker thread and read by handler only after message 1 arrives.
     */
    ArrayList<String> foundPaths;
    private int signal;
    private int maxNumber;//文件最大数量
    /**
     * When this is empty or absent, getList loads by signal instead of by folder.
     */
    private String parentPath;//文件父路径
    /**
     * These are the tab ids that PickerActivity stores under the "signal" key; only OFTEN_SIGNAL
     * takes the MediaStore query path.
     */
    public static final int WEIXIN_SIGNAL = 1;
    public static final int QQ_SIGNAL = 2;
    public static final int WHOLE_SIGNAL = 3;
    public static final int OFTEN_SIGNAL = 4;
    /**
     * Static, so every tab adds to and removes from the same list, and getSelectedList returns
     * picks made in any tab.
     */
    public static ArrayList<FileBean> selectedFiles = new ArrayList<>();
    /**
     * The no-argument Handler uses the Looper of the thread that creates the fragment, which is
     * the main thread here. Message 1 comes from findPath once the worker thread has filled
     * foundPaths, so the adapter is built on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // Passing the paths through getBeanList and sort orders them by name, so the
                // newest-first order of the query is not what is shown.
                ArrayList<FileBean> reList = sort(getBeanList(foundPaths));
                mRlProgress.setVisibility(View.GONE);
                mRvFiles.setAdapter(new com.sj33333.czwfd.picker.adapter.FileAdapter(reList, getContext(), maxNumber, new FileAdapter.OnReturnData() {
                    // Opening an entry does nothing in this flat list, so count and parentPath
                    // stay unchanged.
                    @Override
                    public void changeFrgament(FileBean fb) {

                    }

                    @Override
                    public void onChange(int number) {
                        ((PickerActivity) getActivity()).showSend(number);
                    }

                    @Override
                    public void onSelected(FileBean fb) {
                        selectedFiles.add(fb);
                    }

                    @Override
                    public void onUnSelected(String path) {
                        // Only the first entry with a matching path is removed. The break matters
                        // because remove(i) shifts the later entries down one index.
                        for (int i = 0; i < selectedFiles.size(); i++) {
                            if (selectedFiles.get(i).getFilePath().equals(path)) {
                                selectedFiles.remove(i);
                                break;
                            }
                        }
                    }
                }));
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mView because initView looks up its children later, from onActivityCreated.
        mView = inflater.inflate(R.layout.fragment_common, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public static CommonFragement newStance() {
        return new CommonFragement();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Each key is read only if it is present, so a missing key leaves the field default:
        // signal 0, maxNumber 0, parentPath null.
        if (getArguments().containsKey("signal")) {
            this.signal = getArguments().getInt("signal");
        }
        if (getArguments().containsKey("maxNumber")) {
            this.maxNumber = getArguments().getInt("maxNumber");
        }
        if (getArguments().containsKey("parentPath")) {
            this.parentPath = getArguments().getString("parentPath");
        }
    }

    private void initView() {
        mRvFiles = mView.findViewById(R.id.rv_files);
        mRlProgress = mView.findViewById(R.id.rl_progress);
        //获取文件列表
        mRvFiles.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the often tab loads asynchronously; every other signal, including 0, builds the
        // adapter at once from getList.
        if (signal != OFTEN_SIGNAL) {
            mRvFiles.setAdapter(new FileAdapter(getList(), getContext(), maxNumber, new FileAdapter.OnReturnData() {
                @Override
                public void changeFrgament(FileBean fb) {
                    // Counts one opened level so the activity's back key calls backPath, and saves
                    // the scroll offset so that backPath can scroll by it.
                    PickerActivity.count++;
                    PickerActivity.positon = getScollYDistance((LinearLayoutManager) mRvFiles.getLayoutManager());
                    Log.e("posttion", PickerActivity.positon + "");
                    // backPath returns to this parent folder. The new listing replaces the data
                    // inside the current adapter rather than creating a new adapter.
                    PickerActivity.parentPath = new File(fb.getFilePath()).getParent();
                    ((FileAdapter) mRvFiles.getAdapter()).getData().clear();
                    ((FileAdapter) mRvFiles.getAdapter()).getData().addAll(sort(FileSearch.getFileList(fb.getFilePath())));
                    ((FileAdapter) mRvFiles.getAdapter()).notifyDataSetChanged();
                }

                @Override
                public void onChange(int number) {
                    ((PickerActivity) getActivity()).showSend(number);
                }

                @Override
                public void onSelected(FileBean fb) {
                    selectedFiles.add(fb);
                }

                @Override
                public void onUnSelected(String path) {
                    for (int i = 0; i < selectedFiles.size(); i++) {
                        if (selectedFiles.get(i).getFilePath().equals(path)) {
                            selectedFiles.remove(i);
                            break;
                        }
                    }
                }
            }));
        } else {
            foundPaths = new ArrayList<>();
            mRlProgress.setVisibility(View.VISIBLE);
            // The query runs off the main thread; the progress view stays visible until handler
            // hides it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    findPath();
                }
            }).start();
        }

    }

    //查找常用文档
    public void findPath() {
        Cursor cursor = null;

        // These are bound in order to the five placeholders of FILE_SELECTION; the leading % makes
        // each one a suffix match on the stored path.
        String FILE_FORMAT[] = {"%.doc", "%.docx", "%.pdf", "%.xls", "%.xlsx"};//将要查询的文件类型

        // 查询的列
        String FILE_PROJECTION[] = {
                MediaStore.Files.FileColumns.DATA, // file path 文件的路径
                MediaStore.Files.FileColumns.DISPLAY_NAME, // name文件的名字
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns._ID, // id文件的id
        };

        // Five ORed LIKE tests on the path column, one for each entry in FILE_FORMAT; adding a
        // format needs both a pattern and a placeholder.
        String FILE_SELECTION = "_data like ? " + " or " + "_data like ? " + " or " + "_data like ? " + " or " + "_data like ? " + " or " + "_data like ?"
                + " ";
        // Rows come back newest first by DATE_ADDED. Column 0 is the DATA path because it is first
        // in the projection.
        cursor = getActivity().getContentResolver().query(MediaStore.Files.getContentUri("external"), FILE_PROJECTION, FILE_SELECTION,
                FILE_FORMAT, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");

        while (cursor.moveToNext()) {
            foundPaths.add(cursor.getString(0));
        }
        cursor.close();

        // Hands off to handler on the main thread only after every row has been collected.
        handler.sendEmptyMessage(1);
    }


    private ArrayList<FileBean> getBeanList(ArrayList<String> path_list) {
        ArrayList<FileBean> reList = new ArrayList<>();
        for (
                String path : path_list) {
            FileBean fileBean = new FileBean();
            File file = new File(path);
            // The match can be anywhere in the file name, and ".doc" also matches ".docx", so the
            // second operand never decides. A name matching none of the tests keeps the default
            // memitype.
            if (file.getName().contains(".doc") || file.getName().contains(".docx")) {
                fileBean.setMemitype(FileSearch.MEMITYPE_DOC);
            } else if (file.getName().contains(".pdf")) {
                fileBean.setMemitype(FileSearch.MEMITYPE_PDF);
            } else if (file.getName().contains(".xls") || file.getName().contains(".xlsx")) {
                fileBean.setMemitype(FileSearch.MEMITYPE_EXCEL);
            }
            // Takes the text after the last slash, e.g. "/sdcard/Docs/a.pdf" gives "a.pdf"; a path
            // with no slash stays whole because lastIndexOf returns -1.
            fileBean.setFileName(path.substring(path.lastIndexOf("/") + 1));
            fileBean.setSize(file.length());
            fileBean.setFilePath(path);
            reList.add(fileBean);
        }
        return reList;
    }

    /**
     * recycleView滚动的距离
     */
    public int getScollYDistance(LinearLayoutManager layoutManager) {
        // Estimates the offset as the rows above times the height of the first visible row, plus
        // how far that row sits above the top. For example, position 3, height 100 and top -40
        // give 300 + 40 = 340. It relies on equal row heights.
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * PickerActivity's back key calls this with its static parentPath. It reloads that folder in
     * the same adapter and moves parentPath one level up, so repeated calls climb the tree.
     */
    public void backPath(String path) {
        ((FileAdapter) mRvFiles.getAdapter()).getData().clear();
        ((FileAdapter) mRvFiles.getAdapter()).getData().addAll(sort(FileSearch.getFileList(path)));
        ((FileAdapter) mRvFiles.getAdapter()).notifyDataSetChanged();
        PickerActivity.parentPath = new File(path).getParent();
        // Posting with zero delay runs the scroll after this call returns rather than inline; it
        // then stores the new offset in positon.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRvFiles.smoothScrollBy(0, PickerActivity.positon);
                PickerActivity.positon = getScollYDistance((LinearLayoutManager) mRvFiles.getLayoutManager());
            }
        }, 0);
    }

    private ArrayList<FileBean> getList() {

        // With no parentPath, FileSearch supplies the tab's root listing by signal; otherwise it
        // lists that folder.
        if (TextUtils.isEmpty(parentPath))
            //返回文件夹
            return sort(FileSearch.getFileList(signal));
        else {
            return sort(FileSearch.getFileList(parentPath));
        }
    }

    /**
     * 列表排序
     */
    private ArrayList<FileBean> sort(ArrayList<FileBean> originList) {
        ArrayList<FileBean> reList = new ArrayList<>();
        ArrayList<FileBean> dirList = new ArrayList<>();
        ArrayList<FileBean> fileList = new ArrayList<>();
        // Entries are split by File.isFile, so anything else, whether a folder or a path that no
        // longer exists, goes to dirList and comes first. Both halves are sorted with
        // String.compareTo, which is case-sensitive: "B.pdf" sorts before "a.doc".
        for (FileBean iter :
                originList) {
            File file = new File(iter.getFilePath());
            if (file.isFile()) {
                fileList.add(iter);
            } else {
                dirList.add(iter);
            }
        }
        Collections.sort(dirList, new Comparator<FileBean>() {
            @Override
            public int compare(FileBean o1, FileBean o2) {
                return o1.getFileName().compareTo(o2.getFileName());
            }
        });
        Collections.sort(fileList, new Comparator<FileBean>() {
            @Override
            public int compare(FileBean o1, FileBean o2) {
                return o1.getFileName().compareTo(o2.getFileName());
            }
        });
        reList.addAll(dirList);
        reList.addAll(fileList);
        return reList;
    }

    public ArrayList<FileBean> getSelectedList() {
        return selectedFiles;
    }

    public void clearSelected() {
        // Unchecks each bean before clearing so that rows still holding those objects redraw
        // unchecked. Because the list is shared, one call empties it for all tabs; later calls
        // find it empty and only refresh their adapter below.
        if (selectedFiles != null && selectedFiles.size() > 0) {
            for (int i = 0; i < selectedFiles.size(); i++) {
                FileBean fileBean = selectedFiles.get(i);
                fileBean.setChecked(false);
            }
            selectedFiles.clear();
            ((PickerActivity) getActivity()).showSend(0);
        }
        // mRvFiles is null until initView has run, as for a tab that was never shown.
        if (mRvFiles != null)
            if (mRvFiles.getAdapter() != null)
                ((FileAdapter) mRvFiles.getAdapter()).notifyDataSetChanged();

    }
}
