/*
 * Carries the reason and remark of a fault report made during shared driving. Both are set only
 * through the constructor and read back unchanged through their getters, with no setters to change
 * them later.
 */
package com.rendavel.hzyk.event;

/**
 * 共享驾驶上报车辆故障：原因和备注
 */
public class ShareReportCarFaultEvent {
    private String reason;
    private String remark;
    private String carId;
    private String serviceShareId;

    public ShareReportCarFaultEvent(String reason, String remark) {
        this.reason = reason;
        this.remark = remark;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getCarId() {
        return carId;
    }

    public String getServiceShareId() {
        return serviceShareId;
    }
}
