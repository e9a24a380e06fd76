package com.quaranix.messenger.android;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import app.di.FormatUtils;
import com.chaos.view.PinView;
import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.ui.custom.search.ToolbarWithSearch;
import com.quaranix.messenger.android.views.AttachmentDocs;
import com.quaranix.messenger.android.views.AttachmentWithPreview;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;
import com.quaranix.messenger.android.views.RowImageGroupView;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.ViewDataBinding;
import app.databinding.ChannelAttachmentsBinding2;
import app.databinding.ChannelDetailsBinding;
import app.databinding.ActivityCommunitiesListBinding;
import app.databinding.ActivityCommunityDetailsBinding;
import app.databinding.ActivityCreateTimelineItemBinding2;
import databinding.FileDetailsBinding;
import databinding.ContactPhoneNumberItemBinding;
import app.databinding.AttachmentDocsBinding;
import app.databinding.AttachmentWithPreviewBinding;
import databinding.AdapterItemContactBinding;
import app.databinding.ViewAttachmentDocsBinding;
import databinding.FileUploadItemBinding;
import databinding.GlobalSearchArticleBinding;
import databinding.GlobalSearchEventBinding;
import databinding.GlobalSearchFooterBinding;
import databinding.HomepageWidgetButtonBinding;
import databinding.HomepageWidgetCalloutItemBinding;
import databinding.HomepageWidgetDividerItemBinding;
import databinding.HomepageWidgetHeadlineItemBinding;
import databinding.HomepageWidgetImageBinding;
import databinding.HomepageWidgetLatestBlogBinding;
import databinding.LatestFilesItemBinding;
import app.databinding.TimelineDetailLinkPreviewBinding;
import databinding.NewsItemBinding;
import databinding.NewsContentItemBinding;
import databinding.SelectableContactBinding;
import databinding.SelectedContactBinding;
import databinding.SelectedSearchFiltersBinding;
import app.databinding.TimelineStoryPostBinding;
import app.databinding.TimelineMediaBinding;
import databinding.RteWidgetBinding;
import databinding.AppLockOptionsBinding;
import databinding.CallContactBinding;
import databinding.BottomSheetLikesListBinding;
import databinding.TargetPostListBinding;
import databinding.BottomSheetTimelineItemBinding;
import databinding.ActivityAllAppsBinding;
import app.databinding.CommentsBinding;
import databinding.ContactDetailsFragmentBinding;
import app.databinding.FragmentContentAppBindingImpl;
import app.databinding.DocumentsListBinding;
import databinding.EventInfoBinding;
import databinding.ChangePasswordBinding;
import databinding.DomainInputBinding;
import app.databinding.TimelineStoryPostBinding3;
import databinding.AttachmentPreviewDocBinding;
import databinding.CustomInputBoxBinding;
import databinding.GrayListSeparatorBinding;
import app.databinding.ChannelFilesDocumentBinding;
import databinding.LinkPreviewBinding;
import databinding.TagBinding;
import databinding.TimelineReportedUnderReviewBinding;
import app.databinding.StoryDetailBinding;
import databinding.WikiArticleItemViewBinding;
import databinding.ToolbarBinding;
import databinding.ViewTimelineStickyHeaderBinding;
import databinding.ViewTimelineSocialComponentsBinding;
import databinding.AdapterItemNewsContentBinding;

/**
 * Cases of the app's DataBinderMapperImpl kept out of the build: their binding class waits in
 * src/pending/app/databinding or stands in no file, or the case inlines the binding's constructor
 * (ViewDataBinding.mapBindings is protected, so that body cannot compile outside the binding
 * class). Each case is moved here verbatim under a line saying why; the built mapper returns null
 * for these layouts until they are mended.
 */
