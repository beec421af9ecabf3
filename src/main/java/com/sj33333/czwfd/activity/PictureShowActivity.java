/*
 * Full-screen image viewer: it takes a list of image URLs, a start index and an optional
 * white-background flag from the launching Intent, then pages through the images in a ViewPager.
 * PictureAdapter inflates one zoomable PhotoView per URL and loads it with Glide. It also records
 * the current primary page, which the save and share actions read to get the bitmap. Tapping an
 * image closes the screen. Long-pressing it or the more icon slides up a bottom menu whose actions
 * report problems as toasts. initView relies on urlList and positon having been set by initData.
 */
package com.sj33333.czwfd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.sj33333.czwfd.R;
import com.sj33333.czwfd.databinding.ActivityPictureBinding;
import com.sj33333.czwfd.utils.AppUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PictureShowActivity extends BaseActivity {
    private ActivityPictureBinding binding;
    /**
     * Index of the image to open first, from the "position" extra with default 0; it also seeds
     * the counter text.
     */
    private int positon;
    private PictureAdapter pictureAdapter;
    /**
     * URLs from the "list" extra; null when the extra is absent.
     */
    private ArrayList<String> urlList;
    private List<String> data = new ArrayList<>();
    private ArrayAdapter<String> menuAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    protected void initData(Intent intent) {
        setTranslucentStatus(R.color.header_blue);
        binding = (ActivityPictureBinding) dataBinding;
        // These values are read from getIntent() rather than from the intent parameter.
        urlList = getIntent().getStringArrayListExtra("list");
        positon = getIntent().getIntExtra("position", 0);
        boolean bgWhite = getIntent().getBooleanExtra("bgWhite", false);
        // Only a true bgWhite overrides the layout's background; otherwise the layout's own color
        // stays.
        if (bgWhite) {
            binding.rlMain.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    protected void initView() {
        // With one image or none, the counter stays hidden and no page listener is attached.
        if (urlList != null && urlList.size() > 1) {
            binding.tvCount.setVisibility(View.VISIBLE);
            // The counter is 1-based: opening at positon 2 in a list of 5 shows "3/5".
            binding.tvCount.setText(positon + 1 + "/" + urlList.size());
            binding.vpPicture.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the counter in step after each swipe, in the same 1-based format.
                    PictureShowActivity.this.binding.tvCount.setText(position + 1 + "/" + urlList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // The adapter must be set before setCurrentItem, because a ViewPager with no adapter has
        // no pages to select.
        pictureAdapter = new PictureAdapter(urlList);
        binding.vpPicture.setAdapter(pictureAdapter);
        binding.vpPicture.setCurrentItem(positon);
        // The save and share handlers wired here read pictureAdapter when clicked, so it is
        // created first.
        initMenu();
    }

    @Override
    protected void initClick() {
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMenu();
            }
        });
    }

    /**
     * Save and share both hide the menu and then run the same bitmap extraction. Cancel, and a tap
     * on the dimmed backdrop, only hide the menu.
     */
    private void initMenu() {
        binding.tvSavePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                // The work runs on a new thread and emits only error messages. Success calls
                // onComplete, which shows nothing.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        // An index beyond the list size emits the generic "unknown error" message
                        // instead of reading a page.
                        if (binding.vpPicture.getCurrentItem() > urlList.size()) {
                            emitter.onNext("出现未知错误");
                        } else {
                            // getPrimaryItem returns the page last passed to setPrimaryItem, which
                            // is the page the ViewPager treats as current; its PhotoView is looked
                            // up by id.
                            PhotoView view = pictureAdapter.getPrimaryItem().findViewById(R.id.iv_picture);
                            if (view != null && view instanceof ImageView) {
                                Bitmap bitmap = null;
                                try {
                                    // The cast throws when the drawable is not a BitmapDrawable,
                                    // and getBitmap throws on a null drawable. Either way, the
                                    // read-failure message is emitted and the work stops.
                                    bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                                } catch (Exception e) {
                                    Log.i("AAAAAAAAAAAAA", "e:" + e.getMessage());
                                    emitter.onNext("图片读取失败!");
                                    return;
                                }
                                try {
                                    if (bitmap != null) {
                                        // Any exception from the save is caught below and reported
                                        // as the same read-failure message.
                                        AppUtil.saveImageToGallery(PictureShowActivity.this.context, bitmap);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onNext("图片读取失败!");
                                    }
                                } catch (Exception e) {
                                    emitter.onNext("图片读取失败!");
                                }
                            }
                        }
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                // observeOn moves delivery to the main thread, so each message is
                                // toasted from the UI thread.
                                AppUtil.toast(s, context);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        // Share follows the same path as save, except that the bitmap is handed to shareImage
        // instead of being stored.
        binding.tvSharePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) {
                        if (binding.vpPicture.getCurrentItem() > urlList.size()) {
                            emitter.onNext("出现未知错误");
                        } else {
                            PhotoView view = pictureAdapter.getPrimaryItem().findViewById(R.id.iv_picture);
                            if (view != null && view instanceof ImageView) {
                                Bitmap bitmap = null;
                                try {
                                    bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
                                } catch (Exception e) {
                                    Log.i("AAAAAAAAAAAAA", "e:" + e.getMessage());
                                    emitter.onNext("图片读取失败!");
                                    return;
                                }
                                try {
                                    if (bitmap != null) {
                                        // Exceptions from shareImage with the SHARE_MEDIA.WEIXIN
                                        // target are reported as a read failure.
                                        shareImage(SHARE_MEDIA.WEIXIN, bitmap);
                                        emitter.onComplete();
                                    } else {
                                        emitter.onNext("图片读取失败!");
                                    }
                                } catch (Exception e) {
                                    emitter.onNext("图片读取失败!");
                                }
                            }
                        }
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                AppUtil.toast(s, context);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideMenu();
            }
        });
        // A tap on the backdrop closes the menu only while the menu panel is visible.
        binding.rlMenuBg.setOnClickListener(view -> {
            if (binding.llMenu.getVisibility() == View.VISIBLE) {
                hideMenu();
            }
        });
    }

    /**
     * Makes the overlay visible, fades the vBg backdrop in over 250 ms, and slides llMenu up to
     * its resting place. The slide starts one layout-param height lower: a 300 px panel starts 300
     * px down and ends at 0. fillAfter keeps the end state once the animation stops.
     */
    public void showMenu() {
        binding.rlMenuBg.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(250);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillEnabled(true);
        binding.vBg.startAnimation(alphaAnimation);
        Animation animation = new TranslateAnimation(0, 0, binding.llMenu.getLayoutParams().height, 0);
        animation.setDuration(250);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        binding.llMenu.startAnimation(animation);
    }

    /**
     * Reverses showMenu over a shorter 160 ms. The backdrop fades out and llMenu slides down by
     * its layout-param height. rlMenuBg stays visible until the slide ends, so the motion can be
     * seen.
     */
    public void hideMenu() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(160);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillEnabled(true);
        binding.vBg.startAnimation(alphaAnimation);
        Animation animation = new TranslateAnimation(0, 0, 0, binding.llMenu.getLayoutParams().height);
        // Debug log of the overlay and menu heights and positions; it has no effect on behavior.
        Log.e("nimei", "位置2：" + binding.rlMenuBg.getLayoutParams().height + " " + binding.rlMenuBg.getY() + " " + binding.llMenu.getLayoutParams().height + " " + binding.llMenu.getY());
        animation.setDuration(160);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE keeps the overlay's space in the layout; showMenu makes it VISIBLE
                // again.
                binding.rlMenuBg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.llMenu.startAnimation(animation);
    }

    /**
     * Pages one inflated item_adapter_picture view per URL. Each page's View doubles as its key
     * object. The adapter remembers the primary page so the menu actions can find the image on
     * screen.
     */
    public class PictureAdapter extends PagerAdapter {
        LayoutInflater mInflater;
        List<String> mList;
        /**
         * Null until the ViewPager first calls setPrimaryItem.
         */
        private View mCurrentView;// 这个对象是当 滑动过程中 第一次显示的View对象 或者 滑动到下一个view对象

        public PictureAdapter(List<String> list) {
            this.mList = list;
            mInflater = (LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // An identity test is enough because instantiateItem returns the page View itself as
            // the key.
            return view == object;
        }

        /**
         * The object is the View that instantiateItem returned, so it can be removed directly.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            mCurrentView = (View) object;// 记录 滑动中第一次显示 或者 滑动后的显示的view对象
        }

        public View getPrimaryItem() {
            return mCurrentView;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent, so the root's XML layout params are dropped; addView
            // below attaches it with the pager's own params.
            View view = mInflater.inflate(R.layout.item_adapter_picture, null);
            RelativeLayout relativeLayout = view.findViewById(R.id.rl);
            // A tap closes the viewer with the activity_in/activity_out transition. A long press
            // opens the menu and returns true, which consumes the event so no click follows.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    // Called right after finish so the close uses these animations.
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            });
            relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu();
                    return true;
                }
            });
            PhotoView imageView = view.findViewById(R.id.iv_picture);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The PhotoView gets the same handlers, so taps and long presses on the image act like
            // those on the area around it.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            });
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu();
                    return true;
                }
            });
            // Glide loads asynchronously and is bound to this activity through
            // with(PictureShowActivity.this).
            Glide.with(PictureShowActivity.this)
                    .load(mList.get(position))
                    .into(imageView);
            // ViewPager expects instantiateItem to add the page to the container itself before
            // returning it.
            container.addView(view);
            return view;
        }
    }
}
