/*
 * Turns an inflated layout root into the generated binding object that belongs to it, and a layout
 * root tag back into its layout id. The static LAYOUT_IDS table renumbers each R.layout id to a
 * dense local id from 1 to 199. getDataBinder looks that number up and splits it into blocks of
 * 50, then hands the view to bindGroupOne, bindGroupTwo, bindGroupThree or an inline switch for
 * the fourth block; each case checks the root's "layout/<name>_0" tag before it constructs a
 * binding class. A second getDataBinder takes an array of root views for a short list of layouts,
 * and getLayoutId reads the lazily built InnerLayoutIdLookup map. A null result means no binding
 * is produced here, while a missing or wrong tag throws.
 */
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
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

import app.databinding.ContactDetailBinding;
import app.databinding.AppLockOptionsBinding;
import app.databinding.WikiArticlesBinding;
import app.databinding.OnboardingLoginBinding;
import app.databinding.OnboardingIntroBinding;
import app.databinding.ChannelChatBinding;
import app.databinding.ChannelAttachmentsBinding2;
import app.databinding.StoryDetailBinding;
import app.databinding.WikiArticleItemViewBinding;
import app.databinding.ActivityAllAppsBinding;
import app.databinding.DocumentsListBinding;
import app.databinding.ContactDetailsFragmentBinding;
import app.databinding.ChannelDetailsBinding;
import app.databinding.FileDetailsBindingImpl;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.DomainInputBinding;
import app.databinding.ActivityContactDetailsBindingImpl;
import app.databinding.ActivityCommunityDetailsBinding;
import app.databinding.EventInfoBindingImpl;
import app.databinding.GrayListSeparatorBinding;
import app.databinding.BottomSheetTimelineItemBindingImpl;
import app.databinding.ActivityCreateTimelineItemBindingImpl;
import app.databinding.CustomInputBoxBindingImpl;
import app.databinding.CommentsBinding;
import app.databinding.SelectedContactBinding;
import app.databinding.SelectableContactBinding;
import app.databinding.AdapterItemContactBinding;
import app.databinding.NewsContentItemBinding;
import app.databinding.TimelineReportedUnderReviewBinding;
import app.databinding.NewsItemBindingImpl;
import app.databinding.ActivityCommunitiesListBinding;
import app.databinding.AboutScreenItemBinding2;
import app.databinding.AboutScreenSwitchItemBinding;
import app.databinding.AboutScreenBinding;
import app.databinding.AuthenticationBinding;
import app.databinding.ActivityChannelBinding;
import app.databinding.ChannelDetailsActivityBinding;
import app.databinding.ActivityContactDetailsBinding;
import app.databinding.DocumentsAppBarBinding;
import app.databinding.ButtonEnforceAppUpdateBinding;
import app.databinding.EventDetailBinding;
import app.databinding.FeedbackCultureCardsBinding2;
import app.databinding.GlobalSearchActivityBinding;
import app.databinding.CreateGroupChannelBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.ContentLanguagesBinding;
import app.databinding.PagesBinding;
import app.databinding.PageDetailsActivityBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.ReportMessageBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.SecurityActivityBinding;
import app.databinding.SettingsScreenBinding;
import app.databinding.ShareReceiverFragmentBinding;
import app.databinding.TermsOfUseBinding;
import app.databinding.WebViewBinding;
import app.databinding.BookmarkItemBinding;
import app.databinding.ExternalLinkBinding;
import app.databinding.AttachmentPreviewBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.ChannelMemberItemBinding;
import app.databinding.CommentItemBinding;
import app.databinding.FileItemBinding2;
import app.databinding.FeedbackCultureCardBinding;
import app.databinding.GlobalSearchFileBinding;
import app.databinding.GlobalSearchHeaderBinding;
import app.databinding.SenderHeaderBinding;
import app.databinding.GlobalSearchTimelinePostBinding;
import app.databinding.WidgetItemBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TeaserWidgetBinding;
import app.databinding.TeaserSlideBinding;
import app.databinding.TextWidgetBinding;
import app.databinding.VideoWidgetBinding;
import app.databinding.ImageUploadBinding2;
import app.databinding.FileUploadItemBindingImpl;
import app.databinding.LanguageItemBinding;
import app.databinding.LatestWikiArticleBinding;
import app.databinding.NewColleagueBinding;
import app.databinding.NotificationBinding;
import app.databinding.PageItemBinding2;
import app.databinding.PhotoViewBinding;
import app.databinding.PollAnswerBinding;
import app.databinding.SearchFilterItemBinding;
import app.databinding.SearchResultBinding2;
import app.databinding.SharedPageCommunityItemBinding;
import app.databinding.TimelinePostBinding;
import app.databinding.TimelineStoryPostBinding;
import app.databinding.TimelineItemBinding3;
import app.databinding.MessageAttachmentBinding;
import app.databinding.BlogTimelineBinding;
import app.databinding.TimelineSharedPostBinding2;
import app.databinding.TimelineSharedEventBinding2;
import app.databinding.ViewTimelineBinding;
import app.databinding.BlogArticleItemBinding;
import app.databinding.BookmarkingWidgetBinding2;
import app.databinding.DownloadsWidgetBinding;
import app.databinding.LatestFilesWidgetBinding;
import app.databinding.LatestWikisBinding;
import app.databinding.WebViewBinding2;
import app.databinding.PollMessageBinding;
import app.databinding.RecommendedBlogBinding;
import app.databinding.FileItemBinding;
import app.databinding.WikiArticleItemBinding;
import app.databinding.BottomSheetChannelContactBinding;
import app.databinding.ChangeAvatarOrCoverBinding;
import app.databinding.EditCommentBottomSheetBinding;
import app.databinding.BurgerMenuItemContentBinding;
import app.databinding.ChatBoxViewBinding;
import app.databinding.CreateSingleChannelBinding;
import app.databinding.ExpandableChatImageButtonsBinding;
import app.databinding.CommunityInfoBinding2;
import app.databinding.SearchFragmentBinding;
import app.databinding.ChannelListBinding;
import app.databinding.ContactsFragmentBinding;
import app.databinding.HomeFeedTabsBinding;
import app.databinding.NewsFragmentBinding;
import app.databinding.HomeNotificationsBindingImpl;
import app.databinding.HomepageBinding;
import app.databinding.MenuNavigationsBinding;
import app.databinding.PinInputBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchFiltersBinding;
import app.databinding.SecuritySettingsBinding;
import app.databinding.TimelineFragmentBinding2;
import app.databinding.TimelinePostsBinding;
import app.databinding.ViewTimelineSharedPostBinding;
import app.databinding.TimelineSharedWikiBinding;
import app.databinding.WikiArticleBinding2;
import app.databinding.CommunityItemBinding;
import app.databinding.ItemContactSmallBinding;
import app.databinding.ImageGroupPreviewBinding;
import app.databinding.ShareAsProfilePictureBinding;
import app.databinding.AvatarContactItemBinding;
import app.databinding.ContactsSelectionBinding;
import app.databinding.MenuScreenBottomViewContentBinding;
import app.databinding.MenuNavigationItemBinding;
import app.databinding.PageInfoFragmentBinding;
import app.databinding.UnreadCountItemBinding;
import app.databinding.SettingsItemBinding;
import app.databinding.MenuScreenContactBinding;
import app.databinding.ViewStoryConfirmedLabelBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.AvatarViewBinding;
import app.databinding.ContactDetailBinding2;
import app.databinding.ComposerAttachmentBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.ItemImageGroupPreviewBinding;
import app.databinding.ImageGalleryBinding;
import app.databinding.TextItemBinding;
import app.databinding.NewColleaguesBinding;
import app.databinding.RelativeLayoutBinding;
import app.databinding.ScrollToBottomBinding2;
import app.databinding.FilterBinding;
import app.databinding.SearchToolbarBinding;
import app.databinding.ViewShareToNetworkBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ItemImageTextBinding;
import app.databinding.TimelineHeaderBinding;
import app.databinding.StoryToBeConfirmedBinding2;
import app.databinding.TimelineItemBinding;
import app.databinding.TimelineItemBinding2;
import app.databinding.TextDetailBinding;
import app.databinding.TimelineEventBinding;
import app.databinding.TimelinePageBinding;
import app.databinding.TimelineSharedPostBinding;
import app.databinding.TimelineWikiItemBinding;
import app.databinding.SocialComponentBinding;
import app.databinding.StickyMarkAsReadBinding;
import app.databinding.ViewAvatarBinding;
import app.databinding.TimelineDetailsBindingImpl;
import app.databinding.TimelineDetailsContentBindingImpl;
import app.databinding.ItemAppBindingImpl;
import app.databinding.TextOnlyBinding;
import app.databinding.TextOnlyBinding2;
import app.databinding.AppLogoBinding;
import app.databinding.AttachmentMenuBinding;
import app.databinding.BaseContactsBinding;
import app.databinding.BurgerMenuItemBinding;
import app.databinding.CardTextBinding;
import app.databinding.ContactItemBinding2;
import app.databinding.ContactRoleBinding;
import app.databinding.CountLabelBinding;
import app.databinding.DividerWidgetBinding;
import app.databinding.FileListItemBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FragmentPageDetailsBinding;
import app.databinding.HomeActivityBinding;
import app.databinding.HomeActivityBinding3;
import app.databinding.ItemContactBinding;
import app.databinding.LikesListBinding;
import app.databinding.EventReplyBinding;
import app.databinding.MenuScreenBinding;
import app.databinding.MessageInputBinding;
import app.databinding.MoreImagesBinding;
import app.databinding.PostSummaryBinding;
import app.databinding.SenderImageBinding;
import app.databinding.TimelineItemBinding4;
import app.databinding.ViewTimelineSharedContainerBinding;
import app.databinding.WidgetMediaItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper it answers the data binding runtime's questions: which binding fits a
 * layout id, which layout id fits a root tag, and which further mappers to consult. Every member
 * is either a static table filled once during class initialization or a method that only reads
 * those tables, so one instance can serve any number of inflations. Adding a layout takes three
 * edits that must agree: a LAYOUT_IDS entry, a case in the method for the block its number falls
 * into, and a sKeys entry for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids, which are large ints assigned by the build. Values are the
   * dense local ids 1 to 199 that the switches below use as case labels. The constructor argument
   * only presizes storage, and SparseIntArray grows as entries are added. A layout id with no
   * entry reads back as 0 from get, and getDataBinder treats 0 as "not handled here". The field is
   * public static and shared by every caller, so an entry changed at run time would change the
   * answer of every later getDataBinder call.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(196);

  static {
    // The local numbers matter, not the order of these lines. getDataBinder derives the block from
    // the number, and each case label repeats the same number, so a renumbered entry must move its
    // case to the method for its new block. For example, 50 stays in bindGroupOne because (50 - 1)
    // / 50 = 0, while 51 belongs to bindGroupTwo because (51 - 1) / 50 = 1.
    LAYOUT_IDS.put(R.layout.about_screen_item_view_content, 1);
    LAYOUT_IDS.put(R.layout.about_screen_item_view_switch, 2);
    LAYOUT_IDS.put(R.layout.activity_about, 3);
    LAYOUT_IDS.put(R.layout.activity_biometric_blocked, 4);
    LAYOUT_IDS.put(R.layout.activity_channel, 5);
    LAYOUT_IDS.put(R.layout.activity_channel_attachments, 6);
    LAYOUT_IDS.put(R.layout.activity_channel_details, 7);
    LAYOUT_IDS.put(R.layout.activity_channel_group_details, 8);
    LAYOUT_IDS.put(R.layout.activity_communities_list, 9);
    LAYOUT_IDS.put(R.layout.activity_community_details, 10);
    LAYOUT_IDS.put(R.layout.activity_contact_details, 11);
    LAYOUT_IDS.put(R.layout.activity_create_timeline_item, 12);
    LAYOUT_IDS.put(R.layout.activity_document_app, 13);
    LAYOUT_IDS.put(R.layout.activity_enforce_app_update, 14);
    LAYOUT_IDS.put(R.layout.activity_event_details, 15);
    LAYOUT_IDS.put(R.layout.activity_feedback_culture_cards, 16);
    LAYOUT_IDS.put(R.layout.activity_file_details, 17);
    LAYOUT_IDS.put(R.layout.activity_global_search, 18);
    LAYOUT_IDS.put(R.layout.activity_group_name, 19);
    LAYOUT_IDS.put(R.layout.activity_home, 20);
    LAYOUT_IDS.put(R.layout.activity_language, 21);
    LAYOUT_IDS.put(R.layout.activity_page_subscription, 22);
    LAYOUT_IDS.put(R.layout.activity_page_subscription_detail, 23);
    LAYOUT_IDS.put(R.layout.activity_photo_detail, 24);
    LAYOUT_IDS.put(R.layout.activity_report_item, 25);
    LAYOUT_IDS.put(R.layout.activity_search, 26);
    LAYOUT_IDS.put(R.layout.activity_security, 27);
    LAYOUT_IDS.put(R.layout.activity_settings, 28);
    LAYOUT_IDS.put(R.layout.activity_share_receiver, 29);
    LAYOUT_IDS.put(R.layout.activity_terms_of_use, 30);
    LAYOUT_IDS.put(R.layout.activity_web_login, 31);
    LAYOUT_IDS.put(R.layout.adapter_bookmark_widget_item_view, 32);
    LAYOUT_IDS.put(R.layout.adapter_contact_phone_number_item_view, 33);
    LAYOUT_IDS.put(R.layout.adapter_item_all_apps, 34);
    LAYOUT_IDS.put(R.layout.adapter_item_attachment_preview, 35);
    LAYOUT_IDS.put(R.layout.adapter_item_auth_provider, 36);
    LAYOUT_IDS.put(R.layout.adapter_item_channel_member, 37);
    LAYOUT_IDS.put(R.layout.adapter_item_comment, 38);
    LAYOUT_IDS.put(R.layout.adapter_item_comment_attachment_doc, 39);
    LAYOUT_IDS.put(R.layout.adapter_item_comment_attachment_image, 40);
    LAYOUT_IDS.put(R.layout.adapter_item_contact, 41);
    LAYOUT_IDS.put(R.layout.adapter_item_documents_app_file, 42);
    LAYOUT_IDS.put(R.layout.adapter_item_downloads, 43);
    LAYOUT_IDS.put(R.layout.adapter_item_feedback_card, 44);
    LAYOUT_IDS.put(R.layout.adapter_item_file_upload, 45);
    LAYOUT_IDS.put(R.layout.adapter_item_global_search_article, 46);
    LAYOUT_IDS.put(R.layout.adapter_item_global_search_event, 47);
    LAYOUT_IDS.put(R.layout.adapter_item_global_search_file, 48);
    LAYOUT_IDS.put(R.layout.adapter_item_global_search_footer, 49);
    // Local id 50 closes the first block: (50 - 1) / 50 = 0 routes it to bindGroupOne, whose case
    // 50 checks for "layout/adapter_item_global_search_header_0" and builds CountLabelBinding.
    LAYOUT_IDS.put(R.layout.adapter_item_global_search_header, 50);
    // Local id 51 opens the second block, since (51 - 1) / 50 = 1. Inserting a new entry between
    // 50 and 51 would mean shifting every later number and every later case label by one, so new
    // layouts are easier to add at the end.
    LAYOUT_IDS.put(R.layout.adapter_item_global_search_sender, 51);
    LAYOUT_IDS.put(R.layout.adapter_item_global_search_timeline_post, 52);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget, 53);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_button, 54);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_callout, 55);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_divider, 56);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_headline, 57);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_image, 58);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_latest_blog, 59);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_place_holder, 60);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_teaser, 61);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_teaser_slide, 62);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_text, 63);
    LAYOUT_IDS.put(R.layout.adapter_item_homepage_widget_video, 64);
    LAYOUT_IDS.put(R.layout.adapter_item_image_upload, 65);
    LAYOUT_IDS.put(R.layout.adapter_item_language, 66);
    LAYOUT_IDS.put(R.layout.adapter_item_latest_files, 67);
    LAYOUT_IDS.put(R.layout.adapter_item_latest_wiki_articles, 68);
    LAYOUT_IDS.put(R.layout.adapter_item_link_preview, 69);
    LAYOUT_IDS.put(R.layout.adapter_item_new_colleague, 70);
    LAYOUT_IDS.put(R.layout.adapter_item_news, 71);
    LAYOUT_IDS.put(R.layout.adapter_item_news_content, 72);
    LAYOUT_IDS.put(R.layout.adapter_item_notification, 73);
    LAYOUT_IDS.put(R.layout.adapter_item_page, 74);
    LAYOUT_IDS.put(R.layout.adapter_item_photo_details, 75);
    LAYOUT_IDS.put(R.layout.adapter_item_poll_answer, 76);
    LAYOUT_IDS.put(R.layout.adapter_item_search_filter, 77);
    LAYOUT_IDS.put(R.layout.adapter_item_search_result, 78);
    LAYOUT_IDS.put(R.layout.adapter_item_selectable_contact, 79);
    LAYOUT_IDS.put(R.layout.adapter_item_selected_contact, 80);
    LAYOUT_IDS.put(R.layout.adapter_item_selected_search_filters, 81);
    LAYOUT_IDS.put(R.layout.adapter_item_shared_page_community, 82);
    LAYOUT_IDS.put(R.layout.adapter_item_survey, 83);
    LAYOUT_IDS.put(R.layout.adapter_item_timeline, 84);
    LAYOUT_IDS.put(R.layout.adapter_item_timeline_create_item, 85);
    LAYOUT_IDS.put(R.layout.adapter_item_timeline_share_blog, 86);
    LAYOUT_IDS.put(R.layout.adapter_item_timeline_share_post, 87);
    LAYOUT_IDS.put(R.layout.adapter_item_timeline_shared_event, 88);
    LAYOUT_IDS.put(R.layout.adapter_item_timeline_shared_wiki, 89);
    LAYOUT_IDS.put(R.layout.adapter_item_timeline_story_post, 90);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_blog_article, 91);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_bookmarking, 92);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_downloads, 93);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_latest_files, 94);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_latest_wikis, 95);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_media, 96);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_plugin, 97);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_poll, 98);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_recommended_blog_article, 99);
    // Local id 100 is the highest number that reaches bindGroupTwo: (100 - 1) / 50 = 1. The next
    // entry, 101, gives (101 - 1) / 50 = 2 and goes to bindGroupThree.
    LAYOUT_IDS.put(R.layout.adapter_item_widget_rte, 100);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_single_file, 101);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_user_profile, 102);
    LAYOUT_IDS.put(R.layout.adapter_item_widget_wiki_article, 103);
    LAYOUT_IDS.put(R.layout.bottom_sheet_app_lock_options, 104);
    LAYOUT_IDS.put(R.layout.bottom_sheet_call_contact, 105);
    LAYOUT_IDS.put(R.layout.bottom_sheet_channel_contact, 106);
    LAYOUT_IDS.put(R.layout.bottom_sheet_edit_avatar_or_cover_layout, 107);
    LAYOUT_IDS.put(R.layout.bottom_sheet_edit_comment, 108);
    LAYOUT_IDS.put(R.layout.bottom_sheet_event_reply, 109);
    LAYOUT_IDS.put(R.layout.bottom_sheet_likes_list, 110);
    LAYOUT_IDS.put(R.layout.bottom_sheet_target_post_list, 111);
    LAYOUT_IDS.put(R.layout.bottom_sheet_timeline_item, 112);
    LAYOUT_IDS.put(R.layout.burger_menu_item_view_content, 113);
    LAYOUT_IDS.put(R.layout.chat_box_view, 114);
    LAYOUT_IDS.put(R.layout.create_single_channel_fragment, 115);
    LAYOUT_IDS.put(R.layout.expandable_chat_image_buttons_layout, 116);
    LAYOUT_IDS.put(R.layout.fragment_all_apps, 117);
    LAYOUT_IDS.put(R.layout.fragment_comments, 118);
    LAYOUT_IDS.put(R.layout.fragment_community_info, 119);
    LAYOUT_IDS.put(R.layout.fragment_contact_details, 120);
    LAYOUT_IDS.put(R.layout.fragment_content_app, 121);
    LAYOUT_IDS.put(R.layout.fragment_documents_app, 122);
    LAYOUT_IDS.put(R.layout.fragment_event_info, 123);
    LAYOUT_IDS.put(R.layout.fragment_global_search, 124);
    LAYOUT_IDS.put(R.layout.fragment_home_channels, 125);
    LAYOUT_IDS.put(R.layout.fragment_home_contacts, 126);
    LAYOUT_IDS.put(R.layout.fragment_home_feeds, 127);
    LAYOUT_IDS.put(R.layout.fragment_home_news, 128);
    LAYOUT_IDS.put(R.layout.fragment_home_notifications, 129);
    LAYOUT_IDS.put(R.layout.fragment_homepage, 130);
    LAYOUT_IDS.put(R.layout.fragment_menu_navigations, 131);
    LAYOUT_IDS.put(R.layout.fragment_on_boarding_change_password, 132);
    LAYOUT_IDS.put(R.layout.fragment_on_boarding_domain_input, 133);
    LAYOUT_IDS.put(R.layout.fragment_on_boarding_login, 134);
    LAYOUT_IDS.put(R.layout.fragment_on_boarding_welcome, 135);
    LAYOUT_IDS.put(R.layout.fragment_password, 136);
    LAYOUT_IDS.put(R.layout.fragment_search, 137);
    LAYOUT_IDS.put(R.layout.fragment_search_filter, 138);
    LAYOUT_IDS.put(R.layout.fragment_security, 139);
    LAYOUT_IDS.put(R.layout.fragment_timeline, 140);
    LAYOUT_IDS.put(R.layout.fragment_timeline_details_post, 141);
    LAYOUT_IDS.put(R.layout.fragment_timeline_details_shared_post, 142);
    LAYOUT_IDS.put(R.layout.fragment_timeline_details_shared_wiki, 143);
    LAYOUT_IDS.put(R.layout.fragment_timeline_details_story_post, 144);
    LAYOUT_IDS.put(R.layout.fragment_wiki_app, 145);
    LAYOUT_IDS.put(R.layout.fragment_wiki_details, 146);
    LAYOUT_IDS.put(R.layout.item_community, 147);
    LAYOUT_IDS.put(R.layout.item_contact_small, 148);
    LAYOUT_IDS.put(R.layout.item_image_group_preview, 149);
    // Local id 150 is the last of the third block, because (150 - 1) / 50 = 2 truncates to 2. Its
    // case, item_share_as_profile_picture, is the final case of bindGroupThree.
    LAYOUT_IDS.put(R.layout.item_share_as_profile_picture, 150);
    // Local id 151 starts the fourth block, (151 - 1) / 50 = 3. The cases for this block are
    // written inline in getDataBinder rather than in a separate method, so changes for ids 151 and
    // up are made there.
    LAYOUT_IDS.put(R.layout.item_targets_bottom_sheet, 151);
    LAYOUT_IDS.put(R.layout.manage_group_channel_base_fragment, 152);
    LAYOUT_IDS.put(R.layout.menu_screen_bottom_view_content, 153);
    LAYOUT_IDS.put(R.layout.menu_screen_item_view_content, 154);
    LAYOUT_IDS.put(R.layout.page_info_fragment, 155);
    LAYOUT_IDS.put(R.layout.scroll_to_unread_message_view, 156);
    LAYOUT_IDS.put(R.layout.setting_screen_item_view_content, 157);
    LAYOUT_IDS.put(R.layout.user_details_header_view_content, 158);
    LAYOUT_IDS.put(R.layout.view_apps_group_separator, 159);
    LAYOUT_IDS.put(R.layout.view_attachment_preview_doc, 160);
    LAYOUT_IDS.put(R.layout.view_attachment_preview_image, 161);
    LAYOUT_IDS.put(R.layout.view_avatar, 162);
    LAYOUT_IDS.put(R.layout.view_contact_details_field, 163);
    LAYOUT_IDS.put(R.layout.view_custom_expandable_image_button, 164);
    LAYOUT_IDS.put(R.layout.view_custom_input_box, 165);
    LAYOUT_IDS.put(R.layout.view_disabled_commenting_message, 166);
    LAYOUT_IDS.put(R.layout.view_divider, 167);
    LAYOUT_IDS.put(R.layout.view_gray_list_separator, 168);
    LAYOUT_IDS.put(R.layout.view_image_group, 169);
    LAYOUT_IDS.put(R.layout.view_item_channel_files_document, 170);
    LAYOUT_IDS.put(R.layout.view_item_channel_files_image, 171);
    LAYOUT_IDS.put(R.layout.view_link_preview, 172);
    LAYOUT_IDS.put(R.layout.view_message_date_header, 173);
    LAYOUT_IDS.put(R.layout.view_new_colleagues, 174);
    LAYOUT_IDS.put(R.layout.view_row_image_group, 175);
    LAYOUT_IDS.put(R.layout.view_scroll_to_bottom, 176);
    LAYOUT_IDS.put(R.layout.view_search_filters_group_separator, 177);
    LAYOUT_IDS.put(R.layout.view_search_toolbar, 178);
    LAYOUT_IDS.put(R.layout.view_share_to_network, 179);
    LAYOUT_IDS.put(R.layout.view_story_confirmed, 180);
    LAYOUT_IDS.put(R.layout.view_story_confirmed_dark, 181);
    LAYOUT_IDS.put(R.layout.view_story_header, 182);
    LAYOUT_IDS.put(R.layout.view_story_to_be_confirmed, 183);
    LAYOUT_IDS.put(R.layout.view_tag, 184);
    LAYOUT_IDS.put(R.layout.view_timeline_header, 185);
    LAYOUT_IDS.put(R.layout.view_timeline_post, 186);
    LAYOUT_IDS.put(R.layout.view_timeline_removed_by_admin, 187);
    LAYOUT_IDS.put(R.layout.view_timeline_reported_under_review, 188);
    LAYOUT_IDS.put(R.layout.view_timeline_shared_event, 189);
    LAYOUT_IDS.put(R.layout.view_timeline_shared_page, 190);
    LAYOUT_IDS.put(R.layout.view_timeline_shared_post, 191);
    LAYOUT_IDS.put(R.layout.view_timeline_shared_wiki, 192);
    LAYOUT_IDS.put(R.layout.view_timeline_social_components, 193);
    LAYOUT_IDS.put(R.layout.view_timeline_sticky_header, 194);
    LAYOUT_IDS.put(R.layout.view_timeline_story_post, 195);
    // wiki_article_item_view ends the name-ordered run at 196. The three entries below were added
    // after it with the next free numbers rather than placed by name, which keeps every earlier
    // number and case label unchanged.
    LAYOUT_IDS.put(R.layout.wiki_article_item_view, 196);
    // Numbers 197 to 199 still land in the fourth block because (199 - 1) / 50 = 3. A number above
    // 200 would give block 4, and getDataBinder has no case 4, so such a layout would always come
    // back null until a branch for it is written.
    LAYOUT_IDS.put(R.layout.timeline_details, 197);
    LAYOUT_IDS.put(R.layout.view_timeline_details_content, 198);
    LAYOUT_IDS.put(R.layout.item_app, 199);
  }

  /**
   * Builds the binding for local ids 1 to 50. getDataBinder calls it only after rejecting a null
   * tag, but the method is public static and does no check of its own. A direct caller passing a
   * null tag reaches the matching case's equals, which returns false, and so gets the
   * IllegalArgumentException. An id with no case here, including any id outside 1 to 50, skips the
   * switch and returns null.
   */
  public static ViewDataBinding bindGroupOne(View view, int localizedLayoutId, Object tag) {
    // The switch is on the local id, never on the R.layout id. A caller must therefore translate
    // through LAYOUT_IDS first, as getDataBinder does; passing a raw resource id would match no
    // case and return null.
    switch(localizedLayoutId) {
      // Every case has the same shape. The tag must equal the expected string exactly, including
      // the "layout/" prefix and the "_0" suffix, before the binding's (View) constructor runs.
      // Any other tag throws rather than falling through to another case, for example
      // "layout/about_screen_item_view_content_1" or the tag of another layout inflated under this
      // id.
      case 1: {
        // The literal is the receiver of equals, so a tag of any type is accepted as the argument.
        // A tag that is not a String, such as an Integer a view holder stored with setTag, fails
        // the match and leads to the exception below; it does not cause a ClassCastException or a
        // NullPointerException.
        if("layout/about_screen_item_view_content_0".equals(tag)) {
          return new AboutScreenItemBinding2(view);
        }
        // The fixed text and the received tag are both passed to build the message, so the log
        // shows which tag reached the case for about_screen_item_view_content. Throwing here,
        // instead of returning null, keeps a view whose tag was overwritten from being silently
        // left without a binding.
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for about_screen_item_view_content is invalid. Received: ", tag));
      }
      case 2: {
        if("layout/about_screen_item_view_switch_0".equals(tag)) {
          return new AboutScreenSwitchItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for about_screen_item_view_switch is invalid. Received: ", tag));
      }
      case 3: {
        if("layout/activity_about_0".equals(tag)) {
          return new AboutScreenBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_about is invalid. Received: ", tag));
      }
      case 4: {
        if("layout/activity_biometric_blocked_0".equals(tag)) {
          // The layout and its binding class are paired only by this case:
          // activity_biometric_blocked is bound by AuthenticationBinding. Renaming either side has
          // to keep this case, the LAYOUT_IDS entry 4 and the sKeys tag in step.
          return new AuthenticationBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_biometric_blocked is invalid. Received: ", tag));
      }
      case 5: {
        if("layout/activity_channel_0".equals(tag)) {
          return new ChannelChatBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_channel is invalid. Received: ", tag));
      }
      case 6: {
        if("layout/activity_channel_attachments_0".equals(tag)) {
          return new ChannelAttachmentsBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_channel_attachments is invalid. Received: ", tag));
      }
      case 7: {
        if("layout/activity_channel_details_0".equals(tag)) {
          return new ChannelDetailsActivityBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_channel_details is invalid. Received: ", tag));
      }
      case 8: {
        if("layout/activity_channel_group_details_0".equals(tag)) {
          return new ChannelDetailsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_channel_group_details is invalid. Received: ", tag));
      }
      case 9: {
        if("layout/activity_communities_list_0".equals(tag)) {
          return new ActivityCommunitiesListBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_communities_list is invalid. Received: ", tag));
      }
      case 10: {
        if("layout/activity_community_details_0".equals(tag)) {
          return new ActivityCommunityDetailsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_community_details is invalid. Received: ", tag));
      }
      case 11: {
        if("layout/activity_contact_details_0".equals(tag)) {
          // The concrete ActivityContactDetailsBindingImpl is constructed here, not the
          // ActivityContactDetailsBinding type that is also imported. The result leaves this
          // mapper typed only as ViewDataBinding, so the class picked in this line decides which
          // binding type a caller can cast the result to.
          return new ActivityContactDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_contact_details is invalid. Received: ", tag));
      }
      case 12: {
        if("layout/activity_create_timeline_item_0".equals(tag)) {
          return new ActivityCreateTimelineItemBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_create_timeline_item is invalid. Received: ", tag));
      }
      case 13: {
        if("layout/activity_document_app_0".equals(tag)) {
          return new DocumentsAppBarBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_document_app is invalid. Received: ", tag));
      }
      case 14: {
        if("layout/activity_enforce_app_update_0".equals(tag)) {
          return new ButtonEnforceAppUpdateBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_enforce_app_update is invalid. Received: ", tag));
      }
      case 15: {
        if("layout/activity_event_details_0".equals(tag)) {
          return new EventDetailBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_event_details is invalid. Received: ", tag));
      }
      case 16: {
        if("layout/activity_feedback_culture_cards_0".equals(tag)) {
          return new FeedbackCultureCardsBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_feedback_culture_cards is invalid. Received: ", tag));
      }
      case 17: {
        if("layout/activity_file_details_0".equals(tag)) {
          return new FileDetailsBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_file_details is invalid. Received: ", tag));
      }
      case 18: {
        if("layout/activity_global_search_0".equals(tag)) {
          // activity_global_search is bound by HomeActivityBinding, while activity_home in case 20
          // uses HomeActivityBinding3. The class for each layout is fixed by its case, not by a
          // name match. Swapping the two would hand a screen a binding built for the other
          // layout's views.
          return new HomeActivityBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_global_search is invalid. Received: ", tag));
      }
      case 19: {
        if("layout/activity_group_name_0".equals(tag)) {
          return new CreateGroupChannelBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_group_name is invalid. Received: ", tag));
      }
      case 20: {
        if("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBinding3(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_home is invalid. Received: ", tag));
      }
      case 21: {
        if("layout/activity_language_0".equals(tag)) {
          return new ContentLanguagesBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_language is invalid. Received: ", tag));
      }
      case 22: {
        if("layout/activity_page_subscription_0".equals(tag)) {
          return new PagesBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_page_subscription is invalid. Received: ", tag));
      }
      case 23: {
        if("layout/activity_page_subscription_detail_0".equals(tag)) {
          return new PageDetailsActivityBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_page_subscription_detail is invalid. Received: ", tag));
      }
      case 24: {
        if("layout/activity_photo_detail_0".equals(tag)) {
          // activity_photo_detail is bound by ViewPagerBinding. Local id 24 reaches this method
          // because (24 - 1) / 50 = 0.
          return new ViewPagerBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_photo_detail is invalid. Received: ", tag));
      }
      case 25: {
        if("layout/activity_report_item_0".equals(tag)) {
          return new ReportMessageBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_report_item is invalid. Received: ", tag));
      }
      case 26: {
        if("layout/activity_search_0".equals(tag)) {
          // activity_search is bound by FrameContainerBinding. The tag compared is the layout's
          // own name, "activity_search", not the class name, so renaming the class needs no change
          // to the string.
          return new FrameContainerBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_search is invalid. Received: ", tag));
      }
      case 27: {
        if("layout/activity_security_0".equals(tag)) {
          return new SecurityActivityBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_security is invalid. Received: ", tag));
      }
      case 28: {
        if("layout/activity_settings_0".equals(tag)) {
          return new SettingsScreenBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_settings is invalid. Received: ", tag));
      }
      case 29: {
        if("layout/activity_share_receiver_0".equals(tag)) {
          return new ShareReceiverFragmentBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_share_receiver is invalid. Received: ", tag));
      }
      case 30: {
        if("layout/activity_terms_of_use_0".equals(tag)) {
          return new TermsOfUseBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_terms_of_use is invalid. Received: ", tag));
      }
      case 31: {
        if("layout/activity_web_login_0".equals(tag)) {
          return new WebViewBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_web_login is invalid. Received: ", tag));
      }
      case 32: {
        if("layout/adapter_bookmark_widget_item_view_0".equals(tag)) {
          return new BookmarkItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_bookmark_widget_item_view is invalid. Received: ", tag));
      }
      case 34: {
        if("layout/adapter_item_all_apps_0".equals(tag)) {
          // adapter_item_all_apps is bound by ExternalLinkBinding. Local ids jump from 32 to 34 in
          // this switch; an id between two cases that has no case of its own ends at the null
          // return after the switch.
          return new ExternalLinkBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_all_apps is invalid. Received: ", tag));
      }
      case 36: {
        if("layout/adapter_item_auth_provider_0".equals(tag)) {
          return new ButtonTextBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_auth_provider is invalid. Received: ", tag));
      }
      case 37: {
        if("layout/adapter_item_channel_member_0".equals(tag)) {
          return new ContactRoleBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_channel_member is invalid. Received: ", tag));
      }
      case 38: {
        if("layout/adapter_item_comment_0".equals(tag)) {
          return new CommentItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_comment is invalid. Received: ", tag));
      }
      case 41: {
        if("layout/adapter_item_contact_0".equals(tag)) {
          return new AdapterItemContactBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_contact is invalid. Received: ", tag));
      }
      case 42: {
        if("layout/adapter_item_documents_app_file_0".equals(tag)) {
          return new FileItemBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_documents_app_file is invalid. Received: ", tag));
      }
      case 44: {
        if("layout/adapter_item_feedback_card_0".equals(tag)) {
          return new FeedbackCultureCardBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_feedback_card is invalid. Received: ", tag));
      }
      case 45: {
        if("layout/adapter_item_file_upload_0".equals(tag)) {
          // The Impl class is constructed for adapter_item_file_upload, as in cases 11, 12 and 17.
          // The (View) constructor receives the tagged root as it stands, and building the binding
          // from it is left to that class.
          return new FileUploadItemBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_file_upload is invalid. Received: ", tag));
      }
      case 47: {
        if("layout/adapter_item_global_search_event_0".equals(tag)) {
          // adapter_item_global_search_event is bound by SenderImageBinding, and
          // adapter_item_global_search_sender (local id 51) by SenderHeaderBinding in the next
          // block. The two search rows therefore get different binding classes even though their
          // names are alike.
          return new SenderImageBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_event is invalid. Received: ", tag));
      }
      case 48: {
        if("layout/adapter_item_global_search_file_0".equals(tag)) {
          return new FileListItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_file is invalid. Received: ", tag));
      }
      case 49: {
        if("layout/adapter_item_global_search_footer_0".equals(tag)) {
          return new CardTextBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_footer is invalid. Received: ", tag));
      }
      case 50: {
        if("layout/adapter_item_global_search_header_0".equals(tag)) {
          // The last case of the first block; any case for a local id above 50 written here would
          // never be reached, because getDataBinder sends 51 and up to other methods.
          return new CountLabelBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_header is invalid. Received: ", tag));
      }
    }
    // This is reached by any id in 1 to 50 that has no case above, and by any id outside that
    // range. Returning null rather than throwing lets getDataBinder pass "no binding" back to its
    // caller.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 100, with the same tag rule as bindGroupOne: the exact
   * "layout/<name>_0" string builds the binding, and any other tag throws. For example, local id
   * 73 gives (73 - 1) / 50 = 1, so a view of adapter_item_notification comes here and leaves as a
   * NotificationBinding.
   */
  public static ViewDataBinding bindGroupTwo(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 51: {
        if("layout/adapter_item_global_search_sender_0".equals(tag)) {
          return new SenderHeaderBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_sender is invalid. Received: ", tag));
      }
      case 52: {
        if("layout/adapter_item_global_search_timeline_post_0".equals(tag)) {
          // adapter_item_global_search_timeline_post is bound by PostSummaryBinding. The header
          // (50) and footer (49) rows of the same search list are built in bindGroupOne, so one
          // list's row types are spread across two methods.
          return new PostSummaryBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_timeline_post is invalid. Received: ", tag));
      }
      case 53: {
        if("layout/adapter_item_homepage_widget_0".equals(tag)) {
          return new WidgetItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget is invalid. Received: ", tag));
      }
      case 54: {
        if("layout/adapter_item_homepage_widget_button_0".equals(tag)) {
          // The class is written with its full package name because it is not among the imports.
          // Moving HomepageWidgetButtonBindingImpl to another package means changing this line as
          // well as the imports.
          return new app.databinding.HomepageWidgetButtonBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_button is invalid. Received: ", tag));
      }
      case 55: {
        if("layout/adapter_item_homepage_widget_callout_0".equals(tag)) {
          // The callout and headline rows use two separate classes, TextOnlyBinding here and
          // TextOnlyBinding2 in case 57. Each is tied to its own layout tag, so one cannot be put
          // in place of the other without changing the tag string too.
          return new TextOnlyBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_callout is invalid. Received: ", tag));
      }
      case 56: {
        if("layout/adapter_item_homepage_widget_divider_0".equals(tag)) {
          return new DividerWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_divider is invalid. Received: ", tag));
      }
      case 57: {
        if("layout/adapter_item_homepage_widget_headline_0".equals(tag)) {
          return new TextOnlyBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_headline is invalid. Received: ", tag));
      }
      case 60: {
        if("layout/adapter_item_homepage_widget_place_holder_0".equals(tag)) {
          // adapter_item_homepage_widget_place_holder is bound by SingleTextBinding. The ids go
          // from 57 to 60 in this switch, and the numbers in between end at the null return.
          return new SingleTextBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_place_holder is invalid. Received: ", tag));
      }
      case 61: {
        if("layout/adapter_item_homepage_widget_teaser_0".equals(tag)) {
          return new TeaserWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_teaser is invalid. Received: ", tag));
      }
      case 62: {
        if("layout/adapter_item_homepage_widget_teaser_slide_0".equals(tag)) {
          return new TeaserSlideBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_teaser_slide is invalid. Received: ", tag));
      }
      case 63: {
        if("layout/adapter_item_homepage_widget_text_0".equals(tag)) {
          return new TextWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_text is invalid. Received: ", tag));
      }
      case 64: {
        if("layout/adapter_item_homepage_widget_video_0".equals(tag)) {
          return new VideoWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_video is invalid. Received: ", tag));
      }
      case 65: {
        if("layout/adapter_item_image_upload_0".equals(tag)) {
          return new ImageUploadBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_image_upload is invalid. Received: ", tag));
      }
      case 66: {
        if("layout/adapter_item_language_0".equals(tag)) {
          return new LanguageItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_language is invalid. Received: ", tag));
      }
      case 68: {
        if("layout/adapter_item_latest_wiki_articles_0".equals(tag)) {
          return new LatestWikiArticleBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_latest_wiki_articles is invalid. Received: ", tag));
      }
      case 70: {
        if("layout/adapter_item_new_colleague_0".equals(tag)) {
          // adapter_item_new_colleague is bound by ContactItemBinding2. Local id 70 gives (70 - 1)
          // / 50 = 1, which is why this case sits in bindGroupTwo and not bindGroupOne.
          return new ContactItemBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_new_colleague is invalid. Received: ", tag));
      }
      case 71: {
        if("layout/adapter_item_news_0".equals(tag)) {
          // NewsItemBindingImpl, the concrete class, is built for adapter_item_news. The content
          // rows of the same feed (72) use NewsContentItemBinding in the next case.
          return new NewsItemBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_news is invalid. Received: ", tag));
      }
      case 72: {
        if("layout/adapter_item_news_content_0".equals(tag)) {
          return new NewsContentItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_news_content is invalid. Received: ", tag));
      }
      case 73: {
        if("layout/adapter_item_notification_0".equals(tag)) {
          return new NotificationBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_notification is invalid. Received: ", tag));
      }
      case 74: {
        if("layout/adapter_item_page_0".equals(tag)) {
          return new PageItemBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_page is invalid. Received: ", tag));
      }
      case 75: {
        if("layout/adapter_item_photo_details_0".equals(tag)) {
          return new PhotoViewBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_photo_details is invalid. Received: ", tag));
      }
      case 76: {
        if("layout/adapter_item_poll_answer_0".equals(tag)) {
          return new PollAnswerBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_poll_answer is invalid. Received: ", tag));
      }
      case 77: {
        if("layout/adapter_item_search_filter_0".equals(tag)) {
          return new SearchFilterItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_search_filter is invalid. Received: ", tag));
      }
      case 78: {
        if("layout/adapter_item_search_result_0".equals(tag)) {
          return new SearchResultBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_search_result is invalid. Received: ", tag));
      }
      case 79: {
        if("layout/adapter_item_selectable_contact_0".equals(tag)) {
          return new SelectableContactBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_selectable_contact is invalid. Received: ", tag));
      }
      case 80: {
        if("layout/adapter_item_selected_contact_0".equals(tag)) {
          return new SelectedContactBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_selected_contact is invalid. Received: ", tag));
      }
      case 81: {
        if("layout/adapter_item_selected_search_filters_0".equals(tag)) {
          return new FilterItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_selected_search_filters is invalid. Received: ", tag));
      }
      case 82: {
        if("layout/adapter_item_shared_page_community_0".equals(tag)) {
          return new ViewTimelineSharedContainerBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_shared_page_community is invalid. Received: ", tag));
      }
      case 83: {
        if("layout/adapter_item_survey_0".equals(tag)) {
          // adapter_item_survey is bound by TimelinePostBinding. The pairing comes only from this
          // case, so the survey layout's views must be the ones TimelinePostBinding expects.
          return new TimelinePostBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_survey is invalid. Received: ", tag));
      }
      case 84: {
        if("layout/adapter_item_timeline_0".equals(tag)) {
          return new TimelineItemBinding3(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_timeline is invalid. Received: ", tag));
      }
      case 85: {
        if("layout/adapter_item_timeline_create_item_0".equals(tag)) {
          // adapter_item_timeline_create_item is bound by MessageAttachmentBinding. Because the
          // case is chosen by number, a later change to LAYOUT_IDS entry 85 would silently move
          // this layout to another case unless the label here moves with it.
          return new MessageAttachmentBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_timeline_create_item is invalid. Received: ", tag));
      }
      case 86: {
        if("layout/adapter_item_timeline_share_blog_0".equals(tag)) {
          return new BlogTimelineBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_timeline_share_blog is invalid. Received: ", tag));
      }
      case 87: {
        if("layout/adapter_item_timeline_share_post_0".equals(tag)) {
          return new TimelineSharedPostBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_timeline_share_post is invalid. Received: ", tag));
      }
      case 88: {
        if("layout/adapter_item_timeline_shared_event_0".equals(tag)) {
          return new TimelineSharedEventBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_timeline_shared_event is invalid. Received: ", tag));
      }
      case 89: {
        if("layout/adapter_item_timeline_shared_wiki_0".equals(tag)) {
          // adapter_item_timeline_shared_wiki (local id 89) is bound by ViewTimelineBinding. The
          // detail screen for a shared wiki, fragment_timeline_details_shared_wiki (143), uses
          // TimelineSharedWikiBinding in bindGroupThree instead.
          return new ViewTimelineBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_timeline_shared_wiki is invalid. Received: ", tag));
      }
      case 90: {
        if("layout/adapter_item_timeline_story_post_0".equals(tag)) {
          return new TimelineStoryPostBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_timeline_story_post is invalid. Received: ", tag));
      }
      case 91: {
        if("layout/adapter_item_widget_blog_article_0".equals(tag)) {
          return new BlogArticleItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_blog_article is invalid. Received: ", tag));
      }
      case 92: {
        if("layout/adapter_item_widget_bookmarking_0".equals(tag)) {
          return new BookmarkingWidgetBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_bookmarking is invalid. Received: ", tag));
      }
      case 93: {
        if("layout/adapter_item_widget_downloads_0".equals(tag)) {
          return new DownloadsWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_downloads is invalid. Received: ", tag));
      }
      case 94: {
        if("layout/adapter_item_widget_latest_files_0".equals(tag)) {
          return new LatestFilesWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_latest_files is invalid. Received: ", tag));
      }
      case 95: {
        if("layout/adapter_item_widget_latest_wikis_0".equals(tag)) {
          return new LatestWikisBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_latest_wikis is invalid. Received: ", tag));
      }
      case 96: {
        if("layout/adapter_item_widget_media_0".equals(tag)) {
          return new WidgetMediaItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_media is invalid. Received: ", tag));
      }
      case 97: {
        if("layout/adapter_item_widget_plugin_0".equals(tag)) {
          return new WebViewBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_plugin is invalid. Received: ", tag));
      }
      case 98: {
        if("layout/adapter_item_widget_poll_0".equals(tag)) {
          return new PollMessageBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_poll is invalid. Received: ", tag));
      }
      case 99: {
        if("layout/adapter_item_widget_recommended_blog_article_0".equals(tag)) {
          // The highest case of the second block is 99. Local id 100 still routes here because
          // (100 - 1) / 50 = 1, and with no case 100 it reaches the null return below.
          return new RecommendedBlogBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_recommended_blog_article is invalid. Received: ", tag));
      }
    }
    // Reached by every id in 51 to 100 without a case above and by any id outside that range.
    // getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Builds the binding for local ids 101 to 150, with the same tag rule as the other groups. For
   * example, fragment_home_notifications has local id 129, and (129 - 1) / 50 = 2 sends it here,
   * where case 129 returns a HomeNotificationsBindingImpl.
   */
  public static ViewDataBinding bindGroupThree(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 101: {
        if("layout/adapter_item_widget_single_file_0".equals(tag)) {
          return new FileItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_single_file is invalid. Received: ", tag));
      }
      case 102: {
        if("layout/adapter_item_widget_user_profile_0".equals(tag)) {
          // adapter_item_widget_user_profile is bound by ContactDetailBinding.
          // view_contact_details_field (163) uses the separate ContactDetailBinding2 in the fourth
          // block, so the two contact layouts do not share a class.
          return new ContactDetailBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_user_profile is invalid. Received: ", tag));
      }
      case 103: {
        if("layout/adapter_item_widget_wiki_article_0".equals(tag)) {
          return new WikiArticleItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_wiki_article is invalid. Received: ", tag));
      }
      case 104: {
        if("layout/bottom_sheet_app_lock_options_0".equals(tag)) {
          return new AppLockOptionsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_app_lock_options is invalid. Received: ", tag));
      }
      case 106: {
        if("layout/bottom_sheet_channel_contact_0".equals(tag)) {
          // The full package name resolves to the same
          // app.databinding.BottomSheetChannelContactBinding that is imported. Writing it out
          // changes nothing about which class is built.
          return new app.databinding.BottomSheetChannelContactBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_channel_contact is invalid. Received: ", tag));
      }
      case 107: {
        if("layout/bottom_sheet_edit_avatar_or_cover_layout_0".equals(tag)) {
          return new ChangeAvatarOrCoverBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_edit_avatar_or_cover_layout is invalid. Received: ", tag));
      }
      case 108: {
        if("layout/bottom_sheet_edit_comment_0".equals(tag)) {
          return new EditCommentBottomSheetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_edit_comment is invalid. Received: ", tag));
      }
      case 109: {
        if("layout/bottom_sheet_event_reply_0".equals(tag)) {
          return new EventReplyBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_event_reply is invalid. Received: ", tag));
      }
      case 110: {
        if("layout/bottom_sheet_likes_list_0".equals(tag)) {
          return new LikesListBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_likes_list is invalid. Received: ", tag));
      }
      case 112: {
        if("layout/bottom_sheet_timeline_item_0".equals(tag)) {
          return new BottomSheetTimelineItemBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_timeline_item is invalid. Received: ", tag));
      }
      case 113: {
        if("layout/burger_menu_item_view_content_0".equals(tag)) {
          // burger_menu_item_view_content is bound by BurgerMenuItemBinding.
          // BurgerMenuItemContentBinding is also imported but is not constructed in this case.
          return new BurgerMenuItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for burger_menu_item_view_content is invalid. Received: ", tag));
      }
      case 114: {
        if("layout/chat_box_view_0".equals(tag)) {
          return new MessageInputBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for chat_box_view is invalid. Received: ", tag));
      }
      case 115: {
        if("layout/create_single_channel_fragment_0".equals(tag)) {
          return new BaseContactsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for create_single_channel_fragment is invalid. Received: ", tag));
      }
      case 116: {
        if("layout/expandable_chat_image_buttons_layout_0".equals(tag)) {
          return new AttachmentMenuBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for expandable_chat_image_buttons_layout is invalid. Received: ", tag));
      }
      case 117: {
        if("layout/fragment_all_apps_0".equals(tag)) {
          // fragment_all_apps is bound by ActivityAllAppsBinding, while the row layout
          // adapter_item_all_apps (34) uses ExternalLinkBinding. The list screen and its rows are
          // built by unrelated binding classes.
          return new ActivityAllAppsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_all_apps is invalid. Received: ", tag));
      }
      case 118: {
        if("layout/fragment_comments_0".equals(tag)) {
          return new CommentsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_comments is invalid. Received: ", tag));
      }
      case 119: {
        if("layout/fragment_community_info_0".equals(tag)) {
          return new CommunityInfoBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_community_info is invalid. Received: ", tag));
      }
      case 120: {
        if("layout/fragment_contact_details_0".equals(tag)) {
          return new ContactDetailsFragmentBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_contact_details is invalid. Received: ", tag));
      }
      case 122: {
        if("layout/fragment_documents_app_0".equals(tag)) {
          return new DocumentsListBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_documents_app is invalid. Received: ", tag));
      }
      case 123: {
        if("layout/fragment_event_info_0".equals(tag)) {
          return new EventInfoBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_event_info is invalid. Received: ", tag));
      }
      case 124: {
        if("layout/fragment_global_search_0".equals(tag)) {
          return new SearchFragmentBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_global_search is invalid. Received: ", tag));
      }
      case 125: {
        if("layout/fragment_home_channels_0".equals(tag)) {
          return new ChannelListBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_channels is invalid. Received: ", tag));
      }
      case 126: {
        if("layout/fragment_home_contacts_0".equals(tag)) {
          return new ContactsFragmentBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_contacts is invalid. Received: ", tag));
      }
      case 127: {
        if("layout/fragment_home_feeds_0".equals(tag)) {
          return new HomeFeedTabsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_feeds is invalid. Received: ", tag));
      }
      case 128: {
        if("layout/fragment_home_news_0".equals(tag)) {
          return new NewsFragmentBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_news is invalid. Received: ", tag));
      }
      case 129: {
        if("layout/fragment_home_notifications_0".equals(tag)) {
          return new HomeNotificationsBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_notifications is invalid. Received: ", tag));
      }
      case 130: {
        if("layout/fragment_homepage_0".equals(tag)) {
          return new HomepageBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_homepage is invalid. Received: ", tag));
      }
      case 131: {
        if("layout/fragment_menu_navigations_0".equals(tag)) {
          return new MenuScreenBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_menu_navigations is invalid. Received: ", tag));
      }
      case 132: {
        if("layout/fragment_on_boarding_change_password_0".equals(tag)) {
          // ChangePasswordBindingImpl is built for fragment_on_boarding_change_password. The other
          // onboarding screens, 133 to 135, are built from non-Impl classes: DomainInputBinding,
          // OnboardingLoginBinding and OnboardingIntroBinding.
          return new ChangePasswordBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_on_boarding_change_password is invalid. Received: ", tag));
      }
      case 133: {
        if("layout/fragment_on_boarding_domain_input_0".equals(tag)) {
          return new DomainInputBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_on_boarding_domain_input is invalid. Received: ", tag));
      }
      case 134: {
        if("layout/fragment_on_boarding_login_0".equals(tag)) {
          return new OnboardingLoginBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_on_boarding_login is invalid. Received: ", tag));
      }
      case 135: {
        if("layout/fragment_on_boarding_welcome_0".equals(tag)) {
          return new OnboardingIntroBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_on_boarding_welcome is invalid. Received: ", tag));
      }
      case 136: {
        if("layout/fragment_password_0".equals(tag)) {
          // fragment_password is bound by PinInputBinding. The tag string carries the layout name,
          // so a binding class renamed to match the screen would still need this literal left as
          // "layout/fragment_password_0".
          return new PinInputBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_password is invalid. Received: ", tag));
      }
      case 137: {
        if("layout/fragment_search_0".equals(tag)) {
          return new SearchBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_search is invalid. Received: ", tag));
      }
      case 138: {
        if("layout/fragment_search_filter_0".equals(tag)) {
          return new SearchFiltersBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_search_filter is invalid. Received: ", tag));
      }
      case 139: {
        if("layout/fragment_security_0".equals(tag)) {
          return new SecuritySettingsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_security is invalid. Received: ", tag));
      }
      case 140: {
        if("layout/fragment_timeline_0".equals(tag)) {
          return new TimelineFragmentBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_timeline is invalid. Received: ", tag));
      }
      case 141: {
        if("layout/fragment_timeline_details_post_0".equals(tag)) {
          return new TimelinePostsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_timeline_details_post is invalid. Received: ", tag));
      }
      case 142: {
        if("layout/fragment_timeline_details_shared_post_0".equals(tag)) {
          return new ViewTimelineSharedPostBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_timeline_details_shared_post is invalid. Received: ", tag));
      }
      case 143: {
        if("layout/fragment_timeline_details_shared_wiki_0".equals(tag)) {
          return new TimelineSharedWikiBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_timeline_details_shared_wiki is invalid. Received: ", tag));
      }
      case 145: {
        if("layout/fragment_wiki_app_0".equals(tag)) {
          // fragment_wiki_app is bound by WikiArticlesBinding and fragment_wiki_details (146) by
          // WikiArticleBinding2. Local ids 144 and 146 on either side of 145 show that the cases
          // need not be contiguous.
          return new WikiArticlesBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_wiki_app is invalid. Received: ", tag));
      }
      case 146: {
        if("layout/fragment_wiki_details_0".equals(tag)) {
          return new WikiArticleBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_wiki_details is invalid. Received: ", tag));
      }
      case 147: {
        if("layout/item_community_0".equals(tag)) {
          return new CommunityItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_community is invalid. Received: ", tag));
      }
      case 148: {
        if("layout/item_contact_small_0".equals(tag)) {
          return new ItemContactBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_contact_small is invalid. Received: ", tag));
      }
      case 149: {
        if("layout/item_image_group_preview_0".equals(tag)) {
          return new MoreImagesBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_image_group_preview is invalid. Received: ", tag));
      }
      case 150: {
        if("layout/item_share_as_profile_picture_0".equals(tag)) {
          // Local id 150 is the highest this method handles, since (150 - 1) / 50 = 2 while 151
          // gives 3. A case for 151 or above added here would never be called.
          return new ShareAsProfilePictureBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_share_as_profile_picture is invalid. Received: ", tag));
      }
    }
    // Reached by any id in 101 to 150 without a case above and by any id outside that range.
    return null;
  }

  /**
   * Names the mappers the runtime should also consult for layouts not listed here. A fresh list
   * holding one new instance is built on every call, so callers may keep or change the list
   * without touching this mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below; adding another dependency just
    // grows the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base-adapters mapper is the only dependency. Layouts that LAYOUT_IDS doesn't
    // hold, for which this class returns null, are left to it and to any mapper the runtime
    // already knows.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns one inflated root view into its binding in three steps. It translates the R.layout id to
   * a local id, checks that the root carries a tag, and picks the block method by number. The
   * component argument is not read by any branch here. The outcome is one of: a binding, null for
   * a layout not in LAYOUT_IDS or an id with no case, a RuntimeException for an untagged root, or
   * an IllegalArgumentException for a tag that does not match.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no entry maps to 0. So 0
    // unambiguously means "not one of this mapper's layouts". For example, a layout id from a
    // library module reads as 0 and skips every step below.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Unknown layouts return null before the tag is read, so an untagged view of another module's
    // layout never triggers the "view must have a tag" exception from this class.
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by every case below. The same value is compared in the
      // group method, so the check and the construction see one consistent tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag can't be matched against any case, so this fails early for every
        // layout this mapper knows. Without this check, each case's equals would return false and
        // the error would read as an invalid tag instead.
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50
      int group = (localizedLayoutId - 1) / 50;
      // With the block formula above, 1 to 50 map to 0, 51 to 100 to 1, 101 to 150 to 2 and 151 to
      // 200 to 3. For example, local id 173 (view_message_date_header) gives 172 / 50 = 3 and is
      // handled by the inline switch. A block number with no case ends at the break and the null
      // return.
      switch(group) {
        case 0: {
          return bindGroupOne(view, localizedLayoutId, tag);
        }
        case 1: {
          return bindGroupTwo(view, localizedLayoutId, tag);
        }
        case 2: {
          return bindGroupThree(view, localizedLayoutId, tag);
        }
        // The fourth block is written inline rather than in a fourth method. The same tag rule
        // applies: the exact string builds the binding and any other tag throws.
        case 3: {
          switch(localizedLayoutId) {
            case 151: {
              // item_targets_bottom_sheet, local id 151, is the first id of this block: (151 - 1)
              // / 50 = 3. It is bound by AvatarContactItemBinding.
              if("layout/item_targets_bottom_sheet_0".equals(tag)) {
                return new AvatarContactItemBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_targets_bottom_sheet is invalid. Received: ", tag));
            }
            case 152: {
              if("layout/manage_group_channel_base_fragment_0".equals(tag)) {
                return new ContactsSelectionBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for manage_group_channel_base_fragment is invalid. Received: ", tag));
            }
            case 153: {
              if("layout/menu_screen_bottom_view_content_0".equals(tag)) {
                // menu_screen_bottom_view_content is bound by AppLogoBinding and
                // menu_screen_item_view_content (154) by MenuNavigationItemBinding. Both come from
                // the same menu screen but from unrelated classes.
                return new AppLogoBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for menu_screen_bottom_view_content is invalid. Received: ", tag));
            }
            case 154: {
              if("layout/menu_screen_item_view_content_0".equals(tag)) {
                return new MenuNavigationItemBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for menu_screen_item_view_content is invalid. Received: ", tag));
            }
            case 155: {
              if("layout/page_info_fragment_0".equals(tag)) {
                return new FragmentPageDetailsBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for page_info_fragment is invalid. Received: ", tag));
            }
            case 156: {
              if("layout/scroll_to_unread_message_view_0".equals(tag)) {
                return new UnreadCountItemBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for scroll_to_unread_message_view is invalid. Received: ", tag));
            }
            case 157: {
              if("layout/setting_screen_item_view_content_0".equals(tag)) {
                return new SettingsItemBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for setting_screen_item_view_content is invalid. Received: ", tag));
            }
            case 158: {
              if("layout/user_details_header_view_content_0".equals(tag)) {
                return new MenuScreenContactBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for user_details_header_view_content is invalid. Received: ", tag));
            }
            case 159: {
              if("layout/view_apps_group_separator_0".equals(tag)) {
                // view_apps_group_separator is bound by ViewStoryConfirmedLabelBinding. As
                // everywhere in this mapper, only the case number and the tag string link the
                // layout to the class.
                return new ViewStoryConfirmedLabelBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_apps_group_separator is invalid. Received: ", tag));
            }
            case 160: {
              if("layout/view_attachment_preview_doc_0".equals(tag)) {
                // Written with its full package name, as in case 54. The class is therefore not
                // listed among the imports, and a package move needs this line changed.
                return new app.databinding.AttachmentPreviewDocBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_attachment_preview_doc is invalid. Received: ", tag));
            }
            case 161: {
              if("layout/view_attachment_preview_image_0".equals(tag)) {
                return new ImagePreviewBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_attachment_preview_image is invalid. Received: ", tag));
            }
            case 162: {
              if("layout/view_avatar_0".equals(tag)) {
                return new AvatarViewBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_avatar is invalid. Received: ", tag));
            }
            case 163: {
              if("layout/view_contact_details_field_0".equals(tag)) {
                return new ContactDetailBinding2(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_contact_details_field is invalid. Received: ", tag));
            }
            case 164: {
              if("layout/view_custom_expandable_image_button_0".equals(tag)) {
                // This class takes an array of roots, so the single view is wrapped in a
                // one-element array. The View[] overload below builds the same class from the
                // array it is given. The one-view and many-view paths therefore share one
                // constructor, and a root list of length 1 behaves exactly like this call.
                return new ComposerAttachmentBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_custom_expandable_image_button is invalid. Received: ", tag));
            }
            case 165: {
              if("layout/view_custom_input_box_0".equals(tag)) {
                return new CustomInputBoxBindingImpl(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_custom_input_box is invalid. Received: ", tag));
            }
            case 166: {
              if("layout/view_disabled_commenting_message_0".equals(tag)) {
                return new ConstraintTextBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_disabled_commenting_message is invalid. Received: ", tag));
            }
            case 167: {
              if("layout/view_divider_0".equals(tag)) {
                // view_divider is bound by EmptyStateBinding. A change to EmptyStateBinding's
                // constructor reaches this divider layout, not only empty-state screens.
                return new EmptyStateBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_divider is invalid. Received: ", tag));
            }
            case 168: {
              if("layout/view_gray_list_separator_0".equals(tag)) {
                return new GrayListSeparatorBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_gray_list_separator is invalid. Received: ", tag));
            }
            case 169: {
              if("layout/view_image_group_0".equals(tag)) {
                return new ItemImageGroupPreviewBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_image_group is invalid. Received: ", tag));
            }
            case 171: {
              if("layout/view_item_channel_files_image_0".equals(tag)) {
                return new ImageGalleryBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_item_channel_files_image is invalid. Received: ", tag));
            }
            case 173: {
              if("layout/view_message_date_header_0".equals(tag)) {
                // view_message_date_header is another array-taking binding, with local id 173
                // routed here by 172 / 50 = 3. Its single root is wrapped just as in case 164.
                return new TextItemBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_message_date_header is invalid. Received: ", tag));
            }
            case 174: {
              if("layout/view_new_colleagues_0".equals(tag)) {
                return new NewColleaguesBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_new_colleagues is invalid. Received: ", tag));
            }
            case 175: {
              if("layout/view_row_image_group_0".equals(tag)) {
                return new RelativeLayoutBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_row_image_group is invalid. Received: ", tag));
            }
            case 176: {
              if("layout/view_scroll_to_bottom_0".equals(tag)) {
                return new ScrollToBottomBinding2(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_scroll_to_bottom is invalid. Received: ", tag));
            }
            case 177: {
              if("layout/view_search_filters_group_separator_0".equals(tag)) {
                return new FilterBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_search_filters_group_separator is invalid. Received: ", tag));
            }
            case 178: {
              if("layout/view_search_toolbar_0".equals(tag)) {
                // Cases 178 to 183 and 185 all wrap the view in a one-element array. They are
                // exactly the ids that, together with 164 and 173, the View[] overload handles, so
                // the two switches must list the same array-taking classes.
                return new SearchToolbarBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_search_toolbar is invalid. Received: ", tag));
            }
            case 179: {
              if("layout/view_share_to_network_0".equals(tag)) {
                return new ViewShareToNetworkBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_share_to_network is invalid. Received: ", tag));
            }
            case 180: {
              if("layout/view_story_confirmed_0".equals(tag)) {
                return new ImageTextBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_story_confirmed is invalid. Received: ", tag));
            }
            case 181: {
              if("layout/view_story_confirmed_dark_0".equals(tag)) {
                return new ItemImageTextBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_story_confirmed_dark is invalid. Received: ", tag));
            }
            case 182: {
              if("layout/view_story_header_0".equals(tag)) {
                return new TimelineHeaderBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_story_header is invalid. Received: ", tag));
            }
            case 183: {
              if("layout/view_story_to_be_confirmed_0".equals(tag)) {
                return new StoryToBeConfirmedBinding2(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_story_to_be_confirmed is invalid. Received: ", tag));
            }
            case 185: {
              if("layout/view_timeline_header_0".equals(tag)) {
                // view_timeline_header is bound by TimelineItemBinding and view_timeline_post
                // (186) by TimelineItemBinding2. The shared post (191) uses TimelineItemBinding4,
                // so four similarly named classes each belong to one layout.
                return new TimelineItemBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_header is invalid. Received: ", tag));
            }
            case 186: {
              if("layout/view_timeline_post_0".equals(tag)) {
                return new TimelineItemBinding2(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_post is invalid. Received: ", tag));
            }
            case 187: {
              if("layout/view_timeline_removed_by_admin_0".equals(tag)) {
                return new TextDetailBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_removed_by_admin is invalid. Received: ", tag));
            }
            case 188: {
              if("layout/view_timeline_reported_under_review_0".equals(tag)) {
                return new TimelineReportedUnderReviewBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_reported_under_review is invalid. Received: ", tag));
            }
            case 189: {
              if("layout/view_timeline_shared_event_0".equals(tag)) {
                return new TimelineEventBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_shared_event is invalid. Received: ", tag));
            }
            case 190: {
              if("layout/view_timeline_shared_page_0".equals(tag)) {
                return new TimelinePageBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_shared_page is invalid. Received: ", tag));
            }
            case 191: {
              if("layout/view_timeline_shared_post_0".equals(tag)) {
                // view_timeline_shared_post is bound by TimelineItemBinding4. The adapter row for
                // a shared post, adapter_item_timeline_share_post (87), uses
                // TimelineSharedPostBinding2 in bindGroupTwo instead.
                return new TimelineItemBinding4(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_shared_post is invalid. Received: ", tag));
            }
            case 192: {
              if("layout/view_timeline_shared_wiki_0".equals(tag)) {
                return new TimelineWikiItemBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_shared_wiki is invalid. Received: ", tag));
            }
            case 193: {
              if("layout/view_timeline_social_components_0".equals(tag)) {
                return new SocialComponentBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_social_components is invalid. Received: ", tag));
            }
            case 194: {
              if("layout/view_timeline_sticky_header_0".equals(tag)) {
                return new StickyMarkAsReadBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_sticky_header is invalid. Received: ", tag));
            }
            case 195: {
              if("layout/view_timeline_story_post_0".equals(tag)) {
                return new StoryDetailBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_story_post is invalid. Received: ", tag));
            }
            case 196: {
              if("layout/wiki_article_item_view_0".equals(tag)) {
                return new WikiArticleItemViewBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for wiki_article_item_view is invalid. Received: ", tag));
            }
            case 197: {
              if("layout/timeline_details_0".equals(tag)) {
                // timeline_details and view_timeline_details_content (197, 198) both build Impl
                // classes. They sit outside the name order of LAYOUT_IDS but inside this block
                // because (198 - 1) / 50 = 3.
                return new TimelineDetailsBindingImpl(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for timeline_details is invalid. Received: ", tag));
            }
            case 198: {
              if("layout/view_timeline_details_content_0".equals(tag)) {
                return new TimelineDetailsContentBindingImpl(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_details_content is invalid. Received: ", tag));
            }
            case 199: {
              if("layout/item_app_0".equals(tag)) {
                // item_app is local id 199, the highest the table holds: (199 - 1) / 50 = 3.
                return new ItemAppBindingImpl(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_app is invalid. Received: ", tag));
            }
          }
          // Any id from 151 to 200 without a case above leaves the inner switch here and falls
          // through to the null return below.
          break;
        }
      }
    }
    // The single exit for "no binding": an unknown layout, an unmatched block, or an id with no
    // case. None of these throws, so the caller can treat null as "ask another mapper".
    return null;
  }

  /**
   * Used when a layout inflates to more than one root view. Only ids 164, 173, 178 to 183 and 185
   * have a case here; every other id returns null even when the single-view overload would bind
   * it. Apart from the empty-array check and reading the tag from the first view, it follows the
   * same steps as the single-view method.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] is read, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view method applies, so an unknown layout
    // returns null without any view's tag being read.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The remaining roots are handed to the binding
      // constructor as given, so their tags do not affect which case is taken.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch is on the local id directly, without the block split. None of the ids that
      // take an array fall outside the fourth block, but an array-taking layout numbered lower
      // would still work here.
      switch(localizedLayoutId) {
        case 164: {
          if("layout/view_custom_expandable_image_button_0".equals(tag)) {
            // The whole array is passed on, not just the tagged first view. For a two-root layout,
            // for example, the binding receives both roots in inflation order.
            return new ComposerAttachmentBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_custom_expandable_image_button is invalid. Received: ", tag));
        }
        case 173: {
          if("layout/view_message_date_header_0".equals(tag)) {
            return new TextItemBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_message_date_header is invalid. Received: ", tag));
        }
        case 178: {
          if("layout/view_search_toolbar_0".equals(tag)) {
            return new SearchToolbarBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_search_toolbar is invalid. Received: ", tag));
        }
        case 179: {
          if("layout/view_share_to_network_0".equals(tag)) {
            return new ViewShareToNetworkBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_share_to_network is invalid. Received: ", tag));
        }
        case 180: {
          if("layout/view_story_confirmed_0".equals(tag)) {
            return new ImageTextBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_story_confirmed is invalid. Received: ", tag));
        }
        case 181: {
          if("layout/view_story_confirmed_dark_0".equals(tag)) {
            return new ItemImageTextBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_story_confirmed_dark is invalid. Received: ", tag));
        }
        case 182: {
          if("layout/view_story_header_0".equals(tag)) {
            return new TimelineHeaderBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_story_header is invalid. Received: ", tag));
        }
        case 183: {
          if("layout/view_story_to_be_confirmed_0".equals(tag)) {
            return new StoryToBeConfirmedBinding2(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_story_to_be_confirmed is invalid. Received: ", tag));
        }
        case 185: {
          if("layout/view_timeline_header_0".equals(tag)) {
            return new TimelineItemBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_header is invalid. Received: ", tag));
        }
      }
    }
    // Reached for an unknown layout id, an id without an array case, or a known id whose case is
    // absent from this switch.
    return null;
  }

  /**
   * The layout id for a root tag "layout/<name>_0", as DataBindingUtil.bind(View) asks for it; 0
   * for a tag this mapper does not know.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a HashMap lookup is never done with a
    // null key and the lookup class is not loaded for it.
    if(tag == null) {
      return 0;
    }
    // Reading sKeys is the first access to InnerLayoutIdLookup, so its static block runs only
    // then, once, under the JVM's class-initialization lock. Apps that never bind by tag never
    // build this map.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent tag gives a null Integer, which is turned into 0 here rather than unboxed, since
    // unboxing null would throw NullPointerException. The result is the R.layout id, not the local
    // number, so a caller passes it straight to getDataBinder, where LAYOUT_IDS translates it.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The BR names of the app's binding variables are not in the sources (no BR class stands in
   * the project), so no id is known here and null answers, as the lookup does for an unknown id.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /** The root tag of each layout above, mapped to its layout id. */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per tag, keyed by the exact root tag string that the cases compare against.
     * The values are R.layout ids, which makes this map the reverse of the tag checks in the
     * switches. It is package-visible and static, filled once when the enclosing holder class
     * initializes, and only read afterwards.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // A full round trip works like this. Tag "layout/view_avatar_0" maps here to
      // R.layout.view_avatar. LAYOUT_IDS turns that into local id 162, (162 - 1) / 50 = 3 selects
      // the inline block, and case 162 checks the same tag and builds AvatarViewBinding. A tag
      // string changed in one place but not the other breaks this loop.
      sKeys.put("layout/about_screen_item_view_content_0", R.layout.about_screen_item_view_content);
      sKeys.put("layout/about_screen_item_view_switch_0", R.layout.about_screen_item_view_switch);
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_biometric_blocked_0", R.layout.activity_biometric_blocked);
      sKeys.put("layout/activity_channel_0", R.layout.activity_channel);
      sKeys.put("layout/activity_channel_attachments_0", R.layout.activity_channel_attachments);
      sKeys.put("layout/activity_channel_details_0", R.layout.activity_channel_details);
      sKeys.put("layout/activity_channel_group_details_0", R.layout.activity_channel_group_details);
      sKeys.put("layout/activity_communities_list_0", R.layout.activity_communities_list);
      sKeys.put("layout/activity_community_details_0", R.layout.activity_community_details);
      sKeys.put("layout/activity_contact_details_0", R.layout.activity_contact_details);
      sKeys.put("layout/activity_create_timeline_item_0", R.layout.activity_create_timeline_item);
      sKeys.put("layout/activity_document_app_0", R.layout.activity_document_app);
      sKeys.put("layout/activity_enforce_app_update_0", R.layout.activity_enforce_app_update);
      sKeys.put("layout/activity_event_details_0", R.layout.activity_event_details);
      sKeys.put("layout/activity_feedback_culture_cards_0", R.layout.activity_feedback_culture_cards);
      sKeys.put("layout/activity_file_details_0", R.layout.activity_file_details);
      sKeys.put("layout/activity_global_search_0", R.layout.activity_global_search);
      sKeys.put("layout/activity_group_name_0", R.layout.activity_group_name);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_language_0", R.layout.activity_language);
      sKeys.put("layout/activity_page_subscription_0", R.layout.activity_page_subscription);
      sKeys.put("layout/activity_page_subscription_detail_0", R.layout.activity_page_subscription_detail);
      sKeys.put("layout/activity_photo_detail_0", R.layout.activity_photo_detail);
      sKeys.put("layout/activity_report_item_0", R.layout.activity_report_item);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_security_0", R.layout.activity_security);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_share_receiver_0", R.layout.activity_share_receiver);
      sKeys.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      sKeys.put("layout/activity_web_login_0", R.layout.activity_web_login);
      // Tag keys follow the same name order as LAYOUT_IDS, but the two tables are matched by
      // R.layout id, not by position. Reordering lines in either table changes nothing.
      sKeys.put("layout/adapter_bookmark_widget_item_view_0", R.layout.adapter_bookmark_widget_item_view);
      sKeys.put("layout/adapter_contact_phone_number_item_view_0", R.layout.adapter_contact_phone_number_item_view);
      sKeys.put("layout/adapter_item_all_apps_0", R.layout.adapter_item_all_apps);
      sKeys.put("layout/adapter_item_attachment_preview_0", R.layout.adapter_item_attachment_preview);
      sKeys.put("layout/adapter_item_auth_provider_0", R.layout.adapter_item_auth_provider);
      sKeys.put("layout/adapter_item_channel_member_0", R.layout.adapter_item_channel_member);
      sKeys.put("layout/adapter_item_comment_0", R.layout.adapter_item_comment);
      sKeys.put("layout/adapter_item_comment_attachment_doc_0", R.layout.adapter_item_comment_attachment_doc);
      sKeys.put("layout/adapter_item_comment_attachment_image_0", R.layout.adapter_item_comment_attachment_image);
      sKeys.put("layout/adapter_item_contact_0", R.layout.adapter_item_contact);
      sKeys.put("layout/adapter_item_documents_app_file_0", R.layout.adapter_item_documents_app_file);
      sKeys.put("layout/adapter_item_downloads_0", R.layout.adapter_item_downloads);
      sKeys.put("layout/adapter_item_feedback_card_0", R.layout.adapter_item_feedback_card);
      sKeys.put("layout/adapter_item_file_upload_0", R.layout.adapter_item_file_upload);
      sKeys.put("layout/adapter_item_global_search_article_0", R.layout.adapter_item_global_search_article);
      sKeys.put("layout/adapter_item_global_search_event_0", R.layout.adapter_item_global_search_event);
      sKeys.put("layout/adapter_item_global_search_file_0", R.layout.adapter_item_global_search_file);
      sKeys.put("layout/adapter_item_global_search_footer_0", R.layout.adapter_item_global_search_footer);
      sKeys.put("layout/adapter_item_global_search_header_0", R.layout.adapter_item_global_search_header);
      sKeys.put("layout/adapter_item_global_search_sender_0", R.layout.adapter_item_global_search_sender);
      sKeys.put("layout/adapter_item_global_search_timeline_post_0", R.layout.adapter_item_global_search_timeline_post);
      sKeys.put("layout/adapter_item_homepage_widget_0", R.layout.adapter_item_homepage_widget);
      sKeys.put("layout/adapter_item_homepage_widget_button_0", R.layout.adapter_item_homepage_widget_button);
      sKeys.put("layout/adapter_item_homepage_widget_callout_0", R.layout.adapter_item_homepage_widget_callout);
      sKeys.put("layout/adapter_item_homepage_widget_divider_0", R.layout.adapter_item_homepage_widget_divider);
      sKeys.put("layout/adapter_item_homepage_widget_headline_0", R.layout.adapter_item_homepage_widget_headline);
      sKeys.put("layout/adapter_item_homepage_widget_image_0", R.layout.adapter_item_homepage_widget_image);
      sKeys.put("layout/adapter_item_homepage_widget_latest_blog_0", R.layout.adapter_item_homepage_widget_latest_blog);
      sKeys.put("layout/adapter_item_homepage_widget_place_holder_0", R.layout.adapter_item_homepage_widget_place_holder);
      sKeys.put("layout/adapter_item_homepage_widget_teaser_0", R.layout.adapter_item_homepage_widget_teaser);
      sKeys.put("layout/adapter_item_homepage_widget_teaser_slide_0", R.layout.adapter_item_homepage_widget_teaser_slide);
      sKeys.put("layout/adapter_item_homepage_widget_text_0", R.layout.adapter_item_homepage_widget_text);
      sKeys.put("layout/adapter_item_homepage_widget_video_0", R.layout.adapter_item_homepage_widget_video);
      sKeys.put("layout/adapter_item_image_upload_0", R.layout.adapter_item_image_upload);
      sKeys.put("layout/adapter_item_language_0", R.layout.adapter_item_language);
      sKeys.put("layout/adapter_item_latest_files_0", R.layout.adapter_item_latest_files);
      sKeys.put("layout/adapter_item_latest_wiki_articles_0", R.layout.adapter_item_latest_wiki_articles);
      sKeys.put("layout/adapter_item_link_preview_0", R.layout.adapter_item_link_preview);
      sKeys.put("layout/adapter_item_new_colleague_0", R.layout.adapter_item_new_colleague);
      sKeys.put("layout/adapter_item_news_0", R.layout.adapter_item_news);
      sKeys.put("layout/adapter_item_news_content_0", R.layout.adapter_item_news_content);
      sKeys.put("layout/adapter_item_notification_0", R.layout.adapter_item_notification);
      sKeys.put("layout/adapter_item_page_0", R.layout.adapter_item_page);
      sKeys.put("layout/adapter_item_photo_details_0", R.layout.adapter_item_photo_details);
      sKeys.put("layout/adapter_item_poll_answer_0", R.layout.adapter_item_poll_answer);
      sKeys.put("layout/adapter_item_search_filter_0", R.layout.adapter_item_search_filter);
      sKeys.put("layout/adapter_item_search_result_0", R.layout.adapter_item_search_result);
      sKeys.put("layout/adapter_item_selectable_contact_0", R.layout.adapter_item_selectable_contact);
      sKeys.put("layout/adapter_item_selected_contact_0", R.layout.adapter_item_selected_contact);
      sKeys.put("layout/adapter_item_selected_search_filters_0", R.layout.adapter_item_selected_search_filters);
      sKeys.put("layout/adapter_item_shared_page_community_0", R.layout.adapter_item_shared_page_community);
      sKeys.put("layout/adapter_item_survey_0", R.layout.adapter_item_survey);
      sKeys.put("layout/adapter_item_timeline_0", R.layout.adapter_item_timeline);
      sKeys.put("layout/adapter_item_timeline_create_item_0", R.layout.adapter_item_timeline_create_item);
      sKeys.put("layout/adapter_item_timeline_share_blog_0", R.layout.adapter_item_timeline_share_blog);
      sKeys.put("layout/adapter_item_timeline_share_post_0", R.layout.adapter_item_timeline_share_post);
      sKeys.put("layout/adapter_item_timeline_shared_event_0", R.layout.adapter_item_timeline_shared_event);
      sKeys.put("layout/adapter_item_timeline_shared_wiki_0", R.layout.adapter_item_timeline_shared_wiki);
      sKeys.put("layout/adapter_item_timeline_story_post_0", R.layout.adapter_item_timeline_story_post);
      sKeys.put("layout/adapter_item_widget_blog_article_0", R.layout.adapter_item_widget_blog_article);
      sKeys.put("layout/adapter_item_widget_bookmarking_0", R.layout.adapter_item_widget_bookmarking);
      sKeys.put("layout/adapter_item_widget_downloads_0", R.layout.adapter_item_widget_downloads);
      sKeys.put("layout/adapter_item_widget_latest_files_0", R.layout.adapter_item_widget_latest_files);
      sKeys.put("layout/adapter_item_widget_latest_wikis_0", R.layout.adapter_item_widget_latest_wikis);
      sKeys.put("layout/adapter_item_widget_media_0", R.layout.adapter_item_widget_media);
      sKeys.put("layout/adapter_item_widget_plugin_0", R.layout.adapter_item_widget_plugin);
      sKeys.put("layout/adapter_item_widget_poll_0", R.layout.adapter_item_widget_poll);
      sKeys.put("layout/adapter_item_widget_recommended_blog_article_0", R.layout.adapter_item_widget_recommended_blog_article);
      sKeys.put("layout/adapter_item_widget_rte_0", R.layout.adapter_item_widget_rte);
      sKeys.put("layout/adapter_item_widget_single_file_0", R.layout.adapter_item_widget_single_file);
      sKeys.put("layout/adapter_item_widget_user_profile_0", R.layout.adapter_item_widget_user_profile);
      sKeys.put("layout/adapter_item_widget_wiki_article_0", R.layout.adapter_item_widget_wiki_article);
      sKeys.put("layout/bottom_sheet_app_lock_options_0", R.layout.bottom_sheet_app_lock_options);
      sKeys.put("layout/bottom_sheet_call_contact_0", R.layout.bottom_sheet_call_contact);
      sKeys.put("layout/bottom_sheet_channel_contact_0", R.layout.bottom_sheet_channel_contact);
      sKeys.put("layout/bottom_sheet_edit_avatar_or_cover_layout_0", R.layout.bottom_sheet_edit_avatar_or_cover_layout);
      sKeys.put("layout/bottom_sheet_edit_comment_0", R.layout.bottom_sheet_edit_comment);
      sKeys.put("layout/bottom_sheet_event_reply_0", R.layout.bottom_sheet_event_reply);
      sKeys.put("layout/bottom_sheet_likes_list_0", R.layout.bottom_sheet_likes_list);
      sKeys.put("layout/bottom_sheet_target_post_list_0", R.layout.bottom_sheet_target_post_list);
      sKeys.put("layout/bottom_sheet_timeline_item_0", R.layout.bottom_sheet_timeline_item);
      sKeys.put("layout/burger_menu_item_view_content_0", R.layout.burger_menu_item_view_content);
      sKeys.put("layout/chat_box_view_0", R.layout.chat_box_view);
      sKeys.put("layout/create_single_channel_fragment_0", R.layout.create_single_channel_fragment);
      sKeys.put("layout/expandable_chat_image_buttons_layout_0", R.layout.expandable_chat_image_buttons_layout);
      sKeys.put("layout/fragment_all_apps_0", R.layout.fragment_all_apps);
      sKeys.put("layout/fragment_comments_0", R.layout.fragment_comments);
      sKeys.put("layout/fragment_community_info_0", R.layout.fragment_community_info);
      sKeys.put("layout/fragment_contact_details_0", R.layout.fragment_contact_details);
      sKeys.put("layout/fragment_content_app_0", R.layout.fragment_content_app);
      sKeys.put("layout/fragment_documents_app_0", R.layout.fragment_documents_app);
      sKeys.put("layout/fragment_event_info_0", R.layout.fragment_event_info);
      sKeys.put("layout/fragment_global_search_0", R.layout.fragment_global_search);
      sKeys.put("layout/fragment_home_channels_0", R.layout.fragment_home_channels);
      sKeys.put("layout/fragment_home_contacts_0", R.layout.fragment_home_contacts);
      sKeys.put("layout/fragment_home_feeds_0", R.layout.fragment_home_feeds);
      sKeys.put("layout/fragment_home_news_0", R.layout.fragment_home_news);
      sKeys.put("layout/fragment_home_notifications_0", R.layout.fragment_home_notifications);
      sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      sKeys.put("layout/fragment_menu_navigations_0", R.layout.fragment_menu_navigations);
      sKeys.put("layout/fragment_on_boarding_change_password_0", R.layout.fragment_on_boarding_change_password);
      sKeys.put("layout/fragment_on_boarding_domain_input_0", R.layout.fragment_on_boarding_domain_input);
      sKeys.put("layout/fragment_on_boarding_login_0", R.layout.fragment_on_boarding_login);
      sKeys.put("layout/fragment_on_boarding_welcome_0", R.layout.fragment_on_boarding_welcome);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_filter_0", R.layout.fragment_search_filter);
      sKeys.put("layout/fragment_security_0", R.layout.fragment_security);
      sKeys.put("layout/fragment_timeline_0", R.layout.fragment_timeline);
      sKeys.put("layout/fragment_timeline_details_post_0", R.layout.fragment_timeline_details_post);
      sKeys.put("layout/fragment_timeline_details_shared_post_0", R.layout.fragment_timeline_details_shared_post);
      sKeys.put("layout/fragment_timeline_details_shared_wiki_0", R.layout.fragment_timeline_details_shared_wiki);
      sKeys.put("layout/fragment_timeline_details_story_post_0", R.layout.fragment_timeline_details_story_post);
      sKeys.put("layout/fragment_wiki_app_0", R.layout.fragment_wiki_app);
      sKeys.put("layout/fragment_wiki_details_0", R.layout.fragment_wiki_details);
      sKeys.put("layout/item_community_0", R.layout.item_community);
      sKeys.put("layout/item_contact_small_0", R.layout.item_contact_small);
      sKeys.put("layout/item_image_group_preview_0", R.layout.item_image_group_preview);
      sKeys.put("layout/item_share_as_profile_picture_0", R.layout.item_share_as_profile_picture);
      sKeys.put("layout/item_targets_bottom_sheet_0", R.layout.item_targets_bottom_sheet);
      sKeys.put("layout/manage_group_channel_base_fragment_0", R.layout.manage_group_channel_base_fragment);
      sKeys.put("layout/menu_screen_bottom_view_content_0", R.layout.menu_screen_bottom_view_content);
      sKeys.put("layout/menu_screen_item_view_content_0", R.layout.menu_screen_item_view_content);
      sKeys.put("layout/page_info_fragment_0", R.layout.page_info_fragment);
      sKeys.put("layout/scroll_to_unread_message_view_0", R.layout.scroll_to_unread_message_view);
      sKeys.put("layout/setting_screen_item_view_content_0", R.layout.setting_screen_item_view_content);
      sKeys.put("layout/user_details_header_view_content_0", R.layout.user_details_header_view_content);
      sKeys.put("layout/view_apps_group_separator_0", R.layout.view_apps_group_separator);
      sKeys.put("layout/view_attachment_preview_doc_0", R.layout.view_attachment_preview_doc);
      sKeys.put("layout/view_attachment_preview_image_0", R.layout.view_attachment_preview_image);
      sKeys.put("layout/view_avatar_0", R.layout.view_avatar);
      sKeys.put("layout/view_contact_details_field_0", R.layout.view_contact_details_field);
      sKeys.put("layout/view_custom_expandable_image_button_0", R.layout.view_custom_expandable_image_button);
      sKeys.put("layout/view_custom_input_box_0", R.layout.view_custom_input_box);
      sKeys.put("layout/view_disabled_commenting_message_0", R.layout.view_disabled_commenting_message);
      sKeys.put("layout/view_divider_0", R.layout.view_divider);
      sKeys.put("layout/view_gray_list_separator_0", R.layout.view_gray_list_separator);
      sKeys.put("layout/view_image_group_0", R.layout.view_image_group);
      sKeys.put("layout/view_item_channel_files_document_0", R.layout.view_item_channel_files_document);
      sKeys.put("layout/view_item_channel_files_image_0", R.layout.view_item_channel_files_image);
      sKeys.put("layout/view_link_preview_0", R.layout.view_link_preview);
      sKeys.put("layout/view_message_date_header_0", R.layout.view_message_date_header);
      sKeys.put("layout/view_new_colleagues_0", R.layout.view_new_colleagues);
      sKeys.put("layout/view_row_image_group_0", R.layout.view_row_image_group);
      sKeys.put("layout/view_scroll_to_bottom_0", R.layout.view_scroll_to_bottom);
      sKeys.put("layout/view_search_filters_group_separator_0", R.layout.view_search_filters_group_separator);
      sKeys.put("layout/view_search_toolbar_0", R.layout.view_search_toolbar);
      sKeys.put("layout/view_share_to_network_0", R.layout.view_share_to_network);
      sKeys.put("layout/view_story_confirmed_0", R.layout.view_story_confirmed);
      sKeys.put("layout/view_story_confirmed_dark_0", R.layout.view_story_confirmed_dark);
      sKeys.put("layout/view_story_header_0", R.layout.view_story_header);
      sKeys.put("layout/view_story_to_be_confirmed_0", R.layout.view_story_to_be_confirmed);
      sKeys.put("layout/view_tag_0", R.layout.view_tag);
      sKeys.put("layout/view_timeline_header_0", R.layout.view_timeline_header);
      sKeys.put("layout/view_timeline_post_0", R.layout.view_timeline_post);
      sKeys.put("layout/view_timeline_removed_by_admin_0", R.layout.view_timeline_removed_by_admin);
      sKeys.put("layout/view_timeline_reported_under_review_0", R.layout.view_timeline_reported_under_review);
      sKeys.put("layout/view_timeline_shared_event_0", R.layout.view_timeline_shared_event);
      sKeys.put("layout/view_timeline_shared_page_0", R.layout.view_timeline_shared_page);
      sKeys.put("layout/view_timeline_shared_post_0", R.layout.view_timeline_shared_post);
      sKeys.put("layout/view_timeline_shared_wiki_0", R.layout.view_timeline_shared_wiki);
      sKeys.put("layout/view_timeline_social_components_0", R.layout.view_timeline_social_components);
      sKeys.put("layout/view_timeline_sticky_header_0", R.layout.view_timeline_sticky_header);
      sKeys.put("layout/view_timeline_story_post_0", R.layout.view_timeline_story_post);
      sKeys.put("layout/wiki_article_item_view_0", R.layout.wiki_article_item_view);
      sKeys.put("layout/timeline_details_0", R.layout.timeline_details);
      sKeys.put("layout/view_timeline_details_content_0", R.layout.view_timeline_details_content);
      // The last tag added, for item_app. Its value R.layout.item_app is the key that LAYOUT_IDS
      // maps to 199, so getLayoutId for this tag leads to case 199 in getDataBinder.
      sKeys.put("layout/item_app_0", R.layout.item_app);
    }
  }
}
