/*
 * Shows the house address and, when the stored UserInfo has a self-registration value other than
 * "0", a QR code that links to a tenant page for that house. initView reads the RentInfo from the
 * arguments, builds the link from the house id and the encoded address, and draws it into a bitmap
 * sized from the image view's layout params. Only after that does it wire the save button. A save
 * takes a snapshot of the title area and writes it to the gallery, limited to one save per second
 * by a static click guard. Both bitmaps are recycled in onDestroy.
 */
package com.sj33333.czwfd.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sj33333.czwfd.R;
import com.sj33333.czwfd.bean.RentInfo;
import com.sj33333.czwfd.bean.UserInfo;
import com.sj33333.czwfd.databinding.FragmentSelfBinding;
import com.sj33333.czwfd.utils.AppUtil;
import com.sj33333.czwfd.utils.QRCodeUtil;
import com.sj33333.czwfd.utils.SimpleUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class SelfFragment extends BaseFragment implements CustomAdapt {
    private FragmentSelfBinding binding;
    private RentInfo rentInfo;
    /**
     * Kept as a field so onDestroy can recycle it.
     */
    private Bitmap qrcode_bitmap;
    /**
     * Holds the latest snapshot taken by the save button; each click replaces it, and onDestroy
     * recycles whichever one is current.
     */
    private Bitmap saveBitmap;

    public static SelfFragment newInstance(RentInfo rentInfo) {
        SelfFragment fragment = new SelfFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",rentInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self;
    }

    @Override
    protected void initView() {
        binding = (FragmentSelfBinding)dataBinding;
        Bundle bundle = getArguments();
        if (bundle != null) {
            rentInfo = (RentInfo) bundle.getSerializable("data");
            binding.tvAddress.setText("地址："+rentInfo.getAddress());

            UserInfo userInfo = AppUtil.getUserInfo(context);
            // With no UserInfo, neither the QR area nor the no-QR message has its visibility
            // changed, and the save button is never wired.
            if (userInfo != null){
                // "0" hides the QR area and shows the message instead; any other value builds the
                // code.
                if (userInfo.getCzw_self_registration().equals("0")){
                    binding.tvNoQrCode.setVisibility(View.VISIBLE);
                    binding.llViewRoom.setVisibility(View.GONE);
                }else{
                    binding.llViewRoom.setVisibility(View.VISIBLE);
                    binding.tvNoQrCode.setVisibility(View.GONE);
                    // The link carries the house id and the address, encoded, as a query value.
                    String address = "https://qrcode.example/app/houseer/addTenantInfo/"+rentInfo.getHouse_id()+"?address="+Uri.encode(rentInfo.getAddress());
                    if (!address.equals("")){
                        //制作二维码中间图片
                        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.login_logo,null);
                        //按控件尺寸生成二维码图片
                        ViewGroup.LayoutParams params = binding.ivSelfQrCode.getLayoutParams();
                        qrcode_bitmap = QRCodeUtil.createQRCodeBitmap(address,params.width,params.height,
                                "UTF-8","H", "1", Color.BLACK,Color.WHITE,logoBitmap,0.2F,null);
                        if (qrcode_bitmap != null)
                            Log.i("AAAAAA", "initView: ");
                        binding.ivSelfQrCode.setImageBitmap(qrcode_bitmap);
                        initOnClick();
                    }

                }
            }


        }
    }

    private void initOnClick(){
        binding.ivSelfSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes a snapshot of rlTitle, so the saved image holds whatever that view draws
                // at the moment of the click.
                saveBitmap = SimpleUtils.getCacheBitmapFromView(binding.rlTitle);
                if (saveBitmap != null){
                    // The guard is checked only for a non-null snapshot, so a failed snapshot does
                    // not use up the one-second window.
                    if (isNotFastClick()){
                        AppUtil.saveImageToGallery(context,saveBitmap);
                    }else{
                        AppUtil.toast("请勿重复点击!",context);
                    }
                }
            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qrcode_bitmap != null){
            qrcode_bitmap.recycle();
            qrcode_bitmap = null;
        }
        if (saveBitmap != null){
            saveBitmap.recycle();
            saveBitmap = null;
        }
    }

    //按钮限制快速双击
    private static long lastClickTime;
    public static final int DELAY = 1000;//1000ms以内一次操作成功执行

    /**
     * Example: clicks at 0 ms and 600 ms, and the second returns false; a click at 1200 ms returns
     * true and restarts the window. A click exactly 1000 ms later still fails because the test is
     * strictly greater.
     */
    public static boolean isNotFastClick(){
        long time = System.currentTimeMillis();
        if (time - lastClickTime > DELAY){
            lastClickTime = time;
            return true;
        }
        return false;
    }
}
