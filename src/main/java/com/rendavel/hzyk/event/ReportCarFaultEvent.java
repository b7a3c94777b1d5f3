/*
 * Carries a reason and a remark, both set only by the constructor and returned unchanged by their
 * getters.
 */
package com.rendavel.hzyk.event;

/**
 * 上报车辆故障：原因和备注
 */
public class ReportCarFaultEvent {
    private String reason;
    private String remark;

    public ReportCarFaultEvent(String reason, String remark) {
        this.reason = reason;
        this.remark = remark;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }
}
