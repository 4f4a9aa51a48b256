/*
 * Parses an XsModel's HTML content with Jsoup off the main thread and joins the text of its p
 * elements. It then posts the result to the row's des view through DescriptionUpdater, which
 * applies it only if the view is still tagged with this model.
 */
package telbetix.youquge.reader.adapter;

import telbetix.youquge.reader.model.XsModel;

import broadcast.television.filmon.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class ParagraphParser extends Thread{

    final XsModel model;
    final BaseViewHolder holder;
    ParagraphParser(NovelAdapter adapter, XsModel xsModel, BaseViewHolder viewHolder){
        model = xsModel;
        holder = viewHolder;
    }
    @Override
    public void run() {
        super.run();

        Element document = Jsoup.parse(model.content);

        Elements paragraphs = document.getElementsByTag("p");

        String description = "";
        // Texts join with no separator, so "One." and "Two." give "One.Two."; with no p tags the
        // result stays an empty string.
        for (Element paragraph : paragraphs) {
            description = description + paragraph.text();
        }

        holder.getView(R.id.des).post(new DescriptionUpdater(this,description));
    }
}
