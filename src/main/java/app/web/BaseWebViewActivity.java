/*
 * Restores saved cookies into the WebView cookie manager when the screen is created, and lazily
 * builds a URL handler plus a WebView client that wraps it. Collaborators are public fields that
 * must be assigned before onCreate and before either lazy value is first read. The client's
 * factory reads the handler's lazy value, so building the client always builds the handler first.
 * On destroy the handler's profile link guard is flagged ready.
 */
package app.web;

import android.os.Bundle;
import android.webkit.CookieManager;

import kotlin.collections.CollectionsKt;

import app.di.DependencyHolderFour;

import db.PhotoChooserClient;

import java.util.ArrayList;

import app.actions2.FeatureFlags;

import app.activitybase.SwitchedHiltFragment;

import kotlin.jvm.internal.Intrinsics;

import app.content.ui.HiltBaseFragment;

import app.database.converter.SessionPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public abstract class BaseWebViewActivity extends SwitchedHiltFragment {
    public JsBridge webViewComponent;
    public FileDownloadListener webViewHelper;
    public FileUrlMatcher fileUrlMatcher;
    public FeatureFlags urlLoader;
    public CookieManager cookieManager;
    /**
     * Type 1 selects the URL handler branch of LazyDelegateFactory, which throws if
     * webViewOverrideUrlDelegateFactory is still unassigned when first read.
     */
    public final Lazy delegateLazy = LazyKt.lazy(new LazyDelegateFactory((HiltBaseFragment) this, 1));
    public final Lazy clientLazy = LazyKt.lazy(new LazyDelegateFactory((HiltBaseFragment) this, 0));
    public DependencyHolderFour webViewOverrideUrlDelegateFactory;
    public final PhotoChooserClient cacheStore;
    public SessionPreferences sharedPrefsStorage;
    public final SessionPreferences getSharedPrefsStorage() {
        SessionPreferences sharedPrefsStorage = this.sharedPrefsStorage;
        if (sharedPrefsStorage != null) {
            return sharedPrefsStorage;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
        return null;
    }

    public BaseWebViewActivity(int i) {
        super(i, 18);
        // createCacheStore runs inside this constructor, before any subclass field initializers,
        // so an implementation cannot rely on its own fields yet.
        this.cacheStore = createCacheStore();
    }

    public abstract PhotoChooserClient createCacheStore();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Iterable iterable = getSharedPrefsStorage().getCookies();
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String str : (Iterable<String>) iterable) {
            CookieManager cookieManager = this.cookieManager;
            if (cookieManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cookieManager");
                cookieManager = null;
            }
            // Every stored cookie string is attached to the https origin built from the saved
            // host; an empty cookie list sets nothing.
            cookieManager.setCookie("https://" + getSharedPrefsStorage().getHost(), str);
            list.add(Unit.INSTANCE);
        }
    }

    @Override
    public void onDestroy() {
        ((WebUrlHandler) this.delegateLazy.getValue()).profileLinkGuard.ready.set(true);
        super.onDestroy();
    }
}
