package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/** Province of assets province.json for the address picker. */
// TODO implement com.contrarywind.interfaces.IPickerViewData once stubs/ has it
public class JsonBean implements Serializable {
    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    public String getPickerViewText() {
        return name;
    }

    /** City of a province with its districts. */
    public static class CityBean implements Serializable {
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
