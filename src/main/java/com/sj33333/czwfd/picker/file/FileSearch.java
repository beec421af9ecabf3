/*
 * Scans external storage and turns what it finds into FileBean lists for the picker.
 * getFileList(int) starts from one of three roots: searchWeixinCat walks WEIXIN_CAT or QQ_CAT
 * recursively and keeps document-like files newest first, while for 3 the storage root's top
 * entries are taken as they are. getFileList(String) lists a single folder. Both getFileList
 * methods drop hidden entries and dotless file names, then classify each remaining entry by
 * substrings of its name into the MEMITYPE codes, giving folders an entry count.
 */
package com.sj33333.czwfd.picker.file;

import android.os.Environment;
import android.util.Log;

import com.sj33333.czwfd.picker.bean.FileBean;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FileSearch {
    /**
     * Type codes written to FileBean by getFileList and matched by the adapter's switch.
     */
    public static final int MEMITYPE_DOC = 17;
    public static final int MEMITYPE_PDF = 18;
    public static final int MEMITYPE_EXCEL = 19;
    public static final int MEMITYPE_IMG = 20;
    public static final int MEMITYPE_UNKNOWN = 21;
    public static final int MEMITYPE_DIR = 22;
    private static final String TAG = "FileSearch";

    /**
     * Both paths are built once, at class load, from the external storage directory.
     */
    public static final String WEIXIN_CAT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.tencent.mm/MicroMsg/Download";
    public static final String QQ_CAT = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tencent/QQfile_recv";
    /**
     * Returns full paths: which 1 searches WEIXIN_CAT and 2 searches QQ_CAT; a missing folder
     * gives an empty array.
     */
    private static String[] searchWeixinCat(int which) {
        String wxFilePath = "";
        switch (which) {
            case 1:
                wxFilePath = WEIXIN_CAT;
                Log.i(TAG, "searchWeixinCat: " + WEIXIN_CAT);
                break;
            case 2:
                wxFilePath = QQ_CAT;
                break;
        }
        File file = new File(wxFilePath);
        if (!file.exists()) {
            // 文件夹不存在
            Log.e(TAG, "没有目录");
            return new String[]{};
        }

        // Gathers files from the folder and all its subfolders; the folders themselves are not
        // included.
        List<File> allFiles = collectFiles(wxFilePath, new ArrayList<File>());
        if (allFiles.size() > 0) {
            List docFiles = new ArrayList();
            for (int i = 0; i < allFiles.size(); i++) {
                File scannedFile = allFiles.get(i);
                String name = scannedFile.getName();
                // This is a substring test, not a suffix test: 'a.pdf.bak' is kept, and any
                // '.docx' or '.xlsx' name already passes the '.doc' or '.xls' test.
                if ((name.indexOf(".doc") != -1 ||
                        name.indexOf(".docx") != -1 ||
                        name.indexOf(".pdf") != -1 ||
                        name.indexOf(".xls") != -1 ||
                        name.indexOf(".xlsx") != -1)) {
                    docFiles.add(scannedFile);
                }
            }

            if (docFiles.size() > 0) {
                // 依据修改时间排序
                Collections.sort(docFiles, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        // Newest first: a file modified later returns -1 and sorts ahead, so files
                        // with times 200 and 100 come out in that order.
                        if (o1.lastModified() > o2.lastModified()) {
                            return -1;
                        } else if (o1.lastModified() == o2.lastModified()) {
                            return 0;
                        } else {
                            return 1;
                        }
                    }
                });
                // Converts the sorted Files to path strings, keeping the same order.
                String[] files = new String[docFiles.size()];
                for (int i = 0; i < docFiles.size(); i++) {
                    File docFile = (File) docFiles.get(i);
                    Log.i(TAG, "searchWeixinCat: " + docFile.getPath());
                    files[i] = docFile.getPath();
                }

                return files;
            }
            // Files were found but none look like documents, so the direct listing below is not
            // tried.
            return new String[]{};
        }

        // Reached only when the recursive walk found no files; lists just the folder's direct
        // children that are files.
        String[] files = file.list(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                File file = new File(dir.getAbsolutePath() + "/" + name);
                Log.i(TAG, "file/searchWeixinCat: " + file.getName());
                Log.i(TAG, "file/searchWeixinCat: " + file.isFile());
                if (file.isFile()) {
                    return true;
                }
                return false;
            }
        }
        );
        // 无权限读取的目录返回 null
        if (files == null) {
            return new String[]{};
        }
        Log.i(TAG, "files/searchWeixinCat: " + files.length);
        // list returns bare names, so each one is prefixed with the folder path to give full paths
        // like the branch above.
        for (int i = 0; i < files.length; i++) {
            files[i] = wxFilePath + "/" + files[i];
        }
        return files;

    }

    /**
     * 列出某目录下所有文件，按修改时间倒序排列
     *
     * @param path 文件夹路径
     * @return List<File> 该文件夹下全部文件
     */
    public static List<File> listFileSortByModifyTime(String path) {
        // Sorts the list returned by collectFiles in place, newest first. An empty list is returned
        // unchanged.
        List<File> allFiles = collectFiles(path, new ArrayList<File>());

        if (allFiles != null && allFiles.size() > 0) {
            // 依据修改时间排序
            Collections.sort(allFiles, new Comparator<File>() {
                // Same newest-first ordering as in searchWeixinCat.
                @Override
                public int compare(File o1, File o2) {
                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() == o2.lastModified()) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
        }
        return allFiles;
    }


    /**
     * Depth-first walk that appends every non-folder under path to filelist and returns that same
     * list. A path that is not a folder, or a folder that cannot be listed, adds nothing.
     * Recursion depth follows the folder nesting.
     */
    public static List<File> collectFiles(String path, List<File> filelist) {
        File f = new File(path);
        if (f.isDirectory()) {
            File[] fa = f.listFiles();
            // 无权限读取的目录返回 null
            if (fa != null) {
                int fsize = fa.length;
                for (int i = 0; i < fsize; i++) {
                    File fs = fa[i];
                    if (fs.isDirectory()) {
                        collectFiles(fs.getAbsolutePath(), filelist);
                    } else {
                        filelist.add(fs);
                    }
                }
            }
        }
        return filelist;
    }


    /**
     * Lists the storage root's top-level entries, files and folders, hidden ones included, as full
     * paths; filtering happens later in getFileList.
     */
    static String[] searchExternalStorageDirectory() {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/");
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();

        String[] files = file.list();
        for (int i = 0; i < files.length; i++) {
            files[i] = path + "/" + files[i];
        }
        return files;
    }

    /*
     * 传入文件夹目录
     * */
    public static ArrayList<FileBean> getFileList(String catName) {
        // Builds beans for the folder's direct entries only, with no recursion and no sorting, so
        // the order is whatever list returns.
        ArrayList<FileBean> fileList = new ArrayList<>();

        File file = new File(catName);
        String[] files = file.list();
        // 无权限读取或已删除的目录返回 null
        if (files == null) {
            return fileList;
        }
        for (String fileName : files) {
            File aFile = new File(catName + "/" + fileName);
            // isHidden is true for names starting with a dot on Unix-like systems, so '.nomedia'
            // is skipped.
            if (aFile.isHidden()) {
                continue;
            }
            // A file named 'README', with no dot, is dropped, while every visible folder is kept.
            if (aFile.isDirectory() || aFile.getName().indexOf(".") != -1) {//只保存文件夹和带后缀的文件
                FileBean fileBean = new FileBean();
                fileBean.setFileName(aFile.getName());
                fileBean.setFilePath(aFile.getAbsolutePath());
                //根据文件类型设置图片
                if (aFile.isFile()) {
                    // The tests run in this order and the first substring found decides:
                    // 'x.doc.pdf' becomes DOC and 'scan.pdf.png' becomes PDF.
                    if (aFile.getName().contains(".doc") || aFile.getName().contains(".docx")) {
                        fileBean.setMemitype(MEMITYPE_DOC);
                    } else if (aFile.getName().contains(".pdf")) {
                        fileBean.setMemitype(MEMITYPE_PDF);

                    } else if (aFile.getName().contains(".xls") || aFile.getName().contains(".xlsx")) {
                        fileBean.setMemitype(MEMITYPE_EXCEL);
                    } else if (aFile.getName().contains(".png") || aFile.getName().contains(".jpg") || aFile.getName().contains(".jpeg")) {
                        fileBean.setMemitype(MEMITYPE_IMG);
                    } else {
                        fileBean.setMemitype(MEMITYPE_UNKNOWN);
                    }
                } else {
                    //文件夹记录内部的文件数"文件数: "+data.get(position).getCount()
                    String[] children = aFile.list();
                    fileBean.setCount(children == null ? 0 : children.length);
                    // The count above includes every entry, subfolders and hidden files too, since
                    // list() is unfiltered. An unreadable folder counts 0.
                    fileBean.setMemitype(MEMITYPE_DIR);
                }
                // For folders File.length is unspecified; the adapter shows the count instead.
                fileBean.setSize(aFile.length());//文件字节数
                fileList.add(fileBean);
            }
        }
        return fileList;
    }

    public static void getFileListFromFile(File aFile) {
    }

    /*
     * 传入来源：1 微信、2 QQ、3 外置存储根目录
     * */
    public static ArrayList<FileBean> getFileList(int which) {
        // Any value other than 3 goes through searchWeixinCat.
        ArrayList<FileBean> fileList = new ArrayList<>();
        String[] firstFiles = null;

        if (which != 3) {
            firstFiles = searchWeixinCat(which);
        } else {
            firstFiles = searchExternalStorageDirectory();
        }
        //此时拿到的是文件或文件夹的完整路径
        //需要统一转换成 FileBean 并设置好size属性【文件夹和文件的处理不同】

        for (String catName : firstFiles) {
            File aFile = new File(catName);
            if (aFile.isHidden()) {
                continue;
            }

            // Same hidden-entry filter, dot filter and classification as getFileList(String), so
            // both entry points produce alike beans.
            if (aFile.isDirectory() || aFile.getName().indexOf(".") != -1) {//只保存文件夹和带后缀的文件
                FileBean fileBean = new FileBean();
                fileBean.setFileName(aFile.getName());
                // The path from the search is stored as given rather than made absolute, since
                // both searches already return full paths.
                fileBean.setFilePath(catName);
                //根据文件类型设置图片,否则归类为unknown
                if (aFile.isFile()) {
                    if (aFile.getName().contains(".doc") || aFile.getName().contains(".docx")) {
                        fileBean.setMemitype(MEMITYPE_DOC);
                    } else if (aFile.getName().contains(".pdf")) {
                        fileBean.setMemitype(MEMITYPE_PDF);
                    } else if (aFile.getName().contains(".xls") || aFile.getName().contains(".xlsx")) {
                        fileBean.setMemitype(MEMITYPE_EXCEL);
                    } else if (aFile.getName().contains(".png") || aFile.getName().contains(".jpg") || aFile.getName().contains(".jpeg")) {
                        fileBean.setMemitype(MEMITYPE_IMG);
                    } else {
                        fileBean.setMemitype(MEMITYPE_UNKNOWN);
                    }
                } else {
                    //文件夹记录内部的文件数"文件数: "+data.get(position).getCount()
                    String[] children = aFile.list();
                    // Counts every entry, hidden files and subfolders included; an unreadable
                    // folder counts 0.
                    fileBean.setCount(children == null ? 0 : children.length);
                    fileBean.setMemitype(MEMITYPE_DIR);
                }
                fileBean.setSize(aFile.length());//文件字节数
                fileList.add(fileBean);
            }
        }
        return fileList;
    }

}
