/*
 * Binds each BookModel to an item_book_add row. A book without an image path is drawn as the add
 * tile with its name hidden. Any other book loads its cover through Glide and shows its name.
 */
package telbetix.youquge.reader.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import telbetix.youquge.reader.model.BookModel;

import broadcast.television.filmon.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BookAddAdapter extends BaseQuickAdapter<BookModel, BaseViewHolder> {

    public BookAddAdapter() {
        super(R.layout.item_book_add);
    }


    @Override
    protected void convert(BaseViewHolder helper, BookModel book) {

        // An empty or null imagepath marks the add entry; setText on tv1 still runs for it, but
        // the view stays gone.
        if (TextUtils.isEmpty(book.imagepath)) {
            helper.setImageResource(R.id.iv, R.mipmap.main1_item_add);
            helper.setGone(R.id.tv1, true);
        } else {
            helper.setGone(R.id.tv1, false);
            Glide.with(getContext())
                    .load(book.imagepath)
                    .placeholder(R.mipmap.book_default)
                    .error(R.mipmap.book_default)
                    .into((ImageView) helper.getView(R.id.iv));
        }
        helper.setText(R.id.tv1, book.name);
    }
}
