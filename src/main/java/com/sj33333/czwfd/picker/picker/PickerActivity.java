/*
 * Hosts up to four CommonFragement tabs that differ only by signal and switches among them from a
 * slide-in chooser panel. Fragments report the pick count through showSend, which drives the send,
 * preview and clear controls. The static count, positon and parentPath are written by the fragment
 * when it opens a folder; while count is above zero, the back key walks up through backPath. Send
 * turns the shared selection into FileProvider content URIs and returns them as the activity
 * result, and preview opens the first pick in the QbSdk file reader.
 */
package com.sj33333.czwfd.picker.picker;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.activity.BaseActivity;
import com.sj33333.czwfd.databinding.ActivityFilepickerBinding;
import com.sj33333.czwfd.picker.bean.FileBean;
import com.sj33333.czwfd.picker.file.PickerUtil;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PickerActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFilepickerBinding binding;

    int signal;

    /**
     * Created once in init. switchFragment hides and shows them rather than replacing them, so
     * each keeps its list once added.
     */
    CommonFragement weixinFragment, qqFragment, wholeFragment, oftenFragment;
    /**
     * The tab on screen; the back key, preview and send go through it, although the selection list
     * behind it is shared by all tabs.
     */
    CommonFragement nowFragment;


    Map<String, CommonFragement> map;

    /**
     * Static copy of the URIs last returned, refilled on each send.
     */
    public static ArrayList<Uri> uris = new ArrayList<>();

    /**
     * Goes into every tab's arguments and into the send label. It is 1 here, so showSend(1) shows
     * "(1/1)".
     */
    int maxNumber = 1;//文件最大数量
    /**
     * Number of folder levels opened by the fragment; while it is above zero, the back key goes up
     * a level instead of closing.
     */
    public static int count = 0;//返回次数
    /**
     * The fragment saves this offset when it opens a folder, and backPath scrolls by it.
     */
    public static int positon = 0;//滚动位置

    /**
     * The folder that the next backPath call loads; the fragment writes it on each open and each
     * back step.
     */
    public static String parentPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_filepicker;
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void initData(Intent savedInstanceState) {
        // dataBinding comes from BaseActivity; the cast holds because getLayoutId returns the
        // layout this binding class belongs to.
        binding = (ActivityFilepickerBinding) dataBinding;
    }

    @Override
    protected void initView() {
        initHeadView();
        init();
        // The selection list and the count of opened folders are static and outlive this activity,
        // so they are reset on each start.
        CommonFragement.selectedFiles = new ArrayList<>();
        count = 0;
    }

    /**
     * Tracks whether the chooser panel is open; each click path that closes the panel resets it.
     */
    boolean isShow;

    private void init() {
        binding.llQq.setOnClickListener(this);
        binding.llWhole.setOnClickListener(this);
        binding.llWeixin.setOnClickListener(this);
        binding.viewClose.setOnClickListener(this);
        binding.llShow.setOnClickListener(this);
        binding.rlHeaderLeft.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.llOften.setOnClickListener(this);
        binding.tvPreview.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);

        // Each tab gets its signal and maxNumber as arguments, which the fragment reads in
        // onAttach.
        weixinFragment = CommonFragement.newStance();
        Bundle weixinBundle = new Bundle();
        weixinBundle.putInt("signal", CommonFragement.WEIXIN_SIGNAL);
        weixinBundle.putInt("maxNumber", maxNumber);
        weixinFragment.setArguments(weixinBundle);

        qqFragment = CommonFragement.newStance();
        Bundle qqBundle = new Bundle();
        qqBundle.putInt("signal", CommonFragement.QQ_SIGNAL);
        qqBundle.putInt("maxNumber", maxNumber);
        qqFragment.setArguments(qqBundle);

        wholeFragment = CommonFragement.newStance();
        Bundle wholeBundle = new Bundle();
        wholeBundle.putInt("signal", CommonFragement.WHOLE_SIGNAL);
        wholeBundle.putInt("maxNumber", maxNumber);
        wholeFragment.setArguments(wholeBundle);

        oftenFragment = CommonFragement.newStance();
        Bundle oftenBundle = new Bundle();
        oftenBundle.putInt("signal", CommonFragement.OFTEN_SIGNAL);
        oftenBundle.putInt("maxNumber", maxNumber);
        oftenFragment.setArguments(oftenBundle);

        binding.llChoose.setVisibility(View.GONE);
        isShow = false;

        map = new HashMap<>();

        // Above Q, that is API 30 and later, the weixin and qq entries are hidden and the whole
        // tab opens first.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            //隐藏微信、QQ选项
            binding.llWeixin.setVisibility(View.GONE);
            binding.llQq.setVisibility(View.GONE);
            signal = CommonFragement.WHOLE_SIGNAL;
            binding.tvChoose.setText("全部文件");
            //加载全部文件
            setFragment(wholeFragment);
        } else {
            signal = CommonFragement.WEIXIN_SIGNAL;
            binding.tvChoose.setText("微信文件");
            setFragment(weixinFragment);
        }


    }

    /**
     * 设置状态栏颜色
     */
    private void initHeadView() {
        //修改状态栏颜色
        setTranslucentStatus(R.color.header_blue);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
            // Each tab entry sets the title, closes the panel and shows the tab for the new
            // signal.
            case R.id.ll_weixin:
                binding.tvChoose.setText("微信文件");
                animateView(false);
                isShow = false;
                signal = CommonFragement.WEIXIN_SIGNAL;
                switchFragment();
                break;
            case R.id.ll_qq:
                binding.tvChoose.setText("QQ文件");
                animateView(false);
                isShow = false;
                signal = CommonFragement.QQ_SIGNAL;
                switchFragment();
                break;
            case R.id.ll_whole:
                binding.tvChoose.setText("全部文件");
                animateView(false);
                isShow = false;
                signal = CommonFragement.WHOLE_SIGNAL;
                switchFragment();
                break;
            case R.id.ll_often:
                binding.tvChoose.setText("常用文件");
                animateView(false);
                isShow = false;
                signal = CommonFragement.OFTEN_SIGNAL;
                switchFragment();
                break;
            case R.id.ll_show:
                //显示列表
                if (isShow == false) {
                    animateView(true);
                    isShow = true;
                } else {
                    animateView(false);
                    isShow = false;
                }
                break;
            case R.id.view_close:
                animateView(false);
                isShow = false;
                break;
            case R.id.tv_send:
                //返回文件list
                getUriList();
                break;
            case R.id.tv_preview:
                toPreview();
                break;
            case R.id.tv_clear:
                toClear();
                break;
        }
    }

    /**
     * Every tab is called because the first clearSelected empties the shared list; the later calls
     * only refresh their own adapters.
     */
    private void toClear() {
        if (nowFragment != null)
            nowFragment.clearSelected();

        if (weixinFragment != null)
            weixinFragment.clearSelected();
        if (qqFragment != null)
            qqFragment.clearSelected();
        if (wholeFragment != null)
            wholeFragment.clearSelected();
        if (oftenFragment != null)
            oftenFragment.clearSelected();
    }

    private void toPreview() {
        // The empty test is the label that showSend writes for zero picks, so it must match that
        // text exactly.
        if (binding.tvSend.getText().equals("请选择")) {
            Toast.makeText(context, "请选择文件", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first entry of the shared selection is opened.
            ArrayList<FileBean> selectedList = nowFragment.getSelectedList();

            HashMap<String, String> map = new HashMap<>();
            map.put("local", "true");
            JSONObject object = new JSONObject();
            try {
                object.put("pkgName", getPackageName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("webview", "pkgName：" + getPackageName() + selectedList.get(0).getFilePath());
            // Opens the path in the QbSdk reader with the "local" option; the callback only logs
            // the reply.
            QbSdk.openFileReader(context, selectedList.get(0).getFilePath(),
                    map, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            Log.i("webview", "信息：" + value);

                        }
                    });
        }


    }

    /**
     * 返回list
     */
    private void getUriList() {
        if (binding.tvSend.getText().equals("请选择")) {
            Toast.makeText(context, "请选择文件", Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<FileBean> selectedList = nowFragment.getSelectedList();
            ArrayList<Uri> result = new ArrayList<>();
            for (FileBean fb :
                    selectedList) {
                // Each path becomes a content URI under this app's FileProvider authority.
                result.add(changeToUri(fb.getFilePath()));
            }
            for (Uri uri :
                    result) {
                File file = PickerUtil.uri2File(uri, this);
                if (file != null && file.exists()) {
                    Log.e("file", file.getName());
                }
            }

            Intent intent = new Intent();
            // The grant flags let the receiving activity open the content URIs carried in this
            // result.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putParcelableArrayListExtra("result", result);
            // setResult has to come before finish for the caller to receive it; the lines after
            // finish still run and refill uris.
            setResult(RESULT_OK, intent);
            finish();
            uris.clear();
            uris.addAll(result);
        }

    }

    private Uri changeToUri(String path) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the path lies outside
        // the provider's configured roots.
        return FileProvider.getUriForFile(this, getPackageName() + ".pickerFileProvider", new File(path));
    }

    public void showSend(int number) {
        // Zero picks give the placeholder label, translucent preview text and a hidden clear
        // button. Otherwise, number 1 with maxNumber 1 shows "(1/1)" on send and "(1)" on preview.
        if (number == 0) {
            binding.tvSend.setText("请选择");
            binding.tvSend.setBackgroundResource(R.drawable.pickactivity_top_chooseback);
            binding.tvPreview.setText("预览");
            binding.tvPreview.setTextColor(Color.parseColor("#95FFFFFF"));
            binding.tvClear.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSend.setText("使用(" + number + "/" + maxNumber + ")");
            binding.tvSend.setBackgroundResource(R.drawable.pickactivity_top_chooseback1);
            binding.tvPreview.setText("预览(" + number + ")");
            binding.tvPreview.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvClear.setVisibility(View.VISIBLE);
        }
    }

    private void animateView(boolean show) {
        // true 显示 false 关闭
        if (show == true) {
            // The panel is made visible before the open animation. On close it is hidden only when
            // the 100 ms fade ends, so the slide stays visible.
            binding.llChoose.setVisibility(View.VISIBLE);
        }
        ObjectAnimator animator_open = ObjectAnimator.ofFloat(binding.viewClose, "alpha", 0, 1);
        ObjectAnimator animator_close = ObjectAnimator.ofFloat(binding.viewClose, "alpha", 1, 0);
        // Opening slides llAni up from one own height below into place; closing runs the reverse.
        TranslateAnimation anim_open = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        TranslateAnimation anim_close = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1f);
        animator_open.setDuration(100);
        animator_close.setDuration(100);
        animator_close.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Log.e("end", "!!!");
                binding.llChoose.setVisibility(View.GONE);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        anim_close.setDuration(100);
        anim_open.setDuration(100);
        if (show == true) {
            animator_open.start();
            binding.llAni.startAnimation(anim_open);
        } else {
            animator_close.start();
            binding.llAni.startAnimation(anim_close);
        }

    }

    /**
     * Used only for the first tab; later changes go through switchFragment.
     */
    private void setFragment(CommonFragement fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        nowFragment = fragment;
        fragmentTransaction.add(R.id.fl_fragment, nowFragment);
        fragmentTransaction.commit();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes back while folders are open. After two opens, two presses go up and the third
        // falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && count > 0) {
            Log.e("back", "yes");
            nowFragment.backPath(parentPath);
            count--;
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void switchFragment() {
        CommonFragement fragment;
        // Any signal other than the first three maps to oftenFragment.
        if (signal == CommonFragement.WEIXIN_SIGNAL) {
            fragment = weixinFragment;
        } else if (signal == CommonFragement.QQ_SIGNAL) {
            fragment = qqFragment;
        } else if (signal == CommonFragement.WHOLE_SIGNAL) {
            fragment = wholeFragment;
        } else {
            fragment = oftenFragment;
        }
        if (nowFragment != fragment) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // A tab is added on its first visit and only shown after that, so its loaded list
            // survives switching.
            if (!fragment.isAdded()) {

                fragmentTransaction.hide(nowFragment).add(R.id.fl_fragment, fragment).commit();
            } else {
                fragmentTransaction.hide(nowFragment).show(fragment).commit();
            }
            nowFragment = fragment;
        }

    }
}
