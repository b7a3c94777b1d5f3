/*
 * Binds city entries to item_city rows and shows an upper-case initial-letter header above the
 * first row of each letter group, unless setisShowTitle has turned all headers off.
 */
package com.rendavel.hzyk.ui.homeshare.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yp.common.Bean.CityBean;
import com.rendavel.hzyk.R;

public class CityAdapter extends BaseQuickAdapter<CityBean.ChildListDTO, BaseViewHolder> {

    public CityAdapter() {
        super(R.layout.item_city);
    }
    boolean empty = true;
    @Override
    protected void convert(BaseViewHolder helper, CityBean.ChildListDTO item) {
        int position = getItemPosition(item);

        helper.setText(R.id.tv_name, item.getName());
        // With pinyins Beijing and Baoding, the search for 'B' returns 0, so only Beijing's row
        // gets the tag. fpinyin must be non-empty, or charAt(0) throws.
        if (position == getPositionForSelection(item.getFpinyin().charAt(0)) && empty) {
            helper.setVisible(R.id.tv_lv_item_tag,true);
            helper.setText(R.id.tv_lv_item_tag, (item.getFpinyin().charAt(0) + "").toUpperCase());
        } else {
            helper.setGone(R.id.tv_lv_item_tag, true);
        }

    }

    public int getPositionForSelection(char text) {

        // A linear scan compares each entry's upper-cased first pinyin letter with the given char
        // and returns -1 when none matches.
        for (int i = 0; i < getDefItemCount(); i++) {
            if (getData().get(i).getFpinyin().toUpperCase().charAt(0) == text) {
                return i;
            }
        }
        return -1;
    }

    public void setisShowTitle(boolean isShow){
        empty = isShow;
    }

}
