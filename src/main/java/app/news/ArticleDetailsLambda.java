/*
 * Builds the LiveData and event wiring for a blog article details screen from one Kotlin function
 * class whose fixed kind picks what invoke does. Kind 3 takes a News, attaches page and community
 * sources to the view model's navigationEvent mediator, and returns a LiveData over a
 * BlogSyncFlow. Kinds 0 and 2 take a Result and go through loadLiveData. Kind 1 and any other kind
 * copy a string into emptyEvent. All state is read from the view model passed at construction.
 */
package app.news;

import app.community.CommunityRepository;
import app.community.Result;
import app.persistence.dao.NewsDao;
import app.dao.NewsQueryCallable;
import app.model.News;
import app.model.Sender;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.FlowLiveDataConversions;
import app.content.BlogSyncFlow;
import app.content.ContentRepository;
import androidx.lifecycle.MutableLiveData;
import app.content.PageRepository;
import androidx.room.RoomSQLiteQuery;
import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.FlowKt;

public final class ArticleDetailsLambda extends Lambda implements Function1
{
    /**
     * Selects the branch in both invoke and loadLiveData and stays fixed for the instance's life.
     */
    public final int kind;
    public final BlogArticleDetailsViewModel viewModel;

    public ArticleDetailsLambda(final BlogArticleDetailsViewModel blogArticleDetailsViewModel, final int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = blogArticleDetailsViewModel;
    }

