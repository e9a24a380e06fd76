// Modes no first-commit file constructs (1, 2, 3 and the fallback), split from app.communities.ui.CommunityDetailsObserver; out of the build.
package app.communities.ui;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsActivity;
import com.quaranix.messenger.android.io.persistence.data.Community;
import com.quaranix.messenger.android.io.persistence.data.CommunityMember;
import com.quaranix.messenger.android.views.RowImageGroupView;
import app.activitybase.ObserverFunctionWrapper;
import community.CommunityViewState;
import navigation.NavigationTarget;
import feature.image.ImageLoader;
import app.stories.ui2.StoryUiKt;
import app.image.JsonMapConverter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * One instance serves one mode, fixed at construction, and invoke returns Unit.INSTANCE in every
 * mode. Only the fallback mode keeps state between calls, in errorObserverRegistered.
 */
public final class CommunityDetailsObserverUnusedCases extends Lambda implements Function1 {
    public final int mode;
    public final CommunityDetailsActivity activity;
    /**
     * This flag starts false and is set at most once, by the fallback mode. It belongs to the
     * instance, so a second instance registers its own observer.
     */
    private boolean errorObserverRegistered;

    public CommunityDetailsObserverUnusedCases(CommunityDetailsActivity communityDetailsActivity, int i) {
        super(1);
        this.mode = i;
        this.activity = communityDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 1: {
                NavigationTarget transition = (NavigationTarget) obj;
                Intrinsics.checkNotNullParameter(transition, "transition");
                // Only FINISH closes the activity, and other targets are ignored. A null
                // transition throws from checkNotNullParameter before the comparison.
                if (transition == NavigationTarget.FINISH) {
                    this.activity.finish();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Iterable iterable = (List) obj;
                CommunityDetailsActivity activity = this.activity;
                KProperty[] kPropertyArr = CommunityDetailsActivity.delegatedProperties;
                RowImageGroupView rowImageGroupView = activity.getBinding().groupImages;
                Intrinsics.checkNotNull(iterable);
                // Members with a null avatar are dropped first, so the images drawn and their
                // offsets count only members that have one.
                ArrayList<CommunityMember> membersWithAvatar = new ArrayList<>();
                for (Object item : iterable) {
                    CommunityMember member = (CommunityMember) item;
                    if (member.getUser().avatar != null) {
                        membersWithAvatar.add(member);
                    }
                }
                // The second list is presized from the filtered count through
                // collectionSizeOrDefault and holds one avatar string per remaining member, in the
                // same order.
                ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(membersWithAvatar, 10));
                for (CommunityMember communityMember : membersWithAvatar) {
                    String str = communityMember.getUser().avatar;
                    if (str == null) {
                        str = "";
                    }
                    arrayList.add(str);
                }
                // The badge number comes from the view model's community, not from the list size.
                // With no community loaded it is 0, so the badge shows 0 even when avatars are
                // drawn.
                Community community = (Community) this.activity.getViewModel().community.d();
                int memberCount = community != null ? community.memberCount : 0;
                rowImageGroupView.getClass();
                Intrinsics.checkNotNullParameter(arrayList, "list");
                // Existing child views are removed first, so each call rebuilds the row instead of
                // appending to what an earlier list drew.
                rowImageGroupView.binding.imagesLayout.removeAllViews();
                int i3 = 0;
                // At most maxVisibleImages avatars are drawn, taken from the front of the list. i3
                // counts those drawn, and the badge later uses it for its position.
                for (Iterator it = CollectionsKt.take(arrayList, rowImageGroupView.maxVisibleImages).iterator(); it.hasNext();) {
                    String str2 = (String) it.next();
                    ImageView imageView = new ImageView(rowImageGroupView.getContext());
                    ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(JsonMapConverter.dpToPx(28), JsonMapConverter.dpToPx(28));
                    imageView.setPadding(JsonMapConverter.dpToPx(1), JsonMapConverter.dpToPx(1), JsonMapConverter.dpToPx(1), JsonMapConverter.dpToPx(1));
                    // Each circle is 28 dp wide but starts only 20 dp after the previous one, so
                    // neighbours overlap by 8 dp. The third image, with i3 = 2, starts at 40 dp.
                    layoutParams.setMarginStart(JsonMapConverter.dpToPx(i3 * 20));
                    imageView.setLayoutParams(layoutParams);
                    Context context = imageView.getContext();
                    imageView.setBackground(ContextCompat.getDrawable(context, R.drawable.drawable_circle_white_background));
                    ImageLoader imageLoader = rowImageGroupView.getImageLoader();
                    ImageLoader imageLoader1 = rowImageGroupView.getImageLoader();
                    Uri uri = Uri.parse(str2);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                    // The URL is rebuilt with appendLargeImageSize on the parsed Uri before
                    // loading. Glide then center-crops the result and clips it to a circle.
                    String largeImageUrl = ImageLoader.appendLargeImageSize(imageLoader1, uri).toString();
                    Intrinsics.checkNotNullExpressionValue(largeImageUrl, "toString(...)");
                    imageLoader.loadPersonImage(largeImageUrl).apply(new com.bumptech.glide.request.RequestOptions().centerCrop().circleCrop()).into(imageView);
                    rowImageGroupView.binding.imagesLayout.addView(imageView);
                    i3++;
                }
                ViewGroup viewGroup = rowImageGroupView.binding.imagesLayout;
                TextView textView = new TextView(rowImageGroupView.getContext());
                ViewGroup.MarginLayoutParams layoutParams2 = new RelativeLayout.LayoutParams(JsonMapConverter.dpToPx(33), JsonMapConverter.dpToPx(28));
                textView.setPadding(JsonMapConverter.dpToPx(1), JsonMapConverter.dpToPx(1), JsonMapConverter.dpToPx(1), JsonMapConverter.dpToPx(1));
                // The count badge follows the last avatar at i3 * 20 dp: at 60 dp after three
                // avatars, and at 0 when none were drawn.
                layoutParams2.setMarginStart(JsonMapConverter.dpToPx(i3 * 20));
                textView.setLayoutParams(layoutParams2);
                Context context2 = textView.getContext();
                textView.setTextColor(ContextCompat.getColor(context2, R.color.white));
                textView.setTextSize(12.0f);
                // 17 is Gravity.CENTER, which centres the number in the 33 by 28 dp badge.
                textView.setGravity(17);
                // Counts above 999 are capped: 1000 shows as 999+, while 999 shows as 999.
                textView.setText(memberCount > 999 ? "999+" : String.valueOf(memberCount));
                textView.setBackground(ContextCompat.getDrawable(textView.getContext(), R.drawable.drawable_circle_n200_background));
                viewGroup.addView(textView);
                return Unit.INSTANCE;
            }
            case 3: {
                ShouldShowLabel shouldShowLabel = (ShouldShowLabel) obj;
                // Unboxing throws if isProtected or isJoined is null, and the cast throws if
                // either holds something other than a Boolean.
                boolean isProtected = (Boolean) shouldShowLabel.isProtected;
                CommunityDetailsActivity activity = this.activity;
                Object isJoined = shouldShowLabel.isJoined;
                // Protected and not joined shows the description, open and not joined shows the
                // member count, and joined shows the avatar row and hides both texts. Each of the
                // first two branches leaves the other text's visibility as it was.
                if (isProtected && !(Boolean) isJoined) {
                    KProperty[] kPropertyArr = CommunityDetailsActivity.delegatedProperties;
                    // 0 is View.VISIBLE and 8 is View.GONE.
                    activity.getBinding().descriptionText.setVisibility(0);
                    activity.getBinding().groupImages.setVisibility(8);
                } else if (!(Boolean) shouldShowLabel.isProtected && !(Boolean) isJoined) {
                    KProperty[] kPropertyArr2 = CommunityDetailsActivity.delegatedProperties;
                    activity.getBinding().memberCountText.setVisibility(0);
                    activity.getBinding().groupImages.setVisibility(8);
                } else {
                    KProperty[] kPropertyArr3 = CommunityDetailsActivity.delegatedProperties;
                    activity.getBinding().descriptionText.setVisibility(8);
                    activity.getBinding().memberCountText.setVisibility(8);
                    activity.getBinding().groupImages.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            // Fallback mode: on the first view state, subscribes a toast observer (mode 4) to the
            // error messages.
            default: {
                // A null state throws here, before anything is registered and before the flag can
                // change.
                Intrinsics.checkNotNullParameter((CommunityViewState) obj, "it");
                CommunityDetailsActivity activity2 = this.activity;
                androidx.lifecycle.o0_2 errorMessage = activity2.getViewModel().errorMessage;
                // A new mode-4 observer object is built on every call, even when the flag then
                // stops it from being registered.
                CommunityDetailsObserver toastObserver = new CommunityDetailsObserver(activity2, 4);
                // The observer is registered only once, so repeated states do not add more
                // subscribers to the same error stream.
                if (!this.errorObserverRegistered) {
                    this.errorObserverRegistered = true;
                    // activity2 is passed first as the lifecycle owner of the registration, and
                    // the mode-4 observer is handed over inside an ObserverFunctionWrapper of kind
                    // 21.
                    errorMessage.e(activity2, new ObserverFunctionWrapper(21, toastObserver));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
