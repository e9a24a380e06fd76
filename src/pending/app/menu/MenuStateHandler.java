/*
 * Callbacks for the menu fragment, where the type chooses how the argument is read. Type 0 fills
 * the footer profile from a Contact: avatar and initials, a cover image or placeholder, name, job
 * title and a click handler on the profile row. Type 1 takes a Boolean and, when it is true, logs
 * out and restarts at onboarding as a fresh task. Any other type takes a DialogUiModel and shows
 * an alert; MenuClickListener's type 4 creates this variant.
 */
package app.menu;

import android.content.Intent;

import blog.BlogApiCalls;

import app.channel.details.DialogClickListener;

import com.quaranix.hhla.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;

import app.contacts3.ClickDispatcher;

import app.content.ui.DismissListener;

import feature.image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import app.model.Contact;

import app.actions2.IntentNavigator;

import app.session.DialogUiModel;

public final class MenuStateHandler extends Lambda implements Function1 {
   public final int type;
   public final MenuNavigationsFragment fragment;

   public MenuStateHandler(MenuNavigationsFragment fragment, int type) {
      super(1);
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Unit result = Unit.INSTANCE;
      int type = this.type;
      MenuNavigationsFragment fragment = this.fragment;
      switch(type) {
      case 0: {
         Contact contact = (Contact)o;
         // A null contact skips every footer update, leaving the footer as it was.
         if (contact != null) {
            KProperty[] properties = MenuNavigationsFragment.bindingProperties;
            ImageLoader loader = fragment.imageLoader;
            // A null imageLoader throws UninitializedPropertyAccessException here, so the
            // following null assignment is never reached and bindContact never receives null.
            if (loader == null) {
               Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
               loader = null;
            }

            loader.bindContact(contact, fragment.getBinding2().footerSection.profile.avatar, fragment.getBinding2().footerSection.profile.initials);
            String cover = contact.cover;
            // A blank cover such as "  " counts as missing. Then the photo view is made invisible
            // (still taking space) and the placeholder is shown instead; the container is shown in
            // both cases.
            if (cover != null && !StringsKt.isBlank(cover)) {
               fragment.getBinding2().footerSection.photoView.setVisibility(0);
               fragment.getBinding2().footerSection.placeholderView.setVisibility(4);
               fragment.getBinding2().footerSection.container.setVisibility(0);
               ImageLoader coverLoader = fragment.imageLoader;
               if (coverLoader == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                  coverLoader = null;
               }

               // The cover is requested with the "XL" argument, and the photo view is what
               // receives it.
               coverLoader.loadWithListener(cover, "XL").M(fragment.getBinding2().footerSection.photoView);
            } else {
               fragment.getBinding2().footerSection.photoView.setVisibility(4);
               fragment.getBinding2().footerSection.placeholderView.setVisibility(0);
               fragment.getBinding2().footerSection.container.setVisibility(0);
            }

            // Only an active contact has its avatar passed to cacheImage, together with the
            // contact id and the "AVATAR" tag.
            if (contact.active) {
               ImageLoader avatarLoader = fragment.imageLoader;
               if (avatarLoader == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
                  avatarLoader = null;
               }

               avatarLoader.getClass();
               Intrinsics.checkNotNullParameter(contact, "contact");
               String contactId = contact.contactId;
               avatarLoader.cacheImage(contact.avatar, contactId, "AVATAR");
            }

            fragment.getBinding2().footerSection.nameView.setText(BlogApiCalls.getDisplayName(contact));
            fragment.getBinding2().footerSection.jobTitleView.setText(contact.jobTitle);
            // The row's click handler captures this contact, so each new Contact replaces the
            // listener with one bound to the latest data.
            fragment.getBinding2().footerSection.profileRow.setOnClickListener(new ClickDispatcher(4, fragment, contact));
         }
         return result;
      }
      case 1:
         // A false value does nothing; a null Boolean throws NullPointerException when unboxed.
         if ((Boolean)o) {
            // Logout runs before onboarding starts; the task-clearing flags then drop the existing
            // screens, so back navigation cannot return to the menu.
            fragment.getLogoutHelper2().logout();
            IntentNavigator navigator = fragment.getIntentNavigator2();
            navigator.getClass();
            Intent intent = new Intent(navigator.activity, OnBoardingActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
            intent.setFlags(268468224);
            navigator.startActivity(intent);
         }
         return result;
      default: {
         DialogUiModel dialog = (DialogUiModel)o;
         // Title, message and both button labels all come from the DialogUiModel; the alert uses
         // the destroying dialog theme.
         vj.b_2 builder = (new vj.b_2(fragment.J0(), R.style.Coyo_Theme_MaterialComponents_Light_Dialog_Alert_Destroying)).f(dialog.title);
         builder.a.f = dialog.message;
         DismissListener dismissListener = new DismissListener(6);
         builder.d(dialog.negativeButtonText, dismissListener);
         // The negative button gets a DismissListener of type 6, and the positive button a
         // DialogClickListener of type 2 bound to this fragment.
         DialogClickListener clickListener = new DialogClickListener(fragment, 2);
         builder.e(dialog.positiveButtonText, clickListener);
         builder.c();
         return result;
      }
      }
   }
}
