/*
 * Supplies the first level of a three-level picker: getPickerViewText labels option i from name,
 * and getCityList().get(j).getArea() gives the third-level strings under room option j.
 */
package com.sj33333.czwfd.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One entry of assets/housing.json for the house-type picker: a hall count (name), the room
 * counts under it (city) and, under each of those, the toilet counts (area).
 */
public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * Does not implement IPickerViewData, so its label has to be read through getName.
     */
    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
