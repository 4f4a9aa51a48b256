/*
 * Lists DocumentModel entries in check_file_item rows; every row gets the same text-file icon, and
 * only the title varies by item.
 */
package telbetix.youquge.reader.adapter;

import telbetix.youquge.reader.model.DocumentModel;

import broadcast.television.filmon.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CheckFileAdapter extends BaseQuickAdapter<DocumentModel, BaseViewHolder> {

    public CheckFileAdapter() {
        super(R.layout.check_file_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, DocumentModel item) {
        // The icon is fixed, so rows of any file type look alike.
        helper.setImageResource(R.id.img, R.mipmap.cell_txt);
        helper.setText(R.id.title, item.getTitle());
    }
}
