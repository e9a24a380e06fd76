/*
 * Implements Parcelable.Creator for thirty classes in one class: the int fixed at construction is
 * matched in two parallel switches, one that rebuilds an object from a Parcel and one that
 * allocates a typed array. Most branches hand the parcel to the target class's own constructor.
 * The rest read primitive fields here, in a fixed order that must match how the objects were
 * written. The media description branch converts a framework MediaDescription into
 * MediaDescriptionCompat, using a ValueHolder in mode 0 as scratch storage.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import com.bumptech.glide.BundleUtils;

import fragments.BackStackRecordSavedState;
import fragments.BackStackSavedState;
import fragments.FragmentSavedState;
import fragments.ManagerSavedState;

import pager.PagerSavedState;

import runtime.KotlinIntrinsics;

import state.FloatStateHolder;
import state.IntStateHolder;
import state.LongStateHolder;

import widget.FlagSavedState;
import widget.PositionSavedState;

/** Creator shared by several parcelable types; {@link #type} selects the one that is built. */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Values 0 to 28 each pick one class; any other value, negatives included, falls to the
     * default branch and builds PictureFrame.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Each call returns a new object. Each case must consume the parcel in the order its writer
     * produced it. Case 1 alone can return null, when the embedded MediaDescription reads as null.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 1:
                {
                    // The framework CREATOR reads the whole description first, and the compat
                    // object is then built from its getters rather than from raw parcel fields.
                    Object object = MediaDescription.CREATOR.createFromParcel(parcel);
                    MediaDescriptionCompat compat = null;
                    if (object != null) {
                        // Mode 0 leaves all eight slots null, so they act as scratch storage:
                        // first id, second title, third subtitle, fourth description, fifth icon
                        // bitmap, sixth icon uri, seventh media uri, eighth extras.
                        ValueHolder builder = new ValueHolder(0);
                        MediaDescription mediaDescription = (MediaDescription) object;
                        builder.first = DescriptionReader.getMediaId(mediaDescription);
                        builder.second = DescriptionReader.getTitle(mediaDescription);
                        builder.third = DescriptionReader.getSubtitle(mediaDescription);
                        builder.fourth = DescriptionReader.getDescription(mediaDescription);
                        builder.fifth = DescriptionReader.getIconBitmap(mediaDescription);
                        builder.sixth = DescriptionReader.getIconUri(mediaDescription);
                        Bundle bundle = DescriptionReader.getExtras(mediaDescription);
                        if (bundle != null) {
                            bundle = BundleUtils.unparcel(bundle);
                        }
                        // A null bundle gives a null uri, and the else branch then passes that
                        // null bundle on as the extras.
                        Uri uri = bundle != null
                                ? (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI")
                                : null;
                        Bundle extras = null;
                        if (uri != null) {
                            // a bundle holding only the media uri and the null flag stands for no extras
                            if (!bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                    || bundle.size() != 2) {
                                // Example: extras holding MEDIA_URI and NULL_BUNDLE_FLAG leave
                                // extras null, while extras holding MEDIA_URI and a key k lose the
                                // two marker keys and become just {k}; the uri itself is kept
                                // separately in seventh.
                                bundle.remove("android.support.v4.media.description.MEDIA_URI");
                                bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                                extras = bundle;
                            }
                        } else {
                            extras = bundle;
                        }
                        builder.eighth = extras;
                        // A media uri found in the extras wins; only when it is absent is the uri
                        // taken from the description itself.
                        if (uri != null) {
                            builder.seventh = uri;
                        } else {
                            builder.seventh = MediaUriReader.getMediaUri(mediaDescription);
                        }
                        // The constructor takes extras before the media uri, so eighth is passed
                        // ahead of seventh here.
                        compat = new MediaDescriptionCompat((String) builder.first, (CharSequence) builder.second,
                                (CharSequence) builder.third, (CharSequence) builder.fourth, (Bitmap) builder.fifth,
                                (Uri) builder.sixth, (Bundle) builder.eighth, (Uri) builder.seventh);
                        // Set after construction, so the compat object keeps a reference to the
                        // exact framework instance read from the parcel.
                        compat.mDescriptionFwk = mediaDescription;
                    }
                    return compat;
                }
            case 2:
                return new MediaMetadataCompat(parcel);
            case 3:
                // Reads an int and then a float; swapping the two reads would misread the rating.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 4:
                return new dispatch.DispatchState(parcel);
            case 5:
                return new ActivityResult(parcel);
            case 6:
                {
                    KotlinIntrinsics.checkNotNullParameter(parcel, "inParcel");
                    KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
                    // The IntentSender must be present, because checkNotNull throws otherwise,
                    // while the Intent read next may be null; the flag mask and then the flag
                    // values follow as two ints.
                    Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                    KotlinIntrinsics.checkNotNull(parcelable);
                    IntentSender intentSender = (IntentSender) parcelable;
                    Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                    int flagsMask = parcel.readInt();
                    int flagsValues = parcel.readInt();
                    return new IntentSenderRequest(intentSender, intent, flagsMask, flagsValues);
                }
            case 7:
                {
                    // Built with the no-argument constructor, so no parent state is read from the
                    // parcel, only the single position int.
                    PositionSavedState positionState = new PositionSavedState();
                    positionState.position = parcel.readInt();
                    return positionState;
                }
            case 8:
                {
                    // The constructor consumes its part of the parcel first; the flag is the byte
                    // that follows, with any nonzero value meaning true.
                    FlagSavedState flagState = new FlagSavedState(parcel);
                    flagState.flag = parcel.readByte() != 0;
                    return flagState;
                }
            case 9:
                // Cases 9 to 12 each read exactly one primitive of the width their holder stores.
                KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
                return new sync.SyncState(parcel.readInt());
            case 10:
                KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
                return new FloatStateHolder(parcel.readFloat());
            case 11:
                KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
                return new IntStateHolder(parcel.readInt());
            case 12:
                KotlinIntrinsics.checkNotNullParameter(parcel, "parcel");
                return new LongStateHolder(parcel.readLong());
            case 13:
                {
                    // As in case 8, the constructor reads its part first and the current item int
                    // is read after it.
                    PagerSavedState pagerState = new PagerSavedState(parcel);
                    pagerState.currentItem = parcel.readInt();
                    return pagerState;
                }
            case 14:
                return new BackStackRecordSavedState(parcel);
            case 15:
                return new BackStackSavedState(parcel);
            case 16:
                return new FragmentSavedState(parcel);
            case 17:
                return new ManagerSavedState(parcel);
            case 18:
                return new records.RecordHeader(parcel);
            case 19:
                return new records.RecordEntry(parcel);
            case 20:
                return new records.RecordTrailer(parcel);
            case 21:
                {
                    // The string precedes the int in the stream, the reverse of the TagValue
                    // constructor's argument order.
                    String value = parcel.readString();
                    // fails fast when the string is missing
                    value.getClass();
                    int key = parcel.readInt();
                    return new tags.TagValue(key, value);
                }
            case 22:
                return new frames.FrameData(parcel);
            case 23:
                return new headers.HeaderData(parcel);
            case 24:
                return new headers.HeaderInfo(parcel);
            case 25:
                return new comments.CommentData(parcel);
            case 26:
                return new comments.CommentInfo(parcel);
            case 27:
                return new pictures.PictureData(parcel);
            case 28:
                return new pictures.PictureInfo(parcel);
            // Any type outside 0 to 28 lands here, so an unexpected value builds PictureFrame
            // instead of failing.
            default:
                return new pictures.PictureFrame(parcel);
        }
    }

    /**
     * Case numbers match createFromParcel one for one, so each array has the class that the same
     * type builds; adding a type means editing both switches in step.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new MediaBrowserCompat$MediaItem[size];
            case 1:
                return new MediaDescriptionCompat[size];
            case 2:
                return new MediaMetadataCompat[size];
            case 3:
                return new RatingCompat[size];
            case 4:
                return new dispatch.DispatchState[size];
            case 5:
                return new ActivityResult[size];
            case 6:
                return new IntentSenderRequest[size];
            case 7:
                return new PositionSavedState[size];
            case 8:
                return new FlagSavedState[size];
            case 9:
                return new sync.SyncState[size];
            case 10:
                return new FloatStateHolder[size];
            case 11:
                return new IntStateHolder[size];
            case 12:
                return new LongStateHolder[size];
            case 13:
                return new PagerSavedState[size];
            case 14:
                return new BackStackRecordSavedState[size];
            case 15:
                return new BackStackSavedState[size];
            case 16:
                return new FragmentSavedState[size];
            case 17:
                return new ManagerSavedState[size];
            case 18:
                return new records.RecordHeader[size];
            case 19:
                return new records.RecordEntry[size];
            case 20:
                return new records.RecordTrailer[size];
            case 21:
                return new tags.TagValue[size];
            case 22:
                return new frames.FrameData[size];
            case 23:
                return new headers.HeaderData[size];
            case 24:
                return new headers.HeaderInfo[size];
            case 25:
                return new comments.CommentData[size];
            case 26:
                return new comments.CommentInfo[size];
            case 27:
                return new pictures.PictureData[size];
            case 28:
                return new pictures.PictureInfo[size];
            default:
                return new pictures.PictureFrame[size];
        }
    }
}
