package telbetix.youquge.reader.adapter;

import android.widget.ImageView;

import telbetix.youquge.reader.model.XsModel;

import broadcast.television.filmon.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NovelAdapter extends BaseQuickAdapter<XsModel, BaseViewHolder> {

    public NovelAdapter() {
        super(R.layout.item_novel);
    }

    /**
     * Cover and title are bound at once. The description is filled in later by a ParagraphParser
     * thread started on every bind.
     */
    @Override
    protected void convert(BaseViewHolder helper, XsModel item) {
        Glide.with(getContext())
                .load(item.image)
                .placeholder(R.mipmap.book_default)
                .error(R.mipmap.ic_empty)
                .into((ImageView) helper.getView(R.id.img));

        helper.setText(R.id.title, item.name);
        // The des view remembers which book it shows now, so a late parser of an earlier one is ignored.
        helper.getView(R.id.des).setTag(item);

        // A new thread on each bind; it posts its result back to this holder's des view.
        new ParagraphParser(this,item,helper).start();

    }


}
