package com.rendavel.hzyk.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Billing rules split into three lists by kind: per-minute (play), per-use (turn) and time-window
 * (time). It is Parcelable, so it can be passed between Android components.
 */
public class CarPayRuleBean implements Parcelable {
    private List<CarBillingRule> play; //分规则
    private List<CarBillingRule> turn;//次规则
    private List<CarBillingRule> time;//时间规则

    public CarPayRuleBean() {
    }

    /**
     * Reads the lists in the same order writeToParcel writes them: play, turn, time. Changing one
     * order without the other swaps the lists. A list written as null comes back as null.
     */
    protected CarPayRuleBean(Parcel in) {
        this.play = in.createTypedArrayList(CarBillingRule.CREATOR);
        this.turn = in.createTypedArrayList(CarBillingRule.CREATOR);
        this.time = in.createTypedArrayList(CarBillingRule.CREATOR);
    }

    public List<CarBillingRule> getPlay() {
        return play;
    }

    public void setPlay(List<CarBillingRule> play) {
        this.play = play;
    }

    public List<CarBillingRule> getTurn() {
        return turn;
    }

    public void setTurn(List<CarBillingRule> turn) {
        this.turn = turn;
    }

    public List<CarBillingRule> getTime() {
        return time;
    }

    public void setTime(List<CarBillingRule> time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.play);
        dest.writeTypedList(this.turn);
        dest.writeTypedList(this.time);
    }

    /**
     * Android looks this up by the exact name CREATOR, so it must stay public, static and final.
     */
    public static final Parcelable.Creator<CarPayRuleBean> CREATOR = new Parcelable.Creator<CarPayRuleBean>() {
        @Override
        public CarPayRuleBean createFromParcel(Parcel source) {
            return new CarPayRuleBean(source);
        }

        @Override
        public CarPayRuleBean[] newArray(int size) {
            return new CarPayRuleBean[size];
        }
    };

    /**
     * One billing rule. The constructor must read its fields in the same order writeToParcel
     * writes them.
     */
    public static class CarBillingRule implements Parcelable {
        private String id;
        private String shareId;        //共享车id
        private int billingType;        //规则类型
        /**
         * Start and end times are free-form Strings. Their format is not checked here.
         */
        private String startTime;     //时间规则开始时间
        private String endTime;         //时间规则结束时间
        /**
         * The rate is kept as a String, so it must be parsed before any arithmetic.
         */
        private String cell;          //费率
        private int isStarting;       //起步价
        private boolean selected;//是否已选

        public CarBillingRule() {
        }

        /**
         * Reads in exactly the order writeToParcel writes. A single mismatch shifts every later
         * value and can misread Strings as ints.
         */
        protected CarBillingRule(Parcel in) {
            this.id = in.readString();
            this.shareId = in.readString();
            this.billingType = in.readInt();
            this.startTime = in.readString();
            this.endTime = in.readString();
            this.cell = in.readString();
            this.isStarting = in.readInt();
            // The flag travels as one byte, 1 for true and 0 for false. Any nonzero byte reads
            // back as true.
            this.selected = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.shareId);
            dest.writeInt(this.billingType);
            dest.writeString(this.startTime);
            dest.writeString(this.endTime);
            dest.writeString(this.cell);
            dest.writeInt(this.isStarting);
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<CarBillingRule> CREATOR = new Parcelable.Creator<CarBillingRule>() {
            @Override
            public CarBillingRule createFromParcel(Parcel source) {
                return new CarBillingRule(source);
            }

            @Override
            public CarBillingRule[] newArray(int size) {
                return new CarBillingRule[size];
            }
        };

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShareId() {
            return shareId;
        }

        public void setShareId(String shareId) {
            this.shareId = shareId;
        }

        public int getBillingType() {
            return billingType;
        }

        public void setBillingType(int billingType) {
            this.billingType = billingType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCell() {
            return cell;
        }

        public void setCell(String cell) {
            this.cell = cell;
        }

        public int getIsStarting() {
            return isStarting;
        }

        public void setIsStarting(int isStarting) {
            this.isStarting = isStarting;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
