// Stand-in for XUI's BannerItem (com.xuexiang.xui): one banner page's picture and title.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {
    public String imgUrl;
    public String title;

    public BannerItem() {
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