final class DataBinderMapperImplUnbuiltCases {
  static ViewDataBinding bindGroupOne(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // activity_channel_attachments: out of the build because its binding class ChannelAttachmentsBinding2 waits in src/pending.
      // ChannelAttachmentsBinding2 extends the built ChannelAttachmentsBinding, which the screens use.
      case 6: {
        if("layout/activity_channel_attachments_0".equals(tag)) {
          // The cast indices below must match the order of sViewsWithIds in the binding class.
          // Reordering views in the layout without regenerating both sides gives
          // ClassCastExceptions here.
          Object[] bindings = ViewDataBinding.V(view, 5, null, ChannelAttachmentsBinding2.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          TextView textView = (TextView) bindings[2];
          RecyclerViewSupportingEmptyState recyclerView = (RecyclerViewSupportingEmptyState) bindings[4];
          ChannelAttachmentsBinding2 binding = new ChannelAttachmentsBinding2(null, view, appBarLayout, coordinatorLayout, textView, recyclerView);
          // -1L sets every bit, so every binding expression counts as dirty and the first
          // evaluation pushes all values into the views.
          binding.mDirtyFlags = -1L;
          // The layout tags are cleared once the root tag has matched. This keeps the
          // inflation-time tags from reaching anything that reads View.getTag later.
          binding.appBarLayout.setTag(null);
          binding.coordinatorLayout.setTag(null);
          binding.textView.setTag(null);
          // The toolbar slot can be null, so it is bound only when it is present.
          Object toolbarView = bindings[3];
          if(toolbarView != null) {
            ToolbarBinding.bind((View) toolbarView);
          }
          // The binding is stored on the root view under R.id.dataBinding. It has to be in place
          // before T() runs, so the view already resolves to its binding at that point.
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_channel_attachments is invalid. Received: ", tag));
      }
      // activity_channel_group_details: out of the build because its binding class ChannelDetailsBinding waits in src/pending.
      // ChannelDetailsBinding extends the built ChannelGroupDetailsBinding, which the screens use.
      case 8: {
        if("layout/activity_channel_group_details_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 8, null, ChannelDetailsBinding.sViewsWithIds);
          FloatingActionButton actionButton = (FloatingActionButton) bindings[7];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          TextView textView = (TextView) bindings[2];
          TextView secondTextView = (TextView) bindings[5];
          RecyclerView recyclerView = (RecyclerView) bindings[6];
          TextInputEditText editText = (TextInputEditText) bindings[4];
          TextInputLayout inputLayout = (TextInputLayout) bindings[1];
          ChannelDetailsBinding binding = new ChannelDetailsBinding(null, view, actionButton, constraintLayout, textView, secondTextView, recyclerView, editText, inputLayout);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          binding.textView.setTag(null);
          binding.inputLayout.setTag(null);
          Object toolbarView = bindings[3];
          if(toolbarView != null) {
            ToolbarBinding.bind((View) toolbarView);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_channel_group_details is invalid. Received: ", tag));
      }
      // activity_communities_list: the inlined constructor of ActivityCommunitiesListBinding, as it was; the built mapper
      // now calls the (View) constructor of that class (built, on the screens' CommunitiesListBinding) instead.
      case 9: {
        if("layout/activity_communities_list_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 5, null, ActivityCommunitiesListBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          TabLayout tabLayout = (TabLayout) bindings[3];
          ViewPager2 viewPager = (ViewPager2) bindings[4];
          ActivityCommunitiesListBinding binding = new ActivityCommunitiesListBinding(null, view, appBarLayout, coordinatorLayout, tabLayout, viewPager);
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          binding.coordinatorLayout.setTag(null);
          Object toolbarView = bindings[2];
          if(toolbarView != null) {
            ToolbarBinding.bind((View) toolbarView);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_communities_list is invalid. Received: ", tag));
      }
      // activity_community_details: the inlined constructor of ActivityCommunityDetailsBinding, as it was; the built mapper
      // now calls the (View) constructor of that class (built, on the screen's CommunityDetailsActivityBinding) instead.
      case 10: {
        if("layout/activity_community_details_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 13, null, ActivityCommunityDetailsBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          AppCompatImageView imageView = (AppCompatImageView) bindings[4];
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          FrameLayout frameLayout = (FrameLayout) bindings[10];
          TextView textView = (TextView) bindings[5];
          RowImageGroupView rowImageGroupView = (RowImageGroupView) bindings[6];
          TextView secondTextView = (TextView) bindings[8];
          TextView thirdTextView = (TextView) bindings[7];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
          FrameLayout secondFrameLayout = (FrameLayout) bindings[11];
          TextView fourthTextView = (TextView) bindings[12];
          Toolbar toolbar = (Toolbar) bindings[9];
          ActivityCommunityDetailsBinding binding = new ActivityCommunityDetailsBinding(null, view, imageView, collapsingToolbarLayout, coordinatorLayout, frameLayout, textView, rowImageGroupView, secondTextView, thirdTextView, secondFrameLayout, fourthTextView, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_community_details is invalid. Received: ", tag));
      }
      // activity_contact_details: the inlined constructor, as it was (its concrete class is ContactDetailsBinding2, waiting in src/pending); the
      // built mapper now calls the (View) constructor of ActivityContactDetailsBindingImpl (built, on ActivityContactDetailsBinding) instead.
      case 11: {
        if("layout/activity_contact_details_0".equals(tag)) {
          // This layout passes sIncludes because it contains an included layout. Slot 7 then holds
          // a ViewAvatarBinding rather than a plain View.
          Object[] bindings = ViewDataBinding.V(view, 24, ActivityContactDetailsBinding.sIncludes, ActivityContactDetailsBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[8];
          FrameLayout frameLayout = (FrameLayout) bindings[1];
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[9];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          View firstView = (View) bindings[13];
          AppCompatImageView imageView = (AppCompatImageView) bindings[11];
          View secondView = (View) bindings[12];
          MaterialTextView firstTextView = (MaterialTextView) bindings[6];
          MaterialTextView secondTextView = (MaterialTextView) bindings[4];
          MaterialTextView thirdTextView = (MaterialTextView) bindings[3];
          MaterialTextView fourthTextView = (MaterialTextView) bindings[21];
          MaterialTextView fifthTextView = (MaterialTextView) bindings[5];
          FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[20];
          ViewAvatarBinding avatarBinding = (ViewAvatarBinding) bindings[7];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[10];
          AppCompatImageView secondImageView = (AppCompatImageView) bindings[15];
          FrameLayout secondFrameLayout = (FrameLayout) bindings[14];
          AppCompatImageView thirdImageView = (AppCompatImageView) bindings[16];
          TextView sixthTextView = (TextView) bindings[19];
          Toolbar toolbar = (Toolbar) bindings[22];
          FlexboxLayout secondFlexboxLayout = (FlexboxLayout) bindings[17];
          TextView seventhTextView = (TextView) bindings[2];
          FrameLayout thirdFrameLayout = (FrameLayout) bindings[23];
          TextView eighthTextView = (TextView) bindings[18];
          ActivityContactDetailsBinding binding = new ActivityContactDetailsBinding(null, view, appBarLayout, frameLayout, collapsingToolbarLayout, coordinatorLayout, imageView, secondView, firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, flexboxLayout, avatarBinding, constraintLayout, secondFrameLayout, thirdImageView, sixthTextView, toolbar, seventhTextView, thirdFrameLayout, eighthTextView);
          binding.mDirtyFlags = -1L;
          binding.frameLayout.setTag(null);
          binding.coordinatorLayout.setTag(null);
          binding.firstTextView.setTag(null);
          binding.secondTextView.setTag(null);
          binding.thirdTextView.setTag(null);
          binding.fifthTextView.setTag(null);
          // the included layout gets this binding as its container
          ViewDataBinding includedBinding = binding.avatarBinding;
          // The included binding can be null when the include is absent from the inflated variant,
          // so it is checked before the field is set.
          if(includedBinding != null) {
            includedBinding.i = binding;
          }
          binding.seventhTextView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_contact_details is invalid. Received: ", tag));
      }
      // activity_create_timeline_item: out of the build because its binding class ActivityCreateTimelineItemBinding2 stands in no file.
      // The screens use the built ActivityCreateTimelineItemBinding; no class in the sources extends it.
      // activity_event_details: the inlined constructor of the built EventDetailBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 15: {
        if("layout/activity_event_details_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 19, null, EventDetailBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[2];
          CardView cardView = (CardView) bindings[8];
          View firstView = (View) bindings[7];
          AppCompatImageView imageView = (AppCompatImageView) bindings[5];
          View secondView = (View) bindings[6];
          TextView textView = (TextView) bindings[10];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          TabLayout tabLayout = (TabLayout) bindings[14];
          ViewPager2 viewPager = (ViewPager2) bindings[15];
          LinearLayout linearLayout = (LinearLayout) bindings[16];
          LinearLayout secondLinearLayout = (LinearLayout) bindings[13];
          TextView secondTextView = (TextView) bindings[9];
          TextView thirdTextView = (TextView) bindings[11];
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[3];
          ConstraintLayout secondConstraintLayout = (ConstraintLayout) bindings[4];
          TextView fourthTextView = (TextView) bindings[17];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[1];
          AppCompatButton button = (AppCompatButton) bindings[18];
          Toolbar toolbar = (Toolbar) bindings[12];
          EventDetailBinding binding = new EventDetailBinding(null, view, appBarLayout, firstView, imageView, secondView, textView, constraintLayout, tabLayout, viewPager, linearLayout, secondTextView, collapsingToolbarLayout, secondConstraintLayout, fourthTextView, button, toolbar);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_event_details is invalid. Received: ", tag));
      }
      // activity_group_name: the inlined constructor of the built CreateGroupChannelBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 19: {
        if("layout/activity_group_name_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 7, null, CreateGroupChannelBinding.sViewsWithIds);
          TextInputEditText editText = (TextInputEditText) bindings[4];
          FloatingActionButton actionButton = (FloatingActionButton) bindings[6];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          TextInputLayout inputLayout = (TextInputLayout) bindings[3];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          CreateGroupChannelBinding binding = new CreateGroupChannelBinding(null, view, editText, actionButton, appBarLayout, coordinatorLayout, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          binding.coordinatorLayout.setTag(null);
          Object toolbarView = bindings[2];
          if(toolbarView != null) {
            ToolbarBinding.bind((View) toolbarView);
          }
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_group_name is invalid. Received: ", tag));
      }
      // activity_page_subscription: the inlined constructor of the built PagesBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 22: {
        if("layout/activity_page_subscription_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 5, null, PagesBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          TabLayout tabLayout = (TabLayout) bindings[3];
          ViewPager2 viewPager = (ViewPager2) bindings[4];
          PagesBinding binding = new PagesBinding(null, view, appBarLayout, coordinatorLayout, tabLayout, viewPager);
          binding.mDirtyFlags = -1L;
          // In this case the toolbar is bound before the tags are cleared, while in case 6 the
          // order is reversed. The two steps touch different views, so either order gives the same
          // result.
          Object toolbarView = bindings[2];
          if(toolbarView != null) {
            ToolbarBinding.bind((View) toolbarView);
          }
          binding.appBarLayout.setTag(null);
          binding.coordinatorLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_page_subscription is invalid. Received: ", tag));
      }
      // activity_page_subscription_detail: the inlined constructor of the built PageDetailsActivityBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 23: {
        if("layout/activity_page_subscription_detail_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 17, null, PageDetailsActivityBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          TextView textView = (TextView) bindings[14];
          AppCompatImageView imageView = (AppCompatImageView) bindings[7];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          View firstView = (View) bindings[6];
          AppCompatImageView secondImageView = (AppCompatImageView) bindings[4];
          View secondView = (View) bindings[5];
          TextView secondTextView = (TextView) bindings[10];
          FrameLayout frameLayout = (FrameLayout) bindings[12];
          LinearLayout linearLayout = (LinearLayout) bindings[13];
          TextView thirdTextView = (TextView) bindings[8];
          TextView fourthTextView = (TextView) bindings[9];
          CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[2];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[3];
          FrameLayout secondFrameLayout = (FrameLayout) bindings[15];
          TextView fifthTextView = (TextView) bindings[16];
          Toolbar toolbar = (Toolbar) bindings[11];
          PageDetailsActivityBinding binding = new PageDetailsActivityBinding(null, view, appBarLayout, imageView, coordinatorLayout, firstView, secondImageView, secondView, secondTextView, frameLayout, thirdTextView, fourthTextView, collapsingToolbarLayout, secondFrameLayout, fifthTextView, toolbar);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_page_subscription_detail is invalid. Received: ", tag));
      }
      // activity_search: the inlined constructor of the built FrameContainerBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 26: {
        if("layout/activity_search_0".equals(tag)) {
          // This layout has a single bound view and no sViewsWithIds table, so slot 0 is taken
          // directly.
          FrameLayout frameLayout = (FrameLayout) ViewDataBinding.V(view, 1, null, null)[0];
          FrameContainerBinding binding = new FrameContainerBinding(null, view, frameLayout);
          binding.mDirtyFlags = -1L;
          binding.frameLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_search is invalid. Received: ", tag));
      }
      // activity_security: the inlined constructor of the built SecurityActivityBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 27: {
        if("layout/activity_security_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 4, null, SecurityActivityBinding.sViewsWithIds);
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          Object toolbarView = bindings[2];
          if(toolbarView != null) {
            ToolbarBinding.bind((View) toolbarView);
          }
          SecurityActivityBinding binding = new SecurityActivityBinding(null, view, appBarLayout, coordinatorLayout);
          binding.mDirtyFlags = -1L;
          binding.appBarLayout.setTag(null);
          binding.coordinatorLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_security is invalid. Received: ", tag));
      }
      // activity_share_receiver: the inlined constructor of the built ShareReceiverFragmentBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 29: {
        if("layout/activity_share_receiver_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 4, null, ShareReceiverFragmentBinding.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          ShareReceiverFragmentBinding binding = new ShareReceiverFragmentBinding(null, view, appBarLayout, coordinatorLayout);
          binding.mDirtyFlags = -1L;
          Object toolbarView = bindings[2];
          if(toolbarView != null) {
            ToolbarBinding.bind((View) toolbarView);
          }
          binding.appBarLayout.setTag(null);
          binding.coordinatorLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_share_receiver is invalid. Received: ", tag));
      }
      // adapter_contact_phone_number_item_view: out of the build because its binding class ContactPhoneNumberItemBinding stands in no file.
      // No binding class in the sources binds this layout.
      case 33: {
        if("layout/adapter_contact_phone_number_item_view_0".equals(tag)) {
          return new ContactPhoneNumberItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_contact_phone_number_item_view is invalid. Received: ", tag));
      }
      // adapter_item_all_apps: the inlined constructor of the built ExternalLinkBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 34: {
        if("layout/adapter_item_all_apps_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 5, null, ExternalLinkBinding.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
          FrameLayout frameLayout = (FrameLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[3];
          TextView textView = (TextView) bindings[1];
          ImageView secondImageView = (ImageView) bindings[4];
          ExternalLinkBinding binding = new ExternalLinkBinding(null, view, constraintLayout, frameLayout, imageView, textView, secondImageView);
          binding.mDirtyFlags = -1L;
          binding.frameLayout.setTag(null);
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_all_apps is invalid. Received: ", tag));
      }
      // adapter_item_attachment_preview: out of the build because its binding class AttachmentPreviewBinding is abstract and no built class extends it.
      // The built AttachmentPreviewBinding is bound by the screens; its concrete class here is TimelineAttachmentBinding (waiting in src/pending).
      case 35: {
        if("layout/adapter_item_attachment_preview_0".equals(tag)) {
          return new AttachmentPreviewBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_attachment_preview is invalid. Received: ", tag));
      }
      // adapter_item_auth_provider: the inlined constructor of the built ButtonTextBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 36: {
        if("layout/adapter_item_auth_provider_0".equals(tag)) {
          MaterialButton button = (MaterialButton) ViewDataBinding.V(view, 1, null, null)[0];
          ButtonTextBinding binding = new ButtonTextBinding(null, view, button);
          binding.mDirtyFlags = -1L;
          binding.button.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_auth_provider is invalid. Received: ", tag));
      }
      // adapter_item_comment_attachment_doc: out of the build because its binding class AttachmentDocsBinding waits in src/pending.
      // AttachmentDocsBinding extends the built AdapterItemCommentAttachmentDocBinding, which the screens use.
      case 39: {
        if("layout/adapter_item_comment_attachment_doc_0".equals(tag)) {
          AttachmentDocs attachmentDocs = (AttachmentDocs) ViewDataBinding.V(view, 1, null, null)[0];
          AttachmentDocsBinding binding = new AttachmentDocsBinding(null, view, attachmentDocs);
          binding.mDirtyFlags = -1L;
          binding.attachmentDocs.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_comment_attachment_doc is invalid. Received: ", tag));
      }
      // adapter_item_comment_attachment_image: out of the build because its binding class AttachmentWithPreviewBinding waits in src/pending.
      // AttachmentWithPreviewBinding extends the built CommentAttachmentImageBinding, which the screens use.
      case 40: {
        if("layout/adapter_item_comment_attachment_image_0".equals(tag)) {
          AttachmentWithPreview attachmentWithPreview = (AttachmentWithPreview) ViewDataBinding.V(view, 1, null, null)[0];
          AttachmentWithPreviewBinding binding = new AttachmentWithPreviewBinding(null, view, attachmentWithPreview);
          binding.mDirtyFlags = -1L;
          binding.attachmentWithPreview.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_comment_attachment_image is invalid. Received: ", tag));
      }
      // adapter_item_downloads: out of the build because its binding class ViewAttachmentDocsBinding waits in src/pending.
      // No binding class in the sources binds this layout.
      case 43: {
        if("layout/adapter_item_downloads_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 2, null, ViewAttachmentDocsBinding.sViewsWithIds);
          AttachmentDocs attachmentDocs = (AttachmentDocs) bindings[1];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          // This constructor takes the root first and a trailing null, unlike most constructors
          // here, which start with null. The argument order must follow its own signature.
          ViewAttachmentDocsBinding binding = new ViewAttachmentDocsBinding(view, constraintLayout, attachmentDocs, null);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_downloads is invalid. Received: ", tag));
      }
      // adapter_item_file_upload: out of the build because its binding class FileUploadItemBinding is abstract and no built class extends it.
      // The screens use the built FileUploadItemBinding; no class in the sources extends it.
      case 45: {
        if("layout/adapter_item_file_upload_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 6, null, FileUploadItemBinding.sViewsWithIds);
          ImageButton imageButton = (ImageButton) bindings[5];
          TextView textView = (TextView) bindings[2];
          ImageView imageView = (ImageView) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[4];
          FrameLayout frameLayout = (FrameLayout) bindings[3];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          FileUploadItemBinding binding = new FileUploadItemBinding(null, view, imageButton, textView, imageView, progressBar, frameLayout, constraintLayout);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_file_upload is invalid. Received: ", tag));
      }
      // adapter_item_global_search_article: out of the build because its binding class GlobalSearchArticleBinding is abstract and no built class extends it.
      // The screens use the built GlobalSearchArticleBinding; no class in the sources extends it.
      case 46: {
        if("layout/adapter_item_global_search_article_0".equals(tag)) {
          return new GlobalSearchArticleBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_article is invalid. Received: ", tag));
      }
    }
    return null;
  }

  static ViewDataBinding bindGroupTwo(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // adapter_item_homepage_widget_button: out of the build because its binding class HomepageWidgetButtonBinding is abstract and no built class extends it.
      // The screens use the built HomepageWidgetButtonBinding; no class in the sources extends it.
      // (Since stop 38 HomepageWidgetButtonBindingImpl is written from this case and case 54 is in DataBinderMapperImpl, naming its (View) constructor; this inlined body stays as record.)
      case 54: {
        if("layout/adapter_item_homepage_widget_button_0".equals(tag)) {
          TextView textView = (TextView) ViewDataBinding.V(view, 1, null, null)[0];
          HomepageWidgetButtonBinding binding = new HomepageWidgetButtonBinding(null, view, textView);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_button is invalid. Received: ", tag));
      }
      // adapter_item_homepage_widget_callout: the inlined constructor of the built TextOnlyBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 55: {
        if("layout/adapter_item_homepage_widget_callout_0".equals(tag)) {
          TextView textView = (TextView) ViewDataBinding.V(view, 1, null, null)[0];
          HomepageWidgetCalloutItemBinding binding = new HomepageWidgetCalloutItemBinding(null, view, textView);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_callout is invalid. Received: ", tag));
      }
      // adapter_item_homepage_widget_headline: the inlined constructor of the built TextOnlyBinding2, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 57: {
        if("layout/adapter_item_homepage_widget_headline_0".equals(tag)) {
          TextView textView = (TextView) ViewDataBinding.V(view, 1, null, null)[0];
          HomepageWidgetHeadlineItemBinding binding = new HomepageWidgetHeadlineItemBinding(null, view, textView);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_headline is invalid. Received: ", tag));
      }
      // adapter_item_homepage_widget_image: out of the build because its binding class HomepageWidgetImageBinding is abstract and no built class extends it.
      // The screens use the built HomepageWidgetImageBinding; no class in the sources extends it.
      case 58: {
        if("layout/adapter_item_homepage_widget_image_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 3, null, HomepageWidgetImageBinding.sViewsWithIds);
          CardView cardView = (CardView) bindings[0];
          AppCompatImageView imageView = (AppCompatImageView) bindings[2];
          AppCompatImageView secondImageView = (AppCompatImageView) bindings[1];
          HomepageWidgetImageBinding binding = new HomepageWidgetImageBinding(null, view, cardView, imageView, secondImageView);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_image is invalid. Received: ", tag));
      }
      // adapter_item_homepage_widget_latest_blog: out of the build because its binding class HomepageWidgetLatestBlogBinding is abstract and no built class extends it.
      // The screens use the built HomepageWidgetLatestBlogBinding; no class in the sources extends it.
      case 59: {
        if("layout/adapter_item_homepage_widget_latest_blog_0".equals(tag)) {
          return new HomepageWidgetLatestBlogBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_latest_blog is invalid. Received: ", tag));
      }
      // adapter_item_homepage_widget_place_holder: the inlined constructor of the built SingleTextBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 60: {
        if("layout/adapter_item_homepage_widget_place_holder_0".equals(tag)) {
          TextView textView = (TextView) ViewDataBinding.V(view, 1, null, null)[0];
          SingleTextBinding binding = new SingleTextBinding(null, view, textView);
          binding.mDirtyFlags = -1L;
          binding.textView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_place_holder is invalid. Received: ", tag));
      }
      // adapter_item_homepage_widget_teaser: the inlined constructor of the built TeaserWidgetBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 61: {
        if("layout/adapter_item_homepage_widget_teaser_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 3, null, TeaserWidgetBinding.sViewsWithIds);
          CardView cardView = (CardView) bindings[0];
          ViewPager2 viewPager = (ViewPager2) bindings[1];
          TabLayout tabLayout = (TabLayout) bindings[2];
          TeaserWidgetBinding binding = new TeaserWidgetBinding(null, view, cardView, viewPager, tabLayout);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_teaser is invalid. Received: ", tag));
      }
      // adapter_item_homepage_widget_teaser_slide: the inlined constructor of the built TeaserSlideBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 62: {
        if("layout/adapter_item_homepage_widget_teaser_slide_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 4, null, TeaserSlideBinding.sViewsWithIds);
          AppCompatImageView imageView = (AppCompatImageView) bindings[1];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          AppCompatImageView secondImageView = (AppCompatImageView) bindings[2];
          TextView textView = (TextView) bindings[3];
          TeaserSlideBinding binding = new TeaserSlideBinding(null, view, imageView, constraintLayout, secondImageView, textView);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_teaser_slide is invalid. Received: ", tag));
      }
      // adapter_item_homepage_widget_video: the inlined constructor of the built VideoWidgetBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 64: {
        if("layout/adapter_item_homepage_widget_video_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 5, null, VideoWidgetBinding.sViewsWithIds);
          CardView cardView = (CardView) bindings[0];
          TextView textView = (TextView) bindings[4];
          ImageView imageView = (ImageView) bindings[2];
          AppCompatImageView secondImageView = (AppCompatImageView) bindings[1];
          TextView secondTextView = (TextView) bindings[3];
          // The ImageView in slot 2 is not passed to the constructor. Only the slots used in the
          // argument list are kept by the binding.
          VideoWidgetBinding binding = new VideoWidgetBinding(null, view, cardView, textView, secondImageView, secondTextView);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_video is invalid. Received: ", tag));
      }
      // adapter_item_image_upload: the inlined constructor of the built ImageUploadBinding2, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 65: {
        if("layout/adapter_item_image_upload_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 5, null, ImageUploadBinding2.sViewsWithIds);
          ImageButton imageButton = (ImageButton) bindings[4];
          ImageView imageView = (ImageView) bindings[1];
          ProgressBar progressBar = (ProgressBar) bindings[3];
          FrameLayout frameLayout = (FrameLayout) bindings[2];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          ImageUploadBinding2 binding = new ImageUploadBinding2(null, view, imageButton, imageView, progressBar, frameLayout, constraintLayout);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_image_upload is invalid. Received: ", tag));
      }
      // adapter_item_latest_files: out of the build because its binding class LatestFilesItemBinding is abstract and no built class extends it.
      // The screens use the built LatestFilesItemBinding; no class in the sources extends it.
      case 67: {
        if("layout/adapter_item_latest_files_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 5, null, LatestFilesItemBinding.sViewsWithIds);
          MaterialTextView firstTextView = (MaterialTextView) bindings[3];
          MaterialTextView secondTextView = (MaterialTextView) bindings[2];
          MaterialTextView thirdTextView = (MaterialTextView) bindings[4];
          AppCompatImageView imageView = (AppCompatImageView) bindings[1];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          LatestFilesItemBinding binding = new LatestFilesItemBinding(null, view, firstTextView, secondTextView, thirdTextView, imageView, constraintLayout);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_latest_files is invalid. Received: ", tag));
      }
      // adapter_item_latest_wiki_articles: the inlined constructor of the built LatestWikiArticleBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 68: {
        if("layout/adapter_item_latest_wiki_articles_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 4, null, LatestWikiArticleBinding.sViewsWithIds);
          MaterialTextView firstTextView = (MaterialTextView) bindings[2];
          MaterialTextView secondTextView = (MaterialTextView) bindings[3];
          MaterialTextView thirdTextView = (MaterialTextView) bindings[1];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          LatestWikiArticleBinding binding = new LatestWikiArticleBinding(null, view, firstTextView, secondTextView, thirdTextView, constraintLayout);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_latest_wiki_articles is invalid. Received: ", tag));
      }
      // adapter_item_link_preview: out of the build because its binding class TimelineDetailLinkPreviewBinding waits in src/pending.
      // TimelineDetailLinkPreviewBinding extends the built LinkPreviewItemBinding, which the screens use.
      case 69: {
        if("layout/adapter_item_link_preview_0".equals(tag)) {
          return new TimelineDetailLinkPreviewBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_link_preview is invalid. Received: ", tag));
      }
      // adapter_item_news_content: the inlined constructor of NewsContentItemBinding, as it was; the built mapper
      // now calls the (View) constructor of that class (built, on the screens' NewsContentBinding) instead.
      case 72: {
        if("layout/adapter_item_news_content_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 9, null, NewsContentItemBinding.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          ImageView imageView = (ImageView) bindings[1];
          TextView textView = (TextView) bindings[5];
          TextView secondTextView = (TextView) bindings[8];
          TextView thirdTextView = (TextView) bindings[6];
          TextView fourthTextView = (TextView) bindings[7];
          ConstraintLayout secondConstraintLayout = (ConstraintLayout) bindings[2];
          ImageView secondImageView = (ImageView) bindings[3];
          TextView fifthTextView = (TextView) bindings[4];
          NewsContentItemBinding binding = new NewsContentItemBinding(null, view, constraintLayout, imageView, textView, secondTextView, thirdTextView, fourthTextView, secondConstraintLayout, secondImageView, fifthTextView);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_news_content is invalid. Received: ", tag));
      }
      // adapter_item_timeline_story_post: out of the build because its binding class TimelineStoryPostBinding waits in src/pending.
      // TimelineStoryPostBinding extends the built AdapterItemTimelineStoryPostBinding, which the screens use.
      case 90: {
        if("layout/adapter_item_timeline_story_post_0".equals(tag)) {
          return new TimelineStoryPostBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_timeline_story_post is invalid. Received: ", tag));
      }
      // adapter_item_widget_plugin: the inlined constructor of the built WebViewBinding2, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 97: {
        if("layout/adapter_item_widget_plugin_0".equals(tag)) {
          WebView webView = (WebView) ViewDataBinding.V(view, 1, null, null)[0];
          WebViewBinding2 binding = new WebViewBinding2(null, view, webView);
          binding.mDirtyFlags = -1L;
          binding.webView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_plugin is invalid. Received: ", tag));
      }
      // adapter_item_widget_rte: out of the build because its binding class RteWidgetBinding stands in no file.
      // The screens use the built WidgetRteBinding; no class in the sources extends it.
      case 100: {
        if("layout/adapter_item_widget_rte_0".equals(tag)) {
          return new RteWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_rte is invalid. Received: ", tag));
      }
    }
    return null;
  }

  static ViewDataBinding bindGroupThree(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // bottom_sheet_app_lock_options: out of the build because its binding class AppLockOptionsBinding stands in no file.
      // The screens use the built BottomSheetAppLockOptionsBinding; no class in the sources extends it.
      case 104: {
        if("layout/bottom_sheet_app_lock_options_0".equals(tag)) {
          return new AppLockOptionsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_app_lock_options is invalid. Received: ", tag));
      }
      // bottom_sheet_call_contact: out of the build because its binding class CallContactBinding stands in no file.
      // The screens use the built CallContactBottomSheetBinding; no class in the sources extends it.
      case 105: {
        if("layout/bottom_sheet_call_contact_0".equals(tag)) {
          return new CallContactBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_call_contact is invalid. Received: ", tag));
      }
      // bottom_sheet_channel_contact: out of the build because its binding class BottomSheetChannelContactBinding is abstract and no built class extends it.
      // The built BottomSheetChannelContactBinding is bound by the screens; its concrete class here is ManageChannelContactsBinding (waiting in src/pending).
      case 106: {
        if("layout/bottom_sheet_channel_contact_0".equals(tag)) {
          // Both arrays passed here are null, so slots 0 to 4 follow the order of the bound views
          // in the layout.
          Object[] bindings = ViewDataBinding.V(view, 5, null, null);
          TextView firstTextView = (TextView) bindings[3];
          TextView secondTextView = (TextView) bindings[2];
          TextView thirdTextView = (TextView) bindings[4];
          TextView fourthTextView = (TextView) bindings[1];
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          BottomSheetChannelContactBinding binding = new BottomSheetChannelContactBinding(null, view, firstTextView, secondTextView, thirdTextView, fourthTextView, linearLayout);
          binding.mDirtyFlags = -1L;
          binding.firstTextView.setTag(null);
          binding.secondTextView.setTag(null);
          binding.thirdTextView.setTag(null);
          binding.fourthTextView.setTag(null);
          binding.linearLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_channel_contact is invalid. Received: ", tag));
      }
      // bottom_sheet_edit_comment: the inlined constructor of the built EditCommentBottomSheetBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 108: {
        if("layout/bottom_sheet_edit_comment_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 3, null, EditCommentBottomSheetBinding.sViewsWithIds);
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          LinearLayout secondLinearLayout = (LinearLayout) bindings[2];
          LinearLayout thirdLinearLayout = (LinearLayout) bindings[1];
          EditCommentBottomSheetBinding binding = new EditCommentBottomSheetBinding(null, view, linearLayout, secondLinearLayout, thirdLinearLayout);
          binding.mDirtyFlags = -1L;
          binding.linearLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_edit_comment is invalid. Received: ", tag));
      }
      // bottom_sheet_target_post_list: out of the build because its binding class TargetPostListBinding stands in no file.
      // The screens use the built BottomSheetTargetPostListBinding; no class in the sources extends it.
      case 111: {
        if("layout/bottom_sheet_target_post_list_0".equals(tag)) {
          return new TargetPostListBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_target_post_list is invalid. Received: ", tag));
      }
      // fragment_all_apps: out of the build because its binding class ActivityAllAppsBinding stands in no file.
      // The screens use the built FragmentAllAppsBinding; no class in the sources extends it.
      case 117: {
        if("layout/fragment_all_apps_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 2, null, ActivityAllAppsBinding.sViewsWithIds);
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          ActivityAllAppsBinding binding = new ActivityAllAppsBinding(null, view, recyclerView, constraintLayout);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_all_apps is invalid. Received: ", tag));
      }
      // fragment_contact_details: out of the build because its binding class ContactDetailsFragmentBinding stands in no file.
      // The screens use the built ContactDetailsBinding; no class in the sources extends it.
      // (Since stop 36 ContactDetailsFragmentBinding is written from this case and case 120 is in DataBinderMapperImpl, naming its (View) constructor; this inlined body stays as record.)
      case 120: {
        if("layout/fragment_contact_details_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 2, null, ContactDetailsFragmentBinding.sViewsWithIds);
          NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
          LinearLayout linearLayout = (LinearLayout) bindings[1];
          ContactDetailsFragmentBinding binding = new ContactDetailsFragmentBinding(null, view, nestedScrollView, linearLayout);
          binding.mDirtyFlags = -1L;
          binding.nestedScrollView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_contact_details is invalid. Received: ", tag));
      }
      // fragment_content_app: out of the build because its binding class FragmentContentAppBindingImpl stands in no file.
      // The screens use the built ContentAppFragmentBinding; no class in the sources extends it.
      case 121: {
        if("layout/fragment_content_app_0".equals(tag)) {
          return new FragmentContentAppBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_content_app is invalid. Received: ", tag));
      }
      // fragment_documents_app: out of the build because its binding class DocumentsListBinding waits in src/pending.
      // DocumentsListBinding extends the built DocumentsAppBinding, which the screens use.
      // (Since stop 31 DocumentsListBinding is built and case 122 is in DataBinderMapperImpl, naming its (View) constructor; this inlined body stays as record.)
      case 122: {
        if("layout/fragment_documents_app_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 6, null, DocumentsListBinding.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          MaterialTextView firstTextView = (MaterialTextView) bindings[1];
          FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[4];
          RecyclerViewSupportingEmptyState recyclerView = (RecyclerViewSupportingEmptyState) bindings[3];
          MaterialTextView secondTextView = (MaterialTextView) bindings[2];
          ProgressBar progressBar = (ProgressBar) bindings[5];
          DocumentsListBinding binding = new DocumentsListBinding(null, view, constraintLayout, firstTextView, flexboxLayout, recyclerView, secondTextView, progressBar);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          binding.firstTextView.setTag(null);
          binding.secondTextView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_documents_app is invalid. Received: ", tag));
      }
      // fragment_global_search: the inlined constructor of the built SearchFragmentBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 124: {
        if("layout/fragment_global_search_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 16, null, SearchFragmentBinding.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          TextView textView = (TextView) bindings[12];
          ImageView imageView = (ImageView) bindings[8];
          ConstraintLayout secondConstraintLayout = (ConstraintLayout) bindings[7];
          ProgressBar progressBar = (ProgressBar) bindings[3];
          TextView secondTextView = (TextView) bindings[14];
          TextInputEditText editText = (TextInputEditText) bindings[2];
          RelativeLayout relativeLayout = (RelativeLayout) bindings[1];
          RecyclerView recyclerView = (RecyclerView) bindings[6];
          ChipGroup chipGroup = (ChipGroup) bindings[5];
          HorizontalScrollView scrollView = (HorizontalScrollView) bindings[4];
          TextView thirdTextView = (TextView) bindings[9];
          ChipGroup secondChipGroup = (ChipGroup) bindings[13];
          TextView fourthTextView = (TextView) bindings[15];
          TextView fifthTextView = (TextView) bindings[11];
          CardView cardView = (CardView) bindings[10];
          SearchFragmentBinding binding = new SearchFragmentBinding(null, view, constraintLayout, textView, secondConstraintLayout, progressBar, secondTextView, editText, relativeLayout, recyclerView, chipGroup, scrollView, thirdTextView, secondChipGroup, fourthTextView, fifthTextView, cardView);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_global_search is invalid. Received: ", tag));
      }
      // fragment_home_contacts: the inlined constructor of the built ContactsFragmentBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 126: {
        if("layout/fragment_home_contacts_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 4, null, ContactsFragmentBinding.sViewsWithIds);
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          TextView textView = (TextView) bindings[3];
          TextView secondTextView = (TextView) bindings[2];
          RecyclerView recyclerView = (RecyclerView) bindings[1];
          ContactsFragmentBinding binding = new ContactsFragmentBinding(null, view, constraintLayout, textView, secondTextView, recyclerView);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_contacts is invalid. Received: ", tag));
      }
      // fragment_home_feeds: the inlined constructor of the built HomeFeedTabsBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 127: {
        if("layout/fragment_home_feeds_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 3, null, HomeFeedTabsBinding.sViewsWithIds);
          LinearLayout linearLayout = (LinearLayout) bindings[0];
          TabLayout tabLayout = (TabLayout) bindings[1];
          ViewPager2 viewPager = (ViewPager2) bindings[2];
          HomeFeedTabsBinding binding = new HomeFeedTabsBinding(null, view, linearLayout, tabLayout, viewPager);
          binding.mDirtyFlags = -1L;
          binding.linearLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_feeds is invalid. Received: ", tag));
      }
      // fragment_home_notifications: the inlined constructor of the built HomeNotificationsBindingImpl, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 129: {
        if("layout/fragment_home_notifications_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 6, null, HomeNotificationsBindingImpl.sViewsWithIds);
          LinearLayout linearLayout = (LinearLayout) bindings[2];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          RecyclerView recyclerView = (RecyclerView) bindings[5];
          SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) bindings[1];
          ImageView imageView = (ImageView) bindings[3];
          TextView textView = (TextView) bindings[4];
          HomeNotificationsBindingImpl binding = new HomeNotificationsBindingImpl(null, view, linearLayout, coordinatorLayout, recyclerView, refreshLayout);
          binding.mDirtyFlags = -1L;
          binding.coordinatorLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_notifications is invalid. Received: ", tag));
      }
      // fragment_password: the inlined constructor of the built PinInputBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 136: {
        if("layout/fragment_password_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 7, null, PinInputBinding.sViewsWithIds);
          TextView textView = (TextView) bindings[3];
          TextView secondTextView = (TextView) bindings[6];
          TextInputLayout inputLayout = (TextInputLayout) bindings[4];
          PinView pinView = (PinView) bindings[5];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
          MaterialButton button = (MaterialButton) bindings[1];
          MaterialButton secondButton = (MaterialButton) bindings[2];
          PinInputBinding binding = new PinInputBinding(null, view, textView, secondTextView, inputLayout, pinView, constraintLayout, button, secondButton);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          binding.button.setTag(null);
          binding.secondButton.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_password is invalid. Received: ", tag));
      }
      // fragment_timeline_details_story_post: out of the build because its binding class TimelineStoryPostBinding3 waits in src/pending.
      // No binding class in the sources binds this layout.
      case 144: {
        if("layout/fragment_timeline_details_story_post_0".equals(tag)) {
          return new TimelineStoryPostBinding3(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_timeline_details_story_post is invalid. Received: ", tag));
      }
      // fragment_wiki_details: the inlined constructor of the built WikiArticleBinding2, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 146: {
        if("layout/fragment_wiki_details_0".equals(tag)) {
          // This layout has two includes, in slots 3 and 4. Both are checked and linked to this
          // binding further below.
          Object[] bindings = ViewDataBinding.V(view, 26, WikiArticleBinding2.sIncludes, WikiArticleBinding2.sViewsWithIds);
          AppBarLayout appBarLayout = (AppBarLayout) bindings[5];
          LinearLayout linearLayout = (LinearLayout) bindings[9];
          NestedScrollView nestedScrollView = (NestedScrollView) bindings[7];
          RecyclerView recyclerView = (RecyclerView) bindings[15];
          TextView textView = (TextView) bindings[16];
          ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
          FrameLayout frameLayout = (FrameLayout) bindings[25];
          ConstraintLayout secondConstraintLayout = (ConstraintLayout) bindings[1];
          CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
          ViewAvatarBinding avatarBinding = (ViewAvatarBinding) bindings[3];
          Group group = (Group) bindings[14];
          TextView secondTextView = (TextView) bindings[18];
          TextView thirdTextView = (TextView) bindings[12];
          FrameLayout secondFrameLayout = (FrameLayout) bindings[24];
          ViewAvatarBinding secondAvatarBinding = (ViewAvatarBinding) bindings[4];
          TextView fourthTextView = (TextView) bindings[17];
          MaterialTextView materialTextView = (MaterialTextView) bindings[23];
          TextView fifthTextView = (TextView) bindings[21];
          ConstraintLayout thirdConstraintLayout = (ConstraintLayout) bindings[19];
          RecyclerView secondRecyclerView = (RecyclerView) bindings[22];
          View dividerView = (View) bindings[20];
          MaterialToolbar toolbar = (MaterialToolbar) bindings[6];
          TextView sixthTextView = (TextView) bindings[10];
          TextView seventhTextView = (TextView) bindings[11];
          FrameLayout thirdFrameLayout = (FrameLayout) bindings[8];
          TextView eighthTextView = (TextView) bindings[13];
          WikiArticleBinding2 binding = new WikiArticleBinding2(null, view, linearLayout, nestedScrollView, recyclerView, textView, constraintLayout, frameLayout, secondConstraintLayout, coordinatorLayout, avatarBinding, group, secondTextView, thirdTextView, secondFrameLayout, secondAvatarBinding, fourthTextView, materialTextView, thirdConstraintLayout, secondRecyclerView, toolbar, seventhTextView, eighthTextView);
          binding.mDirtyFlags = -1L;
          binding.constraintLayout.setTag(null);
          binding.secondConstraintLayout.setTag(null);
          // Both included avatar bindings need the parent link. Setting only one would leave the
          // other unattached.
          binding.coordinatorLayout.setTag(null);
          // the included layouts get this binding as their container
          ViewDataBinding includedBinding = binding.avatarBinding;
          if(includedBinding != null) {
            includedBinding.i = binding;
          }
          ViewDataBinding secondIncludedBinding = binding.secondAvatarBinding;
          if(secondIncludedBinding != null) {
            secondIncludedBinding.i = binding;
          }
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_wiki_details is invalid. Received: ", tag));
      }
      // item_community: the inlined constructor of the built CommunityItemBinding, as it was; the mapper now calls the
      // (View) constructor added to that class instead (mapBindings is protected).
      case 147: {
        if("layout/item_community_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.V(view, 13, null, CommunityItemBinding.sViewsWithIds);
          MaterialButton button = (MaterialButton) bindings[6];
          MaterialButton secondButton = (MaterialButton) bindings[7];
          MaterialButton thirdButton = (MaterialButton) bindings[8];
          TextView textView = (TextView) bindings[10];
          ImageView imageView = (ImageView) bindings[9];
          CardView cardView = (CardView) bindings[0];
          MaterialButton fourthButton = (MaterialButton) bindings[3];
          TextView secondTextView = (TextView) bindings[2];
          MaterialButton fifthButton = (MaterialButton) bindings[5];
          MaterialButton sixthButton = (MaterialButton) bindings[4];
          TextView thirdTextView = (TextView) bindings[11];
          TextView fourthTextView = (TextView) bindings[1];
          TextView fifthTextView = (TextView) bindings[12];
          CommunityItemBinding binding = new CommunityItemBinding(null, view, button, secondButton, thirdButton, textView, imageView, cardView, fourthButton, secondTextView, fifthButton, sixthButton, thirdTextView, fourthTextView, fifthTextView);
          binding.mDirtyFlags = -1L;
          binding.button.setTag(null);
          binding.secondButton.setTag(null);
          binding.thirdButton.setTag(null);
          binding.cardView.setTag(null);
          binding.fourthButton.setTag(null);
          binding.secondTextView.setTag(null);
          binding.fifthButton.setTag(null);
          binding.sixthButton.setTag(null);
          binding.fourthTextView.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.T();
          return binding;
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_community is invalid. Received: ", tag));
      }
    }
    return null;
  }

  static ViewDataBinding bindFromB(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
            // manage_group_channel_base_fragment: the inlined constructor of the built ContactsSelectionBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 152: {
              if("layout/manage_group_channel_base_fragment_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 13, null, ContactsSelectionBinding.sViewsWithIds);
                AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                FrameLayout frameLayout = (FrameLayout) bindings[10];
                RecyclerView recyclerView = (RecyclerView) bindings[9];
                FrameLayout secondFrameLayout = (FrameLayout) bindings[4];
                TextView textView = (TextView) bindings[11];
                FloatingActionButton actionButton = (FloatingActionButton) bindings[12];
                TextView secondTextView = (TextView) bindings[5];
                RecyclerView secondRecyclerView = (RecyclerView) bindings[6];
                View firstView = (View) bindings[3];
                View secondView = (View) bindings[7];
                FrameLayout thirdFrameLayout = (FrameLayout) bindings[8];
                ToolbarWithSearch searchToolbar = (ToolbarWithSearch) bindings[2];
                ContactsSelectionBinding binding = new ContactsSelectionBinding(null, view, constraintLayout, recyclerView, textView, actionButton, secondTextView, secondRecyclerView, thirdFrameLayout, searchToolbar);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for manage_group_channel_base_fragment is invalid. Received: ", tag));
            }
            // view_apps_group_separator: the inlined constructor of the built ViewStoryConfirmedLabelBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 159: {
              if("layout/view_apps_group_separator_0".equals(tag)) {
                TextView textView = (TextView) ViewDataBinding.V(view, 1, null, null)[0];
                ViewStoryConfirmedLabelBinding binding = new ViewStoryConfirmedLabelBinding(null, view, textView);
                binding.mDirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_apps_group_separator is invalid. Received: ", tag));
            }
            // view_attachment_preview_doc: out of the build because its binding class AttachmentPreviewDocBinding is abstract and no built class extends it.
            // The screens use the built AttachmentPreviewDocBinding; no class in the sources extends it.
            case 160: {
              if("layout/view_attachment_preview_doc_0".equals(tag)) {
                return new AttachmentPreviewDocBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_attachment_preview_doc is invalid. Received: ", tag));
            }
            // view_attachment_preview_image: the inlined constructor of the built ImagePreviewBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 161: {
              if("layout/view_attachment_preview_image_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 4, null, ImagePreviewBinding.sViewsWithIds);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                TextView textView = (TextView) bindings[2];
                AppCompatImageView imageView = (AppCompatImageView) bindings[1];
                TextView secondTextView = (TextView) bindings[3];
                ImagePreviewBinding binding = new ImagePreviewBinding(null, view, constraintLayout, textView, imageView);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_attachment_preview_image is invalid. Received: ", tag));
            }
            // view_avatar: the inlined constructor of the built AvatarViewBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 162: {
              if("layout/view_avatar_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 3, null, AvatarViewBinding.sViewsWithIds);
                FrameLayout frameLayout = (FrameLayout) bindings[0];
                ImageView imageView = (ImageView) bindings[1];
                TextView textView = (TextView) bindings[2];
                AvatarViewBinding binding = new AvatarViewBinding(null, view, frameLayout, imageView, textView);
                binding.mDirtyFlags = -1L;
                binding.frameLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_avatar is invalid. Received: ", tag));
            }
            // view_disabled_commenting_message: the inlined constructor of the built ConstraintTextBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 166: {
              if("layout/view_disabled_commenting_message_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 2, null, null);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                MaterialTextView textView = (MaterialTextView) bindings[1];
                ConstraintTextBinding binding = new ConstraintTextBinding(null, view, constraintLayout, textView);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_disabled_commenting_message is invalid. Received: ", tag));
            }
            // view_divider: the inlined constructor of the built EmptyStateBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 167: {
              if("layout/view_divider_0".equals(tag)) {
                View dividerView = (View) ViewDataBinding.V(view, 1, null, null)[0];
                // The constructor takes the root first and a trailing null, matching its own
                // signature rather than the common null-first form.
                EmptyStateBinding binding = new EmptyStateBinding(view, dividerView, null);
                binding.mDirtyFlags = -1L;
                binding.dividerView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_divider is invalid. Received: ", tag));
            }
            // view_item_channel_files_document: out of the build because its binding class ChannelFilesDocumentBinding waits in src/pending.
            // The built ChannelFilesDocumentBinding is bound by the screens; its concrete class here is FilePreviewBinding (waiting in src/pending).
            case 170: {
              if("layout/view_item_channel_files_document_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 2, null, ChannelFilesDocumentBinding.sViewsWithIds);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                AttachmentDocs attachmentDocs = (AttachmentDocs) bindings[1];
                ChannelFilesDocumentBinding binding = new ChannelFilesDocumentBinding(view, constraintLayout, attachmentDocs, null);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_item_channel_files_document is invalid. Received: ", tag));
            }
            // view_item_channel_files_image: the inlined constructor of the built ImageGalleryBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 171: {
              if("layout/view_item_channel_files_image_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 2, null, ImageGalleryBinding.sViewsWithIds);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                ComposeView composeView = (ComposeView) bindings[1];
                ImageGalleryBinding binding = new ImageGalleryBinding(null, view, constraintLayout, composeView);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_item_channel_files_image is invalid. Received: ", tag));
            }
            // view_link_preview: out of the build because its binding class LinkPreviewBinding is abstract and no built class extends it.
            // The screens use the built LinkPreviewBinding; no class in the sources extends it.
            case 172: {
              if("layout/view_link_preview_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 5, null, LinkPreviewBinding.sViewsWithIds);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                ImageView imageView = (ImageView) bindings[3];
                TextView textView = (TextView) bindings[4];
                ImageView secondImageView = (ImageView) bindings[1];
                TextView secondTextView = (TextView) bindings[2];
                LinkPreviewBinding binding = new LinkPreviewBinding(null, view, constraintLayout, imageView, textView, secondImageView, secondTextView);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_link_preview is invalid. Received: ", tag));
            }
            // view_row_image_group: the inlined constructor of the built RelativeLayoutBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 175: {
              if("layout/view_row_image_group_0".equals(tag)) {
                RelativeLayout relativeLayout = (RelativeLayout) ViewDataBinding.V(view, 1, null, null)[0];
                RelativeLayoutBinding binding = new RelativeLayoutBinding(null, view, relativeLayout);
                binding.mDirtyFlags = -1L;
                binding.relativeLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_row_image_group is invalid. Received: ", tag));
            }
            // view_scroll_to_bottom: the inlined constructor of the built ScrollToBottomBinding2, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 176: {
              if("layout/view_scroll_to_bottom_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 2, null, ScrollToBottomBinding2.sViewsWithIds);
                LinearLayout linearLayout = (LinearLayout) bindings[0];
                TextView textView = (TextView) bindings[1];
                ScrollToBottomBinding2 binding = new ScrollToBottomBinding2(null, view, linearLayout);
                binding.mDirtyFlags = -1L;
                binding.linearLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_scroll_to_bottom is invalid. Received: ", tag));
            }
            // view_tag: out of the build because its binding class TagBinding stands in no file.
            // No binding class in the sources binds this layout.
            case 184: {
              if("layout/view_tag_0".equals(tag)) {
                return new TagBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_tag is invalid. Received: ", tag));
            }
            // view_timeline_removed_by_admin: the inlined constructor of the built TextDetailBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 187: {
              if("layout/view_timeline_removed_by_admin_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 2, null, null);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                MaterialTextView textView = (MaterialTextView) bindings[1];
                TextDetailBinding binding = new TextDetailBinding(null, view, constraintLayout, textView);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_removed_by_admin is invalid. Received: ", tag));
            }
            // view_timeline_reported_under_review: the inlined constructor of TimelineReportedUnderReviewBinding, as it was; the built mapper
            // now calls the (View) constructor of that class (built, on the screens' ReportedUnderReviewBinding) instead.
            case 188: {
              if("layout/view_timeline_reported_under_review_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 2, null, null);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                MaterialTextView textView = (MaterialTextView) bindings[1];
                TimelineReportedUnderReviewBinding binding = new TimelineReportedUnderReviewBinding(null, view, constraintLayout, textView);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_reported_under_review is invalid. Received: ", tag));
            }
            // view_timeline_shared_event: the inlined constructor of the built TimelineEventBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 189: {
              if("layout/view_timeline_shared_event_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 12, TimelineEventBinding.sIncludes, TimelineEventBinding.sViewsWithIds);
                ImageView imageView = (ImageView) bindings[6];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
                TextView textView = (TextView) bindings[8];
                TextView secondTextView = (TextView) bindings[10];
                ConstraintLayout secondConstraintLayout = (ConstraintLayout) bindings[4];
                TextView thirdTextView = (TextView) bindings[11];
                TextView fourthTextView = (TextView) bindings[9];
                TextView fifthTextView = (TextView) bindings[5];
                ViewTimelineStickyHeaderBinding headerBinding = (ViewTimelineStickyHeaderBinding) bindings[1];
                TimelineHeaderView headerView = (TimelineHeaderView) bindings[2];
                TextView sixthTextView = (TextView) bindings[3];
                FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[0];
                TimelineEventBinding binding = new TimelineEventBinding(null, view, imageView, textView, secondTextView, secondConstraintLayout, thirdTextView, fourthTextView, fifthTextView, headerBinding, headerView, sixthTextView, flexboxLayout);
                binding.mDirtyFlags = -1L;
                ViewDataBinding includedBinding = binding.headerBinding;
                if(includedBinding != null) {
                  includedBinding.i = binding;
                }
                binding.flexboxLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_shared_event is invalid. Received: ", tag));
            }
            // view_timeline_shared_page: the inlined constructor of the built TimelinePageBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 190: {
              if("layout/view_timeline_shared_page_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 14, TimelinePageBinding.sIncludes, TimelinePageBinding.sViewsWithIds);
                View firstView = (View) bindings[13];
                ImageView imageView = (ImageView) bindings[7];
                TextView textView = (TextView) bindings[8];
                TextView secondTextView = (TextView) bindings[9];
                TextView thirdTextView = (TextView) bindings[11];
                TextView fourthTextView = (TextView) bindings[10];
                ViewTimelineStickyHeaderBinding headerBinding = (ViewTimelineStickyHeaderBinding) bindings[1];
                TimelineHeaderView headerView = (TimelineHeaderView) bindings[3];
                TextView fifthTextView = (TextView) bindings[12];
                TextView sixthTextView = (TextView) bindings[4];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[6];
                View secondView = (View) bindings[5];
                FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[0];
                ViewTimelineSocialComponentsBinding socialComponentsBinding = (ViewTimelineSocialComponentsBinding) bindings[2];
                TimelinePageBinding binding = new TimelinePageBinding(null, view, imageView, textView, secondTextView, thirdTextView, fourthTextView, headerBinding, headerView, fifthTextView, sixthTextView, constraintLayout, flexboxLayout, socialComponentsBinding);
                binding.mDirtyFlags = -1L;
                ViewDataBinding includedBinding = binding.headerBinding;
                if(includedBinding != null) {
                  includedBinding.i = binding;
                }
                binding.flexboxLayout.setTag(null);
                ViewDataBinding secondIncludedBinding = binding.socialComponentsBinding;
                if(secondIncludedBinding != null) {
                  secondIncludedBinding.i = binding;
                }
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_shared_page is invalid. Received: ", tag));
            }
            // view_timeline_shared_wiki: the inlined constructor of the built TimelineWikiItemBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 192: {
              if("layout/view_timeline_shared_wiki_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 5, TimelineWikiItemBinding.sIncludes, TimelineWikiItemBinding.sViewsWithIds);
                ViewTimelineStickyHeaderBinding headerBinding = (ViewTimelineStickyHeaderBinding) bindings[1];
                TimelineHeaderView headerView = (TimelineHeaderView) bindings[3];
                AdapterItemNewsContentBinding contentBinding = (AdapterItemNewsContentBinding) bindings[2];
                TextView textView = (TextView) bindings[4];
                FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[0];
                TimelineWikiItemBinding binding = new TimelineWikiItemBinding(null, view, headerBinding, headerView, contentBinding, textView, flexboxLayout);
                binding.mDirtyFlags = -1L;
                ViewDataBinding includedBinding = binding.headerBinding;
                if(includedBinding != null) {
                  includedBinding.i = binding;
                }
                ViewDataBinding secondIncludedBinding = binding.contentBinding;
                if(secondIncludedBinding != null) {
                  secondIncludedBinding.i = binding;
                }
                binding.flexboxLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_shared_wiki is invalid. Received: ", tag));
            }
            // view_timeline_social_components: the inlined constructor of the built SocialComponentBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 193: {
              if("layout/view_timeline_social_components_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 9, null, SocialComponentBinding.sViewsWithIds);
                ImageView imageView = (ImageView) bindings[7];
                TextView textView = (TextView) bindings[4];
                TextView secondTextView = (TextView) bindings[3];
                TextView thirdTextView = (TextView) bindings[6];
                ImageView secondImageView = (ImageView) bindings[5];
                View firstView = (View) bindings[2];
                View secondView = (View) bindings[1];
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                ImageView thirdImageView = (ImageView) bindings[8];
                SocialComponentBinding binding = new SocialComponentBinding(null, view, imageView, textView, secondTextView, thirdTextView, secondImageView, firstView, secondView, constraintLayout, thirdImageView);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_social_components is invalid. Received: ", tag));
            }
            // view_timeline_sticky_header: the inlined constructor of the built StickyMarkAsReadBinding, as it was; the mapper now calls the
            // (View) constructor added to that class instead (mapBindings is protected).
            case 194: {
              if("layout/view_timeline_sticky_header_0".equals(tag)) {
                Object[] bindings = ViewDataBinding.V(view, 3, null, StickyMarkAsReadBinding.sViewsWithIds);
                ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
                TextView textView = (TextView) bindings[2];
                TextView secondTextView = (TextView) bindings[1];
                StickyMarkAsReadBinding binding = new StickyMarkAsReadBinding(null, view, constraintLayout, textView);
                binding.mDirtyFlags = -1L;
                binding.constraintLayout.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_sticky_header is invalid. Received: ", tag));
            }
            // view_timeline_story_post: out of the build because its binding class StoryDetailBinding waits in src/pending.
            // StoryDetailBinding extends the built TimelineStoryPostBinding2, which the screens use.
            case 195: {
              if("layout/view_timeline_story_post_0".equals(tag)) {
                return new StoryDetailBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_story_post is invalid. Received: ", tag));
            }
            // wiki_article_item_view: out of the build because its binding class WikiArticleItemViewBinding stands in no file.
            // The screens use the built WikiArticleItemBinding2; no class in the sources extends it.
            case 196: {
              if("layout/wiki_article_item_view_0".equals(tag)) {
                return new WikiArticleItemViewBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for wiki_article_item_view is invalid. Received: ", tag));
            }
    }
    return null;
  }

  static ViewDataBinding bindFromC(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
        // view_custom_input_box: out of the build because its binding class CustomInputBoxBinding is abstract and no built class extends it.
        // The screens use the built CustomInputBoxBinding; no class in the sources extends it.
        case 165: {
          if("layout/view_custom_input_box_0".equals(tag)) {
            return new CustomInputBoxBinding(view);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_custom_input_box is invalid. Received: ", tag));
        }
    }
    return null;
  }

}
