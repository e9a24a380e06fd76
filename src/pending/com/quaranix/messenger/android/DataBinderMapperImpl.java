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

import app.databinding.AboutScreenItemBinding2;
import app.databinding.AboutScreenSwitchItemBinding;
import app.databinding.AboutScreenBinding;
import app.databinding.AuthenticationBinding;
import app.databinding.ActivityChannelBinding;
import app.databinding.ChannelAttachmentsBinding2;
import app.databinding.ChannelDetailsActivityBinding;
import app.databinding.ChannelDetailsBinding;
import app.databinding.ActivityCommunitiesListBinding;
import app.databinding.ActivityCommunityDetailsBinding;
import app.databinding.ActivityContactDetailsBinding;
import app.databinding.ActivityCreateTimelineItemBinding2;
import app.databinding.DocumentsAppBarBinding;
import app.databinding.ButtonEnforceAppUpdateBinding;
import app.databinding.EventDetailBinding;
import app.databinding.FeedbackCultureCardsBinding2;
import databinding.FileDetailsBinding;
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
import databinding.ContactPhoneNumberItemBinding;
import app.databinding.ExternalLinkBinding;
import app.databinding.AttachmentPreviewBinding;
import app.databinding.ButtonTextBinding;
import app.databinding.ChannelMemberItemBinding;
import app.databinding.CommentItemBinding;
import app.databinding.AttachmentDocsBinding;
import app.databinding.AttachmentWithPreviewBinding;
import databinding.AdapterItemContactBinding;
import app.databinding.FileItemBinding2;
import app.databinding.ViewAttachmentDocsBinding;
import app.databinding.FeedbackCultureCardBinding;
import databinding.FileUploadItemBinding;
import databinding.GlobalSearchArticleBinding;
import databinding.GlobalSearchEventBinding;
import app.databinding.GlobalSearchFileBinding;
import databinding.GlobalSearchFooterBinding;
import app.databinding.GlobalSearchHeaderBinding;
import app.databinding.SenderHeaderBinding;
import app.databinding.GlobalSearchTimelinePostBinding;
import app.databinding.WidgetItemBinding;
import databinding.HomepageWidgetButtonBinding;
import databinding.HomepageWidgetCalloutItemBinding;
import databinding.HomepageWidgetDividerItemBinding;
import databinding.HomepageWidgetHeadlineItemBinding;
import databinding.HomepageWidgetImageBinding;
import databinding.HomepageWidgetLatestBlogBinding;
import app.databinding.SingleTextBinding;
import app.databinding.TeaserWidgetBinding;
import app.databinding.TeaserSlideBinding;
import app.databinding.TextWidgetBinding;
import app.databinding.VideoWidgetBinding;
import app.databinding.ImageUploadBinding2;
import app.databinding.LanguageItemBinding;
import databinding.LatestFilesItemBinding;
import app.databinding.LatestWikiArticleBinding;
import app.databinding.TimelineDetailLinkPreviewBinding;
import app.databinding.NewColleagueBinding;
import databinding.NewsItemBinding;
import databinding.NewsContentItemBinding;
import app.databinding.NotificationBinding;
import app.databinding.PageItemBinding2;
import app.databinding.PhotoViewBinding;
import app.databinding.PollAnswerBinding;
import app.databinding.SearchFilterItemBinding;
import app.databinding.SearchResultBinding2;
import databinding.SelectableContactBinding;
import databinding.SelectedContactBinding;
import databinding.SelectedSearchFiltersBinding;
import app.databinding.SharedPageCommunityItemBinding;
import app.databinding.TimelinePostBinding;
import app.databinding.TimelineItemBinding3;
import app.databinding.MessageAttachmentBinding;
import app.databinding.BlogTimelineBinding;
import app.databinding.TimelineSharedPostBinding2;
import app.databinding.TimelineSharedEventBinding2;
import app.databinding.ViewTimelineBinding;
import app.databinding.TimelineStoryPostBinding;
import app.databinding.BlogArticleItemBinding;
import app.databinding.BookmarkingWidgetBinding2;
import app.databinding.DownloadsWidgetBinding;
import app.databinding.LatestFilesWidgetBinding;
import app.databinding.LatestWikisBinding;
import app.databinding.TimelineMediaBinding;
import app.databinding.WebViewBinding2;
import app.databinding.PollMessageBinding;
import app.databinding.RecommendedBlogBinding;
import databinding.RteWidgetBinding;
import app.databinding.FileItemBinding;
import app.databinding.ContactDetailBinding;
import app.databinding.WikiArticleItemBinding;
import databinding.AppLockOptionsBinding;
import databinding.CallContactBinding;
import app.databinding.BottomSheetChannelContactBinding;
import app.databinding.ChangeAvatarOrCoverBinding;
import app.databinding.EditCommentBottomSheetBinding;
import databinding.EventReplyBinding;
import databinding.BottomSheetLikesListBinding;
import databinding.TargetPostListBinding;
import databinding.BottomSheetTimelineItemBinding;
import app.databinding.BurgerMenuItemContentBinding;
import app.databinding.ChatBoxViewBinding;
import app.databinding.CreateSingleChannelBinding;
import app.databinding.ExpandableChatImageButtonsBinding;
import databinding.ActivityAllAppsBinding;
import app.databinding.CommentsBinding;
import app.databinding.CommunityInfoBinding2;
import databinding.ContactDetailsFragmentBinding;
import app.databinding.FragmentContentAppBindingImpl;
import app.databinding.DocumentsListBinding;
import databinding.EventInfoBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.ChannelListBinding;
import app.databinding.ContactsFragmentBinding;
import app.databinding.HomeFeedTabsBinding;
import app.databinding.NewsFragmentBinding;
import app.databinding.HomeNotificationsBindingImpl;
import app.databinding.HomepageBinding;
import app.databinding.MenuNavigationsBinding;
import databinding.ChangePasswordBinding;
import databinding.DomainInputBinding;
import app.databinding.OnboardingLoginBinding;
import app.databinding.OnboardingIntroBinding;
import app.databinding.PinInputBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchFiltersBinding;
import app.databinding.SecuritySettingsBinding;
import app.databinding.TimelineFragmentBinding2;
import app.databinding.TimelinePostsBinding;
import app.databinding.ViewTimelineSharedPostBinding;
import app.databinding.TimelineSharedWikiBinding;
import app.databinding.TimelineStoryPostBinding3;
import app.databinding.WikiArticlesBinding;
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
import databinding.AttachmentPreviewDocBinding;
import app.databinding.ImagePreviewBinding;
import app.databinding.AvatarViewBinding;
import app.databinding.ContactDetailBinding2;
import app.databinding.ComposerAttachmentBinding;
import databinding.CustomInputBoxBinding;
import app.databinding.ConstraintTextBinding;
import app.databinding.EmptyStateBinding;
import databinding.GrayListSeparatorBinding;
import app.databinding.ItemImageGroupPreviewBinding;
import app.databinding.ChannelFilesDocumentBinding;
import app.databinding.ImageGalleryBinding;
import databinding.LinkPreviewBinding;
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
import databinding.TagBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.TimelineItemBinding2;
import app.databinding.TextDetailBinding;
import databinding.TimelineReportedUnderReviewBinding;
import app.databinding.TimelineEventBinding;
import app.databinding.TimelinePageBinding;
import app.databinding.TimelineSharedPostBinding;
import app.databinding.TimelineWikiItemBinding;
import app.databinding.SocialComponentBinding;
import app.databinding.StickyMarkAsReadBinding;
import app.databinding.StoryDetailBinding;
import databinding.WikiArticleItemViewBinding;
import databinding.ToolbarBinding;
import app.databinding.ViewAvatarBinding;
import databinding.ViewTimelineStickyHeaderBinding;
import databinding.ViewTimelineSocialComponentsBinding;
import databinding.AdapterItemNewsContentBinding;
import app.databinding.TimelineDetailsBindingImpl;
import app.databinding.TimelineDetailsContentBindingImpl;
import app.databinding.ItemAppBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to their data-binding classes. Each known layout gets a dense internal
 * id from 1 to 196, and the bind methods switch on that id. A view is only bound when its root tag
 * matches the exact "layout/<name>_0" string for that layout; any other tag throws instead of
 * building the wrong binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 196 equals the number of entries put below, so the array never has to grow.
   * The internal ids must stay contiguous from 1, because the group arithmetic in b relies on
   * them.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(196);

  static {
    // Id 0 is never assigned. SparseIntArray.get returns 0 for a key it does not hold, so 0 has to
    // keep meaning "layout not handled here".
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
    LAYOUT_IDS.put(R.layout.adapter_item_global_search_header, 50);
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
    LAYOUT_IDS.put(R.layout.item_share_as_profile_picture, 150);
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
    LAYOUT_IDS.put(R.layout.wiki_article_item_view, 196);
    LAYOUT_IDS.put(R.layout.timeline_details, 197);
    LAYOUT_IDS.put(R.layout.view_timeline_details_content, 198);
    LAYOUT_IDS.put(R.layout.item_app, 199);
  }

  /**
   * Binds internal ids 1 to 50. It returns null for any id outside that range, and throws
   * IllegalArgumentException when the id is in range but the tag does not match.
   */
  public static ViewDataBinding bindGroupOne(View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case 1: {
        if("layout/about_screen_item_view_content_0".equals(tag)) {
          return new AboutScreenItemBinding2(view);
        }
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
          return new AuthenticationBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_biometric_blocked is invalid. Received: ", tag));
      }
      case 5: {
        if("layout/activity_channel_0".equals(tag)) {
          return new ActivityChannelBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_channel is invalid. Received: ", tag));
      }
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
      case 7: {
        if("layout/activity_channel_details_0".equals(tag)) {
          return new ChannelDetailsActivityBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_channel_details is invalid. Received: ", tag));
      }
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
      case 12: {
        if("layout/activity_create_timeline_item_0".equals(tag)) {
          return new ActivityCreateTimelineItemBinding2(view);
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
      case 16: {
        if("layout/activity_feedback_culture_cards_0".equals(tag)) {
          return new FeedbackCultureCardsBinding2(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_feedback_culture_cards is invalid. Received: ", tag));
      }
      case 17: {
        if("layout/activity_file_details_0".equals(tag)) {
          return new FileDetailsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_file_details is invalid. Received: ", tag));
      }
      case 18: {
        if("layout/activity_global_search_0".equals(tag)) {
          return new GlobalSearchActivityBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_global_search is invalid. Received: ", tag));
      }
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
      case 20: {
        if("layout/activity_home_0".equals(tag)) {
          return new HomeActivityBinding(view);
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
      case 24: {
        if("layout/activity_photo_detail_0".equals(tag)) {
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
      case 28: {
        if("layout/activity_settings_0".equals(tag)) {
          return new SettingsScreenBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for activity_settings is invalid. Received: ", tag));
      }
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
      case 33: {
        if("layout/adapter_contact_phone_number_item_view_0".equals(tag)) {
          return new ContactPhoneNumberItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_contact_phone_number_item_view is invalid. Received: ", tag));
      }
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
      case 35: {
        if("layout/adapter_item_attachment_preview_0".equals(tag)) {
          return new AttachmentPreviewBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_attachment_preview is invalid. Received: ", tag));
      }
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
      case 37: {
        if("layout/adapter_item_channel_member_0".equals(tag)) {
          return new ChannelMemberItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_channel_member is invalid. Received: ", tag));
      }
      case 38: {
        if("layout/adapter_item_comment_0".equals(tag)) {
          return new CommentItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_comment is invalid. Received: ", tag));
      }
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
      case 44: {
        if("layout/adapter_item_feedback_card_0".equals(tag)) {
          return new FeedbackCultureCardBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_feedback_card is invalid. Received: ", tag));
      }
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
      case 46: {
        if("layout/adapter_item_global_search_article_0".equals(tag)) {
          return new GlobalSearchArticleBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_article is invalid. Received: ", tag));
      }
      case 47: {
        if("layout/adapter_item_global_search_event_0".equals(tag)) {
          return new GlobalSearchEventBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_event is invalid. Received: ", tag));
      }
      case 48: {
        if("layout/adapter_item_global_search_file_0".equals(tag)) {
          return new GlobalSearchFileBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_file is invalid. Received: ", tag));
      }
      case 49: {
        if("layout/adapter_item_global_search_footer_0".equals(tag)) {
          return new GlobalSearchFooterBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_footer is invalid. Received: ", tag));
      }
      case 50: {
        if("layout/adapter_item_global_search_header_0".equals(tag)) {
          return new GlobalSearchHeaderBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_global_search_header is invalid. Received: ", tag));
      }
    }
    // Reached only for an id outside 1 to 50. b never routes such an id here.
    return null;
  }

  /**
   * Binds internal ids 51 to 100, with the same null and throw rules as bindGroupOne.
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
          return new GlobalSearchTimelinePostBinding(view);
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
      case 56: {
        if("layout/adapter_item_homepage_widget_divider_0".equals(tag)) {
          return new HomepageWidgetDividerItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_divider is invalid. Received: ", tag));
      }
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
      case 59: {
        if("layout/adapter_item_homepage_widget_latest_blog_0".equals(tag)) {
          return new HomepageWidgetLatestBlogBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_latest_blog is invalid. Received: ", tag));
      }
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
      case 63: {
        if("layout/adapter_item_homepage_widget_text_0".equals(tag)) {
          return new TextWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_homepage_widget_text is invalid. Received: ", tag));
      }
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
      case 66: {
        if("layout/adapter_item_language_0".equals(tag)) {
          return new LanguageItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_language is invalid. Received: ", tag));
      }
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
      case 69: {
        if("layout/adapter_item_link_preview_0".equals(tag)) {
          return new TimelineDetailLinkPreviewBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_link_preview is invalid. Received: ", tag));
      }
      case 70: {
        if("layout/adapter_item_new_colleague_0".equals(tag)) {
          return new NewColleagueBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_new_colleague is invalid. Received: ", tag));
      }
      case 71: {
        if("layout/adapter_item_news_0".equals(tag)) {
          return new NewsItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_news is invalid. Received: ", tag));
      }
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
          return new SelectedSearchFiltersBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_selected_search_filters is invalid. Received: ", tag));
      }
      case 82: {
        if("layout/adapter_item_shared_page_community_0".equals(tag)) {
          return new SharedPageCommunityItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_shared_page_community is invalid. Received: ", tag));
      }
      case 83: {
        if("layout/adapter_item_survey_0".equals(tag)) {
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
          return new TimelineMediaBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_media is invalid. Received: ", tag));
      }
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
      case 98: {
        if("layout/adapter_item_widget_poll_0".equals(tag)) {
          return new PollMessageBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_poll is invalid. Received: ", tag));
      }
      case 99: {
        if("layout/adapter_item_widget_recommended_blog_article_0".equals(tag)) {
          return new RecommendedBlogBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_recommended_blog_article is invalid. Received: ", tag));
      }
      case 100: {
        if("layout/adapter_item_widget_rte_0".equals(tag)) {
          return new RteWidgetBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for adapter_item_widget_rte is invalid. Received: ", tag));
      }
    }
    return null;
  }

  /**
   * Binds internal ids 101 to 150, with the same null and throw rules as bindGroupOne.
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
      case 105: {
        if("layout/bottom_sheet_call_contact_0".equals(tag)) {
          return new CallContactBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_call_contact is invalid. Received: ", tag));
      }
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
      case 107: {
        if("layout/bottom_sheet_edit_avatar_or_cover_layout_0".equals(tag)) {
          return new ChangeAvatarOrCoverBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_edit_avatar_or_cover_layout is invalid. Received: ", tag));
      }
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
      case 109: {
        if("layout/bottom_sheet_event_reply_0".equals(tag)) {
          return new EventReplyBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_event_reply is invalid. Received: ", tag));
      }
      case 110: {
        if("layout/bottom_sheet_likes_list_0".equals(tag)) {
          return new BottomSheetLikesListBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_likes_list is invalid. Received: ", tag));
      }
      case 111: {
        if("layout/bottom_sheet_target_post_list_0".equals(tag)) {
          return new TargetPostListBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_target_post_list is invalid. Received: ", tag));
      }
      case 112: {
        if("layout/bottom_sheet_timeline_item_0".equals(tag)) {
          return new BottomSheetTimelineItemBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for bottom_sheet_timeline_item is invalid. Received: ", tag));
      }
      case 113: {
        if("layout/burger_menu_item_view_content_0".equals(tag)) {
          return new BurgerMenuItemContentBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for burger_menu_item_view_content is invalid. Received: ", tag));
      }
      case 114: {
        if("layout/chat_box_view_0".equals(tag)) {
          return new ChatBoxViewBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for chat_box_view is invalid. Received: ", tag));
      }
      case 115: {
        if("layout/create_single_channel_fragment_0".equals(tag)) {
          return new CreateSingleChannelBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for create_single_channel_fragment is invalid. Received: ", tag));
      }
      case 116: {
        if("layout/expandable_chat_image_buttons_layout_0".equals(tag)) {
          return new ExpandableChatImageButtonsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for expandable_chat_image_buttons_layout is invalid. Received: ", tag));
      }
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
      case 121: {
        if("layout/fragment_content_app_0".equals(tag)) {
          return new FragmentContentAppBindingImpl(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_content_app is invalid. Received: ", tag));
      }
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
      case 123: {
        if("layout/fragment_event_info_0".equals(tag)) {
          return new EventInfoBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_event_info is invalid. Received: ", tag));
      }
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
      case 125: {
        if("layout/fragment_home_channels_0".equals(tag)) {
          return new ChannelListBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_channels is invalid. Received: ", tag));
      }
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
      case 128: {
        if("layout/fragment_home_news_0".equals(tag)) {
          return new NewsFragmentBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_home_news is invalid. Received: ", tag));
      }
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
      case 130: {
        if("layout/fragment_homepage_0".equals(tag)) {
          return new HomepageBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_homepage is invalid. Received: ", tag));
      }
      case 131: {
        if("layout/fragment_menu_navigations_0".equals(tag)) {
          return new MenuNavigationsBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_menu_navigations is invalid. Received: ", tag));
      }
      case 132: {
        if("layout/fragment_on_boarding_change_password_0".equals(tag)) {
          return new ChangePasswordBinding(view);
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
      case 144: {
        if("layout/fragment_timeline_details_story_post_0".equals(tag)) {
          return new TimelineStoryPostBinding3(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_timeline_details_story_post is invalid. Received: ", tag));
      }
      case 145: {
        if("layout/fragment_wiki_app_0".equals(tag)) {
          return new WikiArticlesBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for fragment_wiki_app is invalid. Received: ", tag));
      }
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
      case 148: {
        if("layout/item_contact_small_0".equals(tag)) {
          return new ItemContactSmallBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_contact_small is invalid. Received: ", tag));
      }
      case 149: {
        if("layout/item_image_group_preview_0".equals(tag)) {
          return new ImageGroupPreviewBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_image_group_preview is invalid. Received: ", tag));
      }
      case 150: {
        if("layout/item_share_as_profile_picture_0".equals(tag)) {
          return new ShareAsProfilePictureBinding(view);
        }
        throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_share_as_profile_picture is invalid. Received: ", tag));
      }
    }
    return null;
  }

  @Override
  public final List a() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // An unknown layout id comes back as 0, which skips all binding and returns null. Callers must
    // treat null as "not handled by this mapper".
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing root tag is a hard error, not a null return. Without the tag there is no way to
      // check the layout variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are handled in blocks of 50
      int group = (localizedLayoutId - 1) / 50;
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
        // Ids 151 to 196 are bound inline instead of in a fourth method. Any new layout above 200
        // would give group 4, which has no case and returns null.
        case 3: {
          switch(localizedLayoutId) {
            case 151: {
              if("layout/item_targets_bottom_sheet_0".equals(tag)) {
                return new AvatarContactItemBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_targets_bottom_sheet is invalid. Received: ", tag));
            }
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
            case 153: {
              if("layout/menu_screen_bottom_view_content_0".equals(tag)) {
                return new MenuScreenBottomViewContentBinding(view);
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
                return new PageInfoFragmentBinding(view);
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
            case 160: {
              if("layout/view_attachment_preview_doc_0".equals(tag)) {
                return new AttachmentPreviewDocBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_attachment_preview_doc is invalid. Received: ", tag));
            }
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
            case 163: {
              if("layout/view_contact_details_field_0".equals(tag)) {
                return new ContactDetailBinding2(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_contact_details_field is invalid. Received: ", tag));
            }
            case 164: {
              if("layout/view_custom_expandable_image_button_0".equals(tag)) {
                // These layouts can also be bound through c with several root views. Here the
                // single view is wrapped in an array so the same multi-root constructor works.
                return new ComposerAttachmentBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_custom_expandable_image_button is invalid. Received: ", tag));
            }
            case 165: {
              if("layout/view_custom_input_box_0".equals(tag)) {
                return new CustomInputBoxBinding(new View[]{view});
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_custom_input_box is invalid. Received: ", tag));
            }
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
            case 168: {
              if("layout/view_gray_list_separator_0".equals(tag)) {
                TextView textView = (TextView) ViewDataBinding.V(view, 1, null, null)[0];
                GrayListSeparatorBinding binding = new GrayListSeparatorBinding(null, view, textView);
                binding.mDirtyFlags = -1L;
                binding.textView.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.T();
                return binding;
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_gray_list_separator is invalid. Received: ", tag));
            }
            case 169: {
              if("layout/view_image_group_0".equals(tag)) {
                return new ItemImageGroupPreviewBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_image_group is invalid. Received: ", tag));
            }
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
            case 173: {
              if("layout/view_message_date_header_0".equals(tag)) {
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
            case 177: {
              if("layout/view_search_filters_group_separator_0".equals(tag)) {
                return new FilterBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_search_filters_group_separator is invalid. Received: ", tag));
            }
            case 178: {
              if("layout/view_search_toolbar_0".equals(tag)) {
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
            case 184: {
              if("layout/view_tag_0".equals(tag)) {
                return new TagBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_tag is invalid. Received: ", tag));
            }
            case 185: {
              if("layout/view_timeline_header_0".equals(tag)) {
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
            case 191: {
              if("layout/view_timeline_shared_post_0".equals(tag)) {
                return new TimelineSharedPostBinding(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_timeline_shared_post is invalid. Received: ", tag));
            }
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
                return new ItemAppBindingImpl(view);
              }
              throw new IllegalArgumentException(FormatUtils.concatObject("The tag for item_app is invalid. Received: ", tag));
            }
          }
          // An id in group 3 with no matching case falls through to the final null.
          break;
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    // An empty array returns null before the lookup, because there is no view whose tag could be
    // read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the others are passed to the constructor
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the multi-root layouts are handled here. Any other known id falls through to null, so
      // single-root layouts must be bound through b.
      switch(localizedLayoutId) {
        case 164: {
          if("layout/view_custom_expandable_image_button_0".equals(tag)) {
            return new ComposerAttachmentBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_custom_expandable_image_button is invalid. Received: ", tag));
        }
        case 165: {
          if("layout/view_custom_input_box_0".equals(tag)) {
            return new CustomInputBoxBinding(views);
          }
          throw new IllegalArgumentException(FormatUtils.concatObject("The tag for view_custom_input_box is invalid. Received: ", tag));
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
    return null;
  }
}
