/*
 * Fills each item_copy row from a DataModel, putting its title and des strings into the matching
 * text views.
 */
package telbetix.youquge.reader.adapter;

import telbetix.youquge.reader.model.DataModel;

import broadcast.television.filmon.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CopyAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public CopyAdapter() {
        super(R.layout.item_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataModel item) {
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.des, item.des);
    }
}
