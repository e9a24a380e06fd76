/*
 * Turns one page of search results, all of one given type, into the row models that the global
 * search list shows. mapContent walks the results in order and reduces each result's optional
 * sender and target params to defaulted strings. It then picks the entity class from the type
 * passed in, not from anything in the result. orEmpty supplies every "" default, and the class
 * holds no state.
 */
package mapping;

import com.quaranix.messenger.android.io.model.receive.ImageUrls;
import com.quaranix.messenger.android.io.model.receive.SearchResultEntityResponse;
import com.quaranix.messenger.android.io.model.receive.SearchTargetParamsResponse;
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import java.util.ArrayList;
import java.util.List;

import search2.GlobalSearchEntityUiModel;
import search2.GlobalSearchItemType;
import search2.SearchBlogArticleEntity;
import search2.SearchEventEntity;
import search2.SearchFileEntity;
import search2.SearchSenderEntity;
import search2.SearchTimelinePostEntity;
import search2.SearchWikiArticleEntity;

/**
 * The search results as the global search lists them, written from its caller
 * (GlobalSearchDataSource): each SearchResultEntityResponse of a page becomes the entity of its
 * type that the result adapters show. Missing strings become "", a missing date 0.
 */
public final class ViewBindings {
    /**
     * Only static members are used, and the private constructor keeps the class from being
     * instantiated.
     */
    private ViewBindings() {
    }

    /**
     * The output keeps the input order but can be shorter: the one type decides the branch for
     * every result, so a call with EVERYTHING returns an empty list. An empty content list gives
     * an empty list, and content must not be null, since the for-each loop dereferences it.
     */
    public static List<GlobalSearchEntityUiModel> mapContent(List<SearchResultEntityResponse> content, GlobalSearchItemType type) {
        ArrayList<GlobalSearchEntityUiModel> items = new ArrayList<>();
        for (SearchResultEntityResponse result : content) {
            SenderItemResponse sender = result.getSender();
            // params is null when the result has no target or its target has no params.
            SearchTargetParamsResponse params = result.getTarget() == null ? null : result.getTarget().getParams();
            // A result with no modified time gets 0, which every dated entity below receives as
            // its time.
            long modified = result.getModified() == null ? 0L : result.getModified();
            ImageUrls imageUrls = sender == null ? null : sender.getImageUrls();
            String avatar = orEmpty(imageUrls == null ? null : imageUrls.getAvatar());
            String initials = orEmpty(sender == null ? null : sender.getDisplayNameInitials());
            String senderName = orEmpty(sender == null ? null : sender.getDisplayName());
            // The target's sender id wins over the sender's own id. For example, params.senderId
            // "s1" with sender id "s2" gives "s1". With no params or no params sender id, "s2" is
            // used, and with no sender either, "" is used.
            String senderId = params != null && params.getSenderId() != null ? params.getSenderId() : sender == null ? "" : sender.getId();
            String appId = orEmpty(params == null ? null : params.getAppId());
            switch (type) {
                case EVENT:
                    items.add(new SearchEventEntity(result.getDisplayName(), avatar, initials, type.value, result.getId()));
                    break;
                case PAGE:
                // Pages and channels share one entity class, and type.value ("page" or
                // "workspace") is what tells their rows apart.
                case CHANNEL:
                    items.add(new SearchSenderEntity(result.getDisplayName(), avatar, initials, type.value, result.getId()));
                    break;
                case BLOGARTICLE:
                    items.add(new SearchBlogArticleEntity(modified, result.getDisplayName(), senderName, senderId, appId, result.getId()));
                    break;
                case WIKIPAGE:
                    items.add(new SearchWikiArticleEntity(modified, result.getDisplayName(), senderName, senderId, appId, result.getId()));
                    break;
                case FILE:
                    items.add(new SearchFileEntity(modified, result.getId(), orEmpty(params == null ? null : params.getParentId()), senderId, result.getDisplayName(), senderName));
                    break;
                case TIMELINE_ITEM:
                    // Unlike the other branches, the post receives the sender object itself, which
                    // can be null, and the excerpt as returned with no "" default. As in every
                    // branch, the display name is passed as returned.
                    items.add(new SearchTimelinePostEntity(result.getId(), sender, result.getDisplayName(), modified, result.getExcerpt()));
                    break;
                // Only EVERYTHING reaches this branch, and it adds no row.
                default:
                    break;
            }
        }
        return items;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
