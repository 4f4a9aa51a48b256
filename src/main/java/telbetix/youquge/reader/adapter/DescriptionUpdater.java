package telbetix.youquge.reader.adapter;

import broadcast.television.filmon.R;

/**
 * Runs on the main thread through View.post and writes the joined text into the parser's holder.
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
        parser.holder.setText(R.id.des, description);
    }
}
