/*
 * A province entry for a picker: getPickerViewText gives the label shown for it, and each of its
 * cities carries its area names as plain strings.
 */
package com.yp.common.Bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province for the city pickers, built from CityBean.
 */
public class ProvinceInfo implements IPickerViewData {
    private String name;
    private List<City> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    /**
     * The picker label is the name exactly as stored; a null name gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class City {
        private String name;
        /**
         * Has no setter, so it is filled only when the JSON is read or stays null.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