    /**
     * Kind 0 maps a Result holding a News to the app it belongs to and posts the author as a side
     * effect. Every other kind that reaches here maps it to a Room query over the news table, or
     * to null when the Result holds no News.
     */
    public final LiveData loadLiveData(final Result result) {
        final int kind = this.kind;
        LiveData asLiveData = null;
        final BlogArticleDetailsViewModel blogArticleDetailsViewModel = this.viewModel;
        switch (kind) {
            default: {
                // Rejects a null Result with a NullPointerException before any query is built.
                Intrinsics.checkNotNullParameter(result, "it");
                final News news = (News)result.getValue();
                if (news != null) {
                    final NewsDao newsDao = blogArticleDetailsViewModel.newsDao;
                    newsDao.getClass();
                    final TreeMap pool = RoomSQLiteQuery.queryPool;
                    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT LikeCountResponse FROM news WHERE id = ? and personalFeedItem = ?", 2);
                    final String id = news.getId();
                    // A missing id is bound as SQL NULL rather than skipped, so both placeholders
                    // are always filled.
                    if (id == null) {
                        query.bindNull(1);
                    }
                    else {
                        query.bindString(1, id);
                    }
                    // SQLite has no boolean type, so the flag becomes 1 when commentsEnabled is
                    // true and 0 otherwise, and is matched against personalFeedItem.
                    query.bindLong(2, (long)(blogArticleDetailsViewModel.commentsEnabled ? 1 : 0));
                    // Watching the news table makes Room rerun the callable whenever that table
                    // changes while the LiveData is active; false means the query runs outside a
                    // transaction.
                    asLiveData = newsDao.database.getInvalidationTracker().createLiveData(new String[] { "news" }, false, new NewsQueryCallable(newsDao, query, 1));
                }
                return asLiveData;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(result, "news");
                final MutableLiveData languageLiveData = blogArticleDetailsViewModel.languageLiveData;
                final News news = (News)result.getValue();
                SenderItemResponse author;
                Sender sender;
                // Sender is null when the Result is empty or the News has no author. postValue
                // hands the update to the main thread, so this works from any thread.
                if (news != null && (author = news.author) != null) {
                    sender = author.toSender();
                }
                else {
                    sender = null;
                }
                languageLiveData.postValue(sender);
                final News newsForApp = (News)result.getValue();
                String appId;
                if (newsForApp != null) {
                    appId = newsForApp.appId;
                }
                else {
                    appId = null;
                }
                String s;
                // Null app and sender ids become empty strings, so observeApp always receives
                // non-null keys; for example appId null and senderId "s1" observes ("", "s1").
                if (appId == null) {
                    s = "";
                }
                else {
                    s = appId;
                }
                final News newsForSender = (News)result.getValue();
                String senderId = null;
                if (newsForSender != null) {
                    senderId = newsForSender.getSenderId();
                }
                String senderIdOrEmpty = senderId;
                if (senderId == null) {
                    senderIdOrEmpty = "";
                }
                // The flow is collected only while the returned LiveData has active observers.
                return FlowLiveDataConversions.asLiveData(blogArticleDetailsViewModel.getAppsRepository().observeApp(s, senderIdOrEmpty));
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit a = Unit.INSTANCE;
        final int kind = this.kind;
        final BlogArticleDetailsViewModel blogArticleDetailsViewModel = this.viewModel;
        switch (kind) {
            default: {
                final String s = (String)o;
                blogArticleDetailsViewModel.emptyEvent.setValue(s);
                return a;
            }
            // Given a null News, this kind wires nothing and returns null.
            case 3: {
                final News news = (News)o;
                LiveData o2 = null;
                if (news != null) {
                    // The page and community lookups below both key on the article's sender id,
                    // with an empty string used when it is missing.
                    final androidx.lifecycle.MediatorLiveData navigationEvent = blogArticleDetailsViewModel.navigationEvent;
                    final String senderId = news.getSenderId();
                    String s3;
                    if (senderId == null) {
                        s3 = "";
                    }
                    else {
                        s3 = senderId;
                    }
                    final PageRepository pageRepository = blogArticleDetailsViewModel.pageRepository;
                    pageRepository.getClass();
                    Intrinsics.checkNotNullParameter(s3, "pageId");
                    // The page stream becomes LiveData so the mediator can observe it through
                    // PageSourceLambda kind 0.
                    final LiveData asLiveData = FlowLiveDataConversions.asLiveData(pageRepository.observePage(s3));
                    final PageSourceLambda pageObserver = new PageSourceLambda(0, navigationEvent, blogArticleDetailsViewModel);
                    navigationEvent.addSource(asLiveData, pageObserver::invoke);
                    String s4 = senderId;
                    if (senderId == null) {
                        s4 = "";
                    }
                    final CommunityRepository communityRepository = blogArticleDetailsViewModel.communityRepository;
                    communityRepository.getClass();
                    Intrinsics.checkNotNullParameter(s4, "communityId");
                    // The same id is looked up as a community id or slug and fed into the mediator
                    // through PageSourceLambda kind 3.
                    final LiveData asLiveData2 = FlowLiveDataConversions.asLiveData(communityRepository.observeCommunityByIdOrSlug(s4));
                    final PageSourceLambda communityObserver = new PageSourceLambda(3, navigationEvent, blogArticleDetailsViewModel);
                    navigationEvent.addSource(asLiveData2, communityObserver::invoke);
                    final String id = news.getId();
                    final String appId = news.appId;
                    final boolean commentsEnabled = blogArticleDetailsViewModel.commentsEnabled;
                    final ContentRepository newsRepository = blogArticleDetailsViewModel.getNewsRepository();
                    newsRepository.getClass();
                    // A null article id throws a NullPointerException here, before the sync flow
                    // is built.
                    Intrinsics.checkNotNullParameter(id, "id");
                    // FlowKt.flow is cold, so the BlogSyncFlow block runs only once the returned
                    // LiveData becomes active. The raw senderId, which may be null, is passed here
                    // rather than the empty-string fallback.
                    o2 = FlowLiveDataConversions.asLiveData(FlowKt.flow(new BlogSyncFlow(null, newsRepository, id, commentsEnabled, id, senderId, appId, commentsEnabled, commentsEnabled)));
                }
                return o2;
            }
            // Both kinds share loadLiveData, which separates kind 0 from the rest.
            case 0:
            case 2: {
                return this.loadLiveData((Result)o);
            }
            case 1: {
                final String s5 = (String)o;
                blogArticleDetailsViewModel.emptyEvent.setValue(s5);
                return a;
            }
        }
    }
}
