/*
 * Shows each Integer item as an image resource id in the img view.
 */
package telbetix.youquge.reader.adapter;

import broadcast.television.filmon.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FunAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, Integer res) {
        helper.setImageResource(R.id.img, res);
    }

    /**
     * The constructor is protected and passes layout id 0 to the base adapter.
     */
    protected FunAdapter() {
        super(0);
    }
}
