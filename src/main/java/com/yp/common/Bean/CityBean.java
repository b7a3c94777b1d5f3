/*
 * A province name with its list of cities. Each city has a name and fpinyin, and fpinyin is the
 * only field any code can set after parsing.
 */
package com.yp.common.Bean;

import java.util.List;

/**
 * One province of the region tree (listTree) with its cities.
 */
public class CityBean {
    private String name;
    private List<ChildListDTO> childList;

    public String getName() {
        return name;
    }

    public List<ChildListDTO> getChildList() {
        return childList;
    }

    public static class ChildListDTO {
        private String name;
        private String fpinyin;

        public String getName() {
            return name;
        }

        public String getFpinyin() {
            return fpinyin;
        }

        /**
         * The only setter in the tree, so fpinyin can be filled in or replaced after loading.
         */
        public void setFpinyin(String fpinyin) {
            this.fpinyin = fpinyin;
        }
    }
}
