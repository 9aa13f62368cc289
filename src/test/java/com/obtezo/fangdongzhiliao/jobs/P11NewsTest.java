/*
 * Robolectric tests of the news screens, run against StubServer loaded from p11-news.json after
 * setUp calls signIn with user 7, 小周. Most tests enter through newsTab and follow taps from a list
 * to its detail, waiting for texts the server sends back. j61 also checks that the like reached
 * the server's store. j63 reaches the headlines from a new-house detail page instead of the news
 * tab.
 */
package com.obtezo.fangdongzhiliao.jobs;

import static com.obtezo.fangdongzhiliao.jobs.JobScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.obtezo.fangdongzhiliao.AppRun;
import com.obtezo.fangdongzhiliao.R;
import com.obtezo.fangdongzhiliao.business.huzhutopnews.fragment.ArticleFragment;
import com.obtezo.fangdongzhiliao.business.main.activity.MainActivity;
import com.obtezo.stub.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** P11 news: news tab (J60), an article and its like (J61), flash news (J62), huzhu headlines (J63). */
@RunWith(RobolectricTestRunner.class)
public class P11NewsTest {

    @Before
    public void setUp() throws Exception {
        Steps.start("p11-news.json");
        signIn(7, "小周");
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Waits for the text 房东直聊编辑部, so a test starts only after the tab's content has come back from
     * the server.
     */
    private static MainActivity newsTab() throws Exception {
        MainActivity main = main();
        main.findViewById(R.id.main_qa).performClick();
        waitShows(main, "房东直聊编辑部");
        return main;
    }

    /** Taps the text as a finger would: the nearest view around it that takes taps. */
    private static void tapText(Activity a, String text) throws Exception {
        View v = find(a.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        Steps.tap(v);
    }

    @Test
    public void j60_newsTabListsTheCitysNews() throws Exception {
        MainActivity main = newsTab();
        assertTrue(shows(main, "上海租赁新规出台"));
    }

    @Test
    public void j61_articleShowsAndIsLiked() throws Exception {
        MainActivity main = newsTab();
        tapText(main, "上海租赁新规出台");
        Activity article = next(main);
        waitShows(article, "房东直聊编辑部");
        assertEquals("上海租赁新规出台", ((TextView) article.findViewById(R.id.title)).getText().toString());
        Thread.sleep(900); // the screen drops a tap within 800 ms (wall clock) of the last one
        Steps.tap(article, R.id.img_zan);
        // The like is checked first in the server's store, for user 7 and item 61, then in the
        // on-screen count.
        await(() -> StubServer.store().marked("like_news", "7", "61"));
        await(() -> "1".equals(((TextView) article.findViewById(R.id.like_num)).getText().toString()));
    }

    @Test
    public void j62_flashNewsListOpensTheItem() throws Exception {
        MainActivity main = newsTab();
        waitShows(main, "央行下调LPR");
        tapText(main, "央行下调LPR");
        Activity list = next(main);
        waitShows(list, "央行下调LPR");
        Thread.sleep(900); // the screen drops a tap within 800 ms (wall clock) of the last one
        clickInRow(list, "央行下调LPR", R.id.card);
        Activity item = next(list);
        waitShows(item, "五年期LPR下调10个基点");
    }

    @Test
    @Config(qualifiers = Steps.TALL_SCREEN)
    public void j63_headlinesTagPageListsItsOwnArticles() throws Exception {
        Activity list = AppRun.open(tap(main(), R.id.main_me, R.id.new_house));
        clickRow(list, "翠湖天地");
        Activity detail = next(list);
        View articles = detail.findViewById(R.id.article_view);
        // Waits for the section to be shown and for the article to have loaded into it; either
        // alone is not enough.
        await(() -> articles.isShown() && find(articles, "房价走势分析") != null);
        Steps.tap(articles.findViewById(R.id.see_more));
        FragmentActivity headlines = next(detail);
        waitShows(headlines, "房价走势分析");
        Steps.tap((View) find(headlines.getWindow().getDecorView(), "政策解读").getParent());
        String page = "";
        // More than one ArticleFragment can be in the manager; only the one whose user-visible
        // hint is true is dumped. If there is none, page stays empty and the next assert fails.
        for (Fragment f : headlines.getSupportFragmentManager().getFragments()) if (f instanceof ArticleFragment && f.getUserVisibleHint()) page = AppRun.dump(f.getView());
        assertTrue(page.contains("公积金新政解读"));
        // The dump is passed as the message, so a failure prints what the tag page showed.
        assertFalse(page, page.contains("房价走势分析"));
    }
}
