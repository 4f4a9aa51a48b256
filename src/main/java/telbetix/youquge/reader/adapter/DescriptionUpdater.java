package telbetix.youquge.reader.adapter;

import broadcast.television.filmon.R;

/**
 * Runs on the main thread through View.post and writes the joined text into the parser's holder.
 * It writes nothing once the holder has been bound to another book.
 */
class DescriptionUpdater implements Runnable{

    final ParagraphParser parser;
    final String description;
    DescriptionUpdater(ParagraphParser paragraphParser, String text){
        parser = paragraphParser;
        description = text;
    }
    @Override
    public void run() {
        if (parser.holder.getView(R.id.des).getTag() == parser.model) {
            parser.holder.setText(R.id.des, description);
        }
    }
}
