/*
 * Supplies values for the home screen from a HomeViewModel, one per kind. Some kinds return a
 * Boolean from a permission or feature-flag check. Kinds 0, 5 and 7, and every kind outside 0 to
 * 7, go to createBadgeFlow. That method uses the same kind to choose a database query or the
 * session repository stream. Each call reads the view model's current state again, and nothing is
 * cached here.
 */
package app.home.badges;

import androidx.lifecycle.o0_2;

import app.actions2.FeatureFlags;
import app.adapters.FunctionAdapter;
import app.executors.WorkTask;
import app.persistence.dao.PendingChangeDao;
import app.persistence.dao.ProfileDao;
import app.persistence.dao.UnreadCountCallable;
import app.persistence.dao.UnreadMessageCountDao;
import app.session.ConsumerAdapter;

import b8.j0_2;

import com.quaranix.messenger.android.feature.home.HomeViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import po.m0_2;

import so.k0_2;

import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public final class HomeBadgeProvider extends Lambda implements Function0 {
    /**
     * Chooses the value in invoke and again in createBadgeFlow, so both switches must agree on
     * which kinds build a source.
     */
    public final int kind;
    public final HomeViewModel viewModel;

    public HomeBadgeProvider(HomeViewModel homeViewModel, int i) {
        super(0);
        this.kind = i;
        this.viewModel = homeViewModel;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i) {
            case 0:
                return createBadgeFlow();
            case 1:
                // True only when the session's permission names contain this exact string; kinds 2
                // and 6 make the same check with other names.
                return Boolean.valueOf(homeViewModel.session.getPermissions().contains("USE_MESSAGING"));
            case 2:
                return Boolean.valueOf(homeViewModel.session.getPermissions().contains("ACCESS_COLLEAGUE_LIST"));
            case 3:
                boolean hasEngageHomepagesAccess = homeViewModel.featureFlags.hasEngageHomepagesAccess();
                FeatureFlags featureFlags = homeViewModel.featureFlags;
                // True when any one of the four content flags is on; later flags are consulted
                // only while the result is still false.
                return Boolean.valueOf(hasEngageHomepagesAccess || featureFlags.hasPagesAndNewsAccess() || featureFlags.hasPersonalTimelineAccess() || featureFlags.isEngageStoriesEnabled());
            case 4:
                // Looks for the exact name SEARCH in the stored flag set.
                return Boolean.valueOf(homeViewModel.featureFlags.storage.getFlags().contains("SEARCH"));
            case 5:
                return createBadgeFlow();
            case 6:
                return Boolean.valueOf(homeViewModel.session.getPermissions().contains("ACCESS_NOTIFICATIONS"));
            case 7:
                return createBadgeFlow();
            default:
                return createBadgeFlow();
        }
    }

    /**
     * Builds a new source on every call. Kind 0 sums unread counts for the current user, 5 maps
     * the session repository stream, 7 checks for any unseen notification and every other kind
     * counts unseen new colleagues. Each database case passes the table name alongside the query
     * and a callable built from the dao and that query.
     */
    public final o0_2 createBadgeFlow() {
        TreeMap treeMap = j0_2.p0;
        int i = 1;
        int i2 = 0;
        int i3 = this.kind;
        HomeViewModel homeViewModel = this.viewModel;
        switch (i3) {
            case 0:
                UnreadMessageCountDao unreadMessageCountDao = homeViewModel.unreadMessageCountDao;
                String userId = homeViewModel.session.getUserId();
                unreadMessageCountDao.getClass();
                // The single parameter is the user id; null and non-null ids are bound through
                // different calls on the query.
                j0_2 query = mi.l_2.I(1, "SELECT sum(unread_message_count.count) FROM unread_message_count WHERE unread_message_count.contactId = ?");
                if (userId == null) {
                    query.B(1);
                } else {
                    query.t(1, userId);
                }
                return unreadMessageCountDao.database.e.b(new String[]{"unread_message_count"}, false, new UnreadCountCallable(unreadMessageCountDao, query, i));
            case 5:
                // observe takes a primitive boolean, so the filter flag's value at this moment is
                // fixed into the stream, and a later change to the flag does not reach an already
                // built stream.
                eo.h_2 source = homeViewModel.session.repository.observe(((Boolean) homeViewModel.filterFlag.getValue()).booleanValue());
                // Stream items go through a HomeViewModelHandler for this view model, wrapped in a
                // FunctionAdapter.
                FunctionAdapter adapter = new FunctionAdapter(18, new HomeViewModelHandler(homeViewModel, 6));
                source.getClass();
                eo.c_2 retried = new k0_2(source, adapter, i2).o(5);
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                eo.o_2 scheduler = op.e_2.b;
                // Fails with a NullPointerException naming the missing argument before the chain
                // is built.
                if (timeUnit == null) {
                    throw new NullPointerException("unit is null");
                }
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // Errors go to an ErrorHandler over the view model's errorSink, and the chain is
                // given the view model's observeScheduler before it is converted for return.
                m0_2 observed = new po.s_2(new po.m_2(new po.j_2(retried, timeUnit, scheduler)), lo.f_2.d, new ConsumerAdapter(20, new ErrorHandler(homeViewModel.errorSink, 2))).d(homeViewModel.observeScheduler);
                return ri.a_2.s(observed);
            case 7:
                ProfileDao profileDao = homeViewModel.notificationRepository.dao;
                profileDao.getClass();
                // EXISTS yields 1 when at least one notification row has seen = 0 and 0 otherwise.
                j0_2 notificationQuery = mi.l_2.I(0, "SELECT EXISTS(SELECT * FROM notification WHERE seen = 0)");
                return profileDao.database.e.b(new String[]{"notification"}, false, new WorkTask(13, profileDao, notificationQuery));
            default:
                PendingChangeDao pendingChangeDao = homeViewModel.pendingChangeDao;
                pendingChangeDao.getClass();
                // Counts rows whose userHasSeen is 0; this branch serves every kind without its
                // own case.
                j0_2 colleagueQuery = mi.l_2.I(0, "SELECT COUNT(*) FROM newColleagues WHERE userHasSeen = 0");
                return pendingChangeDao.database.e.b(new String[]{"newColleagues"}, false, new WorkTask(11, pendingChangeDao, colleagueQuery));
        }
    }
}
