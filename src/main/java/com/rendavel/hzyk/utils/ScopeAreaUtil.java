/*
 * Holds only the JqPoint value type, whose coordinates are fixed at construction.
 */
package com.rendavel.hzyk.utils;

/**
 * Geofence points of a car's driving area.
 */
public class ScopeAreaUtil {

    /**
     * One fence corner: longitude and latitude in degrees.
     */
    public static class JqPoint {
        /**
         * There is no range check: any double is kept as given.
         */
        private final double lng;
        private final double lat;

        /**
         * Longitude comes first, then latitude.
         */
        public JqPoint(double lng, double lat) {
            this.lng = lng;
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public double getLat() {
            return lat;
        }
    }
}
