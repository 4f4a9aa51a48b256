/*
 * Each adapter is bound for real by hosting it in a RecyclerView on a bare activity and letting
 * the main looper lay it out. The assertions then read the bound rows' texts, their visibility and
 * the resource behind each drawable. NovelAdapter fills des later, from a ParagraphParser, so its
 * test waits for the text and then checks what a late parser does.
 */
package telbetix.youquge.reader.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import broadcast.television.filmon.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import telbetix.youquge.reader.Looping;
import telbetix.youquge.reader.model.BookModel;
import telbetix.youquge.reader.model.BtnModel;
import telbetix.youquge.reader.model.DataModel;
import telbetix.youquge.reader.model.DocumentModel;
import telbetix.youquge.reader.model.LogModel;
import telbetix.youquge.reader.model.XsModel;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    /**
     * JUnit makes a new test instance for each method, so each test starts with its own activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /** Lays the adapter's rows out in a RecyclerView on the activity's screen. */
    private RecyclerView host(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list as content lets it be measured and laid out.
        activity.setContentView(list);
        // Runs the pending layout pass, after which getChildAt returns the bound rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    /**
     * The child index equals the adapter position here because the lists are short and never
     * scrolled.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static int image(View row, int id) {
        // getCreatedFromResId tells which resource the drawable was loaded from, so icons are
        // compared as resource ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bookAddAdapterShowsTheAddCellOrTheBook() {
        // All fields are null: this is the add cell.
        BookModel add = new BookModel();
        BookModel book = new BookModel();
        book.name = "三体";
        book.imagepath = "/sdcard/covers/santi.jpg";
        BookAddAdapter adapter = new BookAddAdapter();
        adapter.setList(Arrays.asList(add, book));
        RecyclerView list = host(adapter);
        // The add cell shows the add icon and hides the name; the book row shows its name.
        assertEquals(R.mipmap.main1_item_add, image(list.getChildAt(0), R.id.iv));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv1).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv1).getVisibility());
        assertEquals("三体", text(list, 1, R.id.tv1));
        // The cover is only checked to be present, not checked for which image it is.
        assertNotNull(((ImageView) list.getChildAt(1).findViewById(R.id.iv)).getDrawable());
    }

    @Test
    public void novelAdapterJoinsEveryParagraphIntoDes() throws Exception {
        XsModel novel = new XsModel();
        novel.name = "山河";
        novel.image = "/sdcard/covers/shanhe.jpg";
        // The span text between the paragraphs must not reach des, and the paragraph texts are
        // joined with no separator.
        novel.content = "<div class=\"single-content\"><p>第一段。</p><span>注</span><p>第二段。</p></div>";
        NovelAdapter adapter = new NovelAdapter();
        adapter.setList(Arrays.asList(novel));
        RecyclerView list = host(adapter);
        assertEquals("山河", text(list, 0, R.id.title));
        // des is filled after a parse on another thread, hence the wait.
        Looping.until(() -> text(list, 0, R.id.des).equals("第一段。第二段。"));

        // A parse thread of a book that the row showed before ends late: the row keeps its own text.
        XsModel earlier = new XsModel();
        earlier.content = "<p>旧书。</p>";
        // Runs a parser for a different book directly on this row's holder, as a late thread
        // would; after its posted work runs, des must still show the current book.
        new ParagraphParser(adapter, earlier, (BaseViewHolder) list.getChildViewHolder(list.getChildAt(0))).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("第一段。第二段。", text(list, 0, R.id.des));
    }

    @Test
    public void theTextRowsShowTheirFields() {
        BtnModel btn = new BtnModel();
        btn.title = "夜间模式";
        btn.title2 = "护眼";
        // BtnAdapter takes its rows in the constructor; the other adapters get them through
        // setList.
        RecyclerView list = host(new BtnAdapter(Arrays.asList(btn)));
        assertEquals("夜间模式", text(list, 0, R.id.title));
        assertEquals("护眼", text(list, 0, R.id.des));

        DataModel data = new DataModel();
        data.title = "标题";
        data.des = "内容";
        CopyAdapter copy = new CopyAdapter();
        copy.setList(Arrays.asList(data));
        list = host(copy);
        assertEquals("标题", text(list, 0, R.id.title));
        assertEquals("内容", text(list, 0, R.id.des));

        GuessAdapter guess = new GuessAdapter();
        guess.setList(Arrays.asList("答案"));
        assertEquals("答案", text(host(guess), 0, R.id.tv));

        LogAdapter log = new LogAdapter();
        log.setList(Arrays.asList(new LogModel("读到第三章")));
        assertEquals("读到第三章", text(host(log), 0, R.id.content));

        CheckFileAdapter files = new CheckFileAdapter();
        files.setList(Arrays.asList(new DocumentModel("小说.txt")));
        list = host(files);
        assertEquals("小说.txt", text(list, 0, R.id.title));
        // The .txt entry gets the cell_txt icon.
        assertEquals(R.mipmap.cell_txt, image(list.getChildAt(0), R.id.img));
    }

    @Test
    public void funAdapterPutsTheResourceIntoImg() {
        // Inflated with no parent only to supply an img view; convert is called directly, outside
        // any RecyclerView.
        View row = LayoutInflater.from(activity).inflate(R.layout.check_file_item, null);
        new FunAdapter().convert(new BaseViewHolder(row), R.mipmap.book_default);
        assertEquals(R.mipmap.book_default, image(row, R.id.img));
    }
}
