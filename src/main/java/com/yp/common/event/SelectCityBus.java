/*
 * An immutable event carrying the picker's type code and the chosen city; both are final and set
 * only here.
 */
package com.yp.common.event;

import com.yp.common.Bean.CityBean;

/**
 * Posted by SelectCityAct with the picked city and the "type" extra it was opened with.
 */
public class SelectCityBus {
    private final int type;
    private final CityBean.ChildListDTO city;

    public SelectCityBus(int type, CityBean.ChildListDTO city) {
        this.type = type;
        this.city = city;
    }
}
