/*
 * Process-wide holder that maps each picker id to the title and image resource shown in the
 * chooser grid. Its single lazily created instance fills both maps with the same three ids. The
 * setters replace a whole map, which changes what every later grid cell shows.
 */
package com.sj33333.czwfd.picker;

import com.sj33333.czwfd.R;

import java.util.HashMap;
import java.util.Map;

public class PickerBean {


    private Map<Integer, String> pickerTitleMap;//相机，相册
    private Map<Integer, Integer> pickerImgMap;//相机，相册

    /**
     * These ids are what Builder.setPicker takes and what PickerAchieve.done switches on.
     */
    public static final int PICKER_ALUM = 112;
    public static final int PICKER_CAMERA = 111;
    public static final int PICKER_FILE = 113;

    private PickerBean() {
        pickerImgMap = new HashMap<>();
        pickerTitleMap = new HashMap<>();
        pickerTitleMap.put(PICKER_ALUM, "相册");
        pickerTitleMap.put(PICKER_CAMERA, "相机");
        pickerTitleMap.put(PICKER_FILE, "文件");
        pickerImgMap.put(PICKER_ALUM, R.mipmap.sj_picker_alum);
        pickerImgMap.put(PICKER_CAMERA, R.mipmap.sj_picker_camera);
        pickerImgMap.put(PICKER_FILE, R.mipmap.sj_picker_file);

    }

    public static PickerBean bean;

    /**
     * Uses double-checked creation under the class lock, so concurrent first calls still build
     * only one instance.
     */
    public static PickerBean getInstance() {
        if (bean == null) {
            synchronized (PickerBean.class) {
                if (bean == null) {
                    bean = new PickerBean();
                }
            }
        }
        return bean;
    }


    public Map<Integer, String> getPickerTitleMap() {
        return pickerTitleMap;
    }

    public void setPickerTitleMap(Map<Integer, String> pickerTitleMap) {
        this.pickerTitleMap = pickerTitleMap;
    }

    public Map<Integer, Integer> getPickerImgMap() {
        return pickerImgMap;
    }

    public void setPickerImgMap(Map<Integer, Integer> pickerImgMap) {
        this.pickerImgMap = pickerImgMap;
    }
}
