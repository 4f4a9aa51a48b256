/*
 * Lists LogModel entries in item_log rows, each row showing only the item's content text.
 */
package telbetix.youquge.reader.adapter;

import telbetix.youquge.reader.model.LogModel;

import broadcast.television.filmon.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }


    @Override
    protected void convert(BaseViewHolder helper, LogModel item) {
        helper.setText(R.id.content, item.getContent());
    }
}
