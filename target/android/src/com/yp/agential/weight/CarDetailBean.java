package com.yp.agential.weight;

import java.util.ArrayList;

/**
 * Holds the car detail settings that CarDetailInfoView edits. The five int fields default to 100.
 * The view shows that as 0, because its sliders run 0–200 and display progress minus 100.
 */
public class CarDetailBean {

    private int ZWWT = 100;

    private int YMZW = 100;

    private int FXLD = 100;

    private int YMLD = 100;

    private int LBYL = 100;

    private int vodeiType = 0;

    private int backCream = 0;

    private int czType = 0;

    /**
     * Starts empty. CarDetailInfoView fills it with eight entries only when it creates the bean
     * itself, and it makes one "CHn" radio button per entry.
     */
    ArrayList<TDDto> list = new ArrayList<>();


    public ArrayList<TDDto> getList() {
        return list;
    }

    public void setList(ArrayList<TDDto> list) {
        this.list = list;
    }

    public int getVodeiType() {
        return vodeiType;
    }

    public void setVodeiType(int vodeiType) {
        this.vodeiType = vodeiType;
    }

    public int getBackCream() {
        return backCream;
    }

    public void setBackCream(int backCream) {
        this.backCream = backCream;
    }

    public int getCzType() {
        return czType;
    }

    public void setCzType(int czType) {
        this.czType = czType;
    }


    public int getZWWT() {
        return ZWWT;
    }

    public void setZWWT(int zWWT) {
        ZWWT = zWWT;
    }

    public int getYMZW() {
        return YMZW;
    }

    public void setYMZW(int yMZW) {
        YMZW = yMZW;
    }

    public int getFXLD() {
        return FXLD;
    }

    public void setFXLD(int fXLD) {
        FXLD = fXLD;
    }

    public int getYMLD() {
        return YMLD;
    }

    public void setYMLD(int yMLD) {
        YMLD = yMLD;
    }

    public int getLBYL() {
        return LBYL;
    }

    public void setLBYL(int lBYL) {
        LBYL = lBYL;
    }


    /**
     * Open and close values for one channel. The sliders run 0–1500, so the default of 750 is
     * their midpoint.
     */
    public static class TDDto {
        private int openValue;

        private int closeValue;

        public TDDto() {
            this.openValue = 750;
            this.closeValue = 750;
        }

        public TDDto(int openValue, int closeValue) {
            this.closeValue = closeValue;
            this.openValue = openValue;
        }

        public int getOpenValue() {
            return openValue;
        }

        public void setOpenValue(int openValue) {
            this.openValue = openValue;
        }

        public int getCloseValue() {
            return closeValue;
        }

        public void setCloseValue(int closeValue) {
            this.closeValue = closeValue;
        }
    }
}
