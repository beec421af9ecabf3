/*
 * Shows a remote document inside the app. init turns a URL and a local file name into a path under
 * AppUtil.fileCat and reuses that file if it exists; otherwise it downloads it through
 * MyApp.sjRetrofit and copies the body on a worker thread. Both routes post message 1111 with the
 * path to MyHandler, which dismisses the loading dialog and opens the file with QbSdk's file
 * reader. The handler binds to the Looper of the thread that builds this object, so construct it
 * on the main thread. The spinner from onLoading and unLoading is separate from the loading dialog
 * that init uses.
 */
package com.sj33333.czwfd.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sj33333.czwfd.MyApp;
import com.sj33333.czwfd.views.LoadingDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileReader {

    private Activity activity;

    String extension;
    private ProgressDialog progressDialog;
    private File outputFile;//下载的文件路径
    private String downloadPath;//文件目录

    LoadingDialog loadingDialog;//加载中
    /**
     * Created in the constructor with the implicit Handler() super call, so messages run on the
     * constructing thread.
     */
    private MyHandler handler;


    public FileReader(Activity activity) {
        this.activity = activity;
        this.loadingDialog = new LoadingDialog(activity);
        this.handler = new MyHandler(activity);
    }

    /**
     * path is the download URL and fileName is the local name. An existing file with that name is
     * shown without any network call, so a changed remote file under the same name is not fetched
     * again.
     */
    public void init(String path, final String fileName) {
        TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {

            }
        };
        TbsReaderView tbsReaderView = new TbsReaderView(activity, readerCallback);

        extension = parseFormat(parseName(path));
        downloadPath = AppUtil.fileCat;
        File downloadDir = new File(downloadPath);
        if (!downloadDir.exists()) downloadDir.mkdirs();

        // For example, fileName "a.pdf" becomes the fileCat directory plus "/a.pdf".
        String filePath = downloadPath + File.separator + fileName;

        Log.i("AAAAA", "init: " + downloadPath);
        Log.i("AAAAA", "init: " + fileName);
        File localFile = new File(filePath);

        Log.e("url", path);
        Log.e("extension", extension);
        Log.e("newFile", localFile.getAbsolutePath());

        // The cached case also goes through the handler rather than calling displayFile directly,
        // so the file opens after init returns, on the handler's thread.
        if (localFile.exists()) {
            handler.obtainMessage(1111, filePath).sendToTarget();

        } else {
            //下载
            loadingDialog.show();
            // On Android, Retrofit delivers onResponse and onFailure on the main thread, so the
            // body is read on a separate thread to keep streaming off it.
            MyApp.sjRetrofit.downloadFile(path).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    // A non-2xx response only dismisses the dialog and shows no toast, unlike
                    // onFailure.
                    if (response.isSuccessful()) {
                        // Message 1111 carries the path of this call's own file.
                        //下载文件放在子线程
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 保存到本地
                                if (writeFileToSDCard(response.body(), filePath)) {
                                    handler.obtainMessage(1111, filePath).sendToTarget();
                                } else {
                                    // A broken copy would be opened as complete by the next call.
                                    new File(filePath).delete();
                                    loadingDialog.dismiss();
                                }
                            }
                        }).start();

                    } else {
                        loadingDialog.dismiss();

                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    loadingDialog.dismiss();
                    Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show();
                }
            });

        }
    }

    /**
     * Opens the local file through QbSdk.openFileReader with the option "local" set to "true". The
     * callback only logs the status string that the reader reports.
     */
    private void displayFile(String filePath) {

        HashMap<String, String> localMap = new HashMap<>();
        localMap.put("local", "true");

        JSONObject object = new JSONObject();

        try {
            object.put("pkgName", activity.getPackageName());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("webview", "pkgName：" + activity.getPackageName() + filePath);

        QbSdk.openFileReader(activity, filePath, localMap, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.i("webview", "信息：" + value);
            }
        });


    }


    /**
     * 将服务器返回的流文件写入到本地文件中
     *
     * @param body response
     * @return 是否完成写入
     */
    private boolean writeFileToSDCard(ResponseBody body, String fileName) {
        try {

            // Also records the target in the outputFile field, which all downloads from this
            // instance share.
            outputFile = new File(fileName);
            InputStream input = null;
            OutputStream output = null;

            try {
                // 1024 * 4 = 4096 bytes per read.
                byte[] buff = new byte[1024 * 4];

                body.contentLength();
                input = body.byteStream();
                output = new FileOutputStream(outputFile);

                while (true) {
                    // len是读取的字节个数

                    int len = input.read(buff);
                    // read returns -1 only at end of stream; a 0-byte read writes nothing and
                    // loops again.
                    if (len == -1) {
                        break;
                    }
                    output.write(buff, 0, len);

                }

                output.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    //截取文件名
    private static String parseName(String url) {
        String fileName = null;
        try {
            fileName = url.substring(url.lastIndexOf("/") + 1);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }

        }
        return fileName;
    }

    //截取格式
    private static String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Builds one spinner dialog with the activity given on the first call and reuses it on later
     * calls, even when another activity is passed.
     */
    public void onLoading(Activity activity) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("正在下载中");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setIndeterminate(true);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        progressDialog.show();

    }


    public void unLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reads the activity through a weak reference and drops messages once it has been collected.
     */
    private class MyHandler extends Handler {
        private WeakReference<Activity> weakReference;

        private MyHandler(Activity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final Activity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                // 1111 means the file at the path in msg.obj is ready to show.
                case 1111:
                    // Runs for both the cached and the downloaded case before the file is opened.
                    loadingDialog.dismiss();
                    displayFile((String) msg.obj);
                    break;
                default:
                    break;

            }
        }
    }

}
