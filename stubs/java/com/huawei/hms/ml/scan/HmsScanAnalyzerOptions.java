// Stand-in for Huawei Scan Kit's scan options (scanner SDK, not served by any registry): a builder whose options go unused, since there is no scanner.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {
    private HmsScanAnalyzerOptions() {
    }

    public static class Creator {
        public Creator setHmsScanTypes(int type, int... moreTypes) {
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            return this;
        }

        public Creator setErrorCheck(boolean errorCheck) {
            return this;
        }

        public Creator setShowGuide(boolean showGuide) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
