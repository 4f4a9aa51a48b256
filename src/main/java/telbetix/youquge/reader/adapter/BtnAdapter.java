/*
 * Shows each BtnModel, from the list given at construction, in an item_btn row, with title in the
 * title view and title2 in des.
 */
package telbetix.youquge.reader.adapter;

import telbetix.youquge.reader.model.BtnModel;

import broadcast.television.filmon.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class BtnAdapter extends BaseQuickAdapter<BtnModel, BaseViewHolder> {

    public BtnAdapter(List<BtnModel> data) {
        super(R.layout.item_btn, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BtnModel item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.title2);
    }
}
